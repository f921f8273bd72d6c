/*
 * Places the measured child at half the gap between the outer and child maximum widths and
 * heights, e.g. outer 1000 and child 800 gives an offset of 100; the child's constraint maxima are
 * used, not its measured size.
 */
package app.player

import p2.a1_2
import p2.b1_2

// Places the measured child centred inside the outer constraints.
class CenteredPlacement(val content: b1_2, val outerConstraints: p3.a, val childConstraints: Long) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as a1_2
        val centerX = (p3.a.h(outerConstraints.a) - p3.a.h(childConstraints)) / 2
        val centerY = (p3.a.g(outerConstraints.a) - p3.a.g(childConstraints)) / 2
        a1_2.i(placementScope, content, centerX, centerY)
        return Unit
    }
}
