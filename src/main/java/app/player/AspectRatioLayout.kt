/*
 * Measures a single child under constraints narrowed to the requested width-to-height ratio, then
 * lays out at the full outer size and hands placement to CenteredPlacement. A ratio of zero or
 * below, or one within 1% of the available ratio, leaves the outer constraints as they are;
 * otherwise resizeMode picks which side is recomputed.
 */
package app.player

import p2.p0_2
import p2.s0_2

// Layout step that shrinks the child's maximum size toward the given aspect ratio and centres it.
class AspectRatioLayout(val resizeMode: Int, val aspectRatio: Float) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(layoutScope: Any?, measurable: Any?, incomingConstraints: Any?): Any? {
        val subcomposeScope = layoutScope as s0_2
        val children = measurable as p0_2
        val constraintsValue = incomingConstraints as p3.a
        val outer = constraintsValue.a
        val padding = aspectRatio
        var constraints = outer

        if (!(padding <= 0.0f)) {
            var width = p3.a.h(outer)
            var height = p3.a.g(outer)
            // Relative deviation of the wanted ratio from the available one
            val initialAspectRatio = padding / (width.toFloat() / height) - 1
            // Example: ratio 2.0 in a 1000x1000 area gives a deviation of 1.0, well past the 0.01
            // tolerance.
            if (!(Math.abs(initialAspectRatio) <= 0.01f)) {
                when (resizeMode) {
                    0 -> {
                        // Mode 0 keeps the result inside the area: with a positive deviation
                        // height is cut, e.g. 2.0 in 1000x1000 gives 1000x500.
                        if (!(initialAspectRatio > 0.0f)) {
                            width = (height * padding).toInt()
                        } else {
                            height = (width / padding).toInt()
                        }
                    }
                    4 -> {
                        // Mode 4 does the opposite; 2.0 in 1000x1000 gives width 2000, which can
                        // exceed the outer width.
                        if (initialAspectRatio > 0.0f) {
                            width = (height * padding).toInt()
                        } else {
                            height = (width / padding).toInt()
                        }
                    }
                    1 -> {
                        // Mode 1 always derives height from width and mode 2 width from height;
                        // other modes keep both outer maxima, though the constraints are still
                        // rebuilt below.
                        height = (width / padding).toInt()
                    }
                    2 -> {
                        width = (height * padding).toInt()
                    }
                }
                // Minimums drop to 0 and the maxima become the computed width and height.
                constraints = p3.a.a(outer, 0, width, 0, height, 5)
            }
        }

        val placeable = children.v(constraints)
        // The layout takes the outer maximum size, not the child's, so the child is centred in any
        // leftover space.
        return o3.a.u(subcomposeScope, p3.a.h(outer), p3.a.g(outer), CenteredPlacement(placeable, constraintsValue, constraints))
    }
}
