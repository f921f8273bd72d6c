package app.ui.composables

/**
 * DispatchLambda's last kind (split off, r31-d): a copy of material's DropdownMenu transform-origin calculation (calculateTransformOrigin) from the anchor's and the menu's bounds into [state]; library internals, out for good (left-out.txt). Nothing constructs it.
 */
class DispatchLambdaLibraryCopies : DispatchLambda {
    constructor(state: g1.a1_2, kind: Int) : super(state, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val state = this.state
        when (kind) {
            in 0..13 -> return super.invoke(p1, p2)
            else -> {
                val anchorBounds = p1 as p3.k_2
                val targetBounds = p2 as p3.k_2
                val margin = x0.i1_2.a_3
                val targetLeft = targetBounds.a
                val targetBottom = targetBounds.d
                val targetRight = targetBounds.c
                val targetTop = targetBounds.b
                val anchorRight = anchorBounds.c
                val anchorTop = anchorBounds.b
                val anchorBottom = anchorBounds.d
                val anchorLeft = anchorBounds.a
                // Pivot at the center of the overlap of both bounds, as a fraction of the target's size
                var pivotY = 1.0F
                val pivotX: Float
                // Target wholly left of the anchor gives 1, wholly right gives 0, and zero width
                // gives 0 to avoid dividing by zero.
                if (targetLeft < anchorRight) {
                    if (targetRight <= anchorLeft) {
                        pivotX = 1.0F
                    } else if (targetRight - targetLeft != 0) {
                        val max = Math.max(anchorLeft, targetLeft)
                        // The midpoint is integer-divided. For example, target 100..300 and anchor
                        // 200..400 overlap at 200..300, so (250 - 100) / 200 = 0.75.
                        pivotX = ((Math.min(anchorBounds.c, targetRight) + max) / 2 - targetLeft).toFloat() /
                            (targetRight - targetBounds.a)
                    } else {
                        pivotX = 0.0F
                    }
                } else {
                    pivotX = 0.0F
                }
                if (targetTop < anchorBottom) {
                    if (targetBottom > anchorTop) {
                        // Returns 0 when a() is zero, since it is the divisor.
                        if (targetBounds.a() != 0) {
                            val max = Math.max(anchorTop, targetTop)
                            pivotY = ((Math.min(anchorBottom, targetBottom) + max) / 2 - targetTop).toFloat() /
                                targetBounds.a()
                        } else {
                            pivotY = 0.0F
                        }
                    }
                } else {
                    pivotY = 0.0F
                }
                val origin = z1.m0_2.h(pivotX, pivotY)
                state.setValue(z1.t0_2(origin))
            }
        }
        return Unit
    }
}
