package app.ui.composables

import app.ui.screens.UiBase
import app.context.AppContextHolder
import guide.Guides
import navigation.NavSheets
import prompts.PromptDialogs
import registrar.Registrar
import sheets.StateSheets
import toast.ToastHelper

/**
 * Kinds 0 to 12 recompose a screen part bound to [state], kind 13 shows a message
 * and may reset [state], the last kind stores a transform origin into [state].
 */
class DispatchLambda : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val state: g1.a1_2

    constructor(state: g1.a1_2, kind: Int) {
        this.kind = kind
        this.state = state
    }

    /**
     * The middle argument is ignored.
     */
    constructor(state: g1.a1_2, ignored: Int, kind: Int) {
        this.kind = kind
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val state = this.state
        when (kind) {
            0 -> {
                val composer = p1 as g1.n_2
                // The cast only checks the type; the value is not used.
                p2 as Int
                StateSheets.PrimarySheet(state, composer, g1.b_2.t(7))
            }

            1 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                UiBase.BaseDialog(state, composer, g1.b_2.t(7))
            }

            2 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                Registrar.RegistrarSheet(state, composer, g1.b_2.t(7))
            }

            3 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                android.support.v4.media.session.a.n(state, composer, g1.b_2.t(7))
            }

            4 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                UiBase.BaseSheet(state, composer, g1.b_2.t(7))
            }

            5 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                NavSheets.NavigationSheet(state, composer, g1.b_2.t(7))
            }

            6 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                UiBase.BasePopup(state, composer, g1.b_2.t(7))
            }

            // Kinds 7 and 8 show the same dialog, and kinds 11 and 12 show the same prompt.
            7, 8 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                Registrar.RegistrarDialog(state, composer, g1.b_2.t(7))
            }

            9 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                // Unlike the other screens, this one is passed t(55) instead of t(7).
                Guides.GuideDialog(state, composer, g1.b_2.t(55))
            }

            10 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                StateSheets.SecondarySheet(state, composer, g1.b_2.t(7))
            }

            11, 12 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                PromptDialogs.PromptDialog(state, composer, g1.b_2.t(7))
            }

            13 -> {
                val message = p1 as String
                val dismiss = p2 as Boolean
                // The message is always shown, and the state is set to false only when dismiss is
                // true.
                ToastHelper.makeToast(AppContextHolder.context(), message).show()
                if (dismiss) {
                    state.setValue(false)
                }
            }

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
