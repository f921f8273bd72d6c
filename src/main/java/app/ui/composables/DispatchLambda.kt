/*
 * One call shape reaches many screen parts. In the composing kinds the first argument is cast to a
 * composer and the second must be an Int, which is checked but never forwarded. In kind 13 the
 * arguments are a message and a dismiss flag. Every branch works on the state given at
 * construction.
 */
package app.ui.composables

import app.ui.screens.UiBase
import app.context.AppContextHolder
import guide.Guides
import navigation.NavSheets
import prompts.PromptDialogs
import registrar.Registrar
import sheets.StateSheets
import app.registrar.AppUiHelpers as ToastHelper

/**
 * Kinds 0 to 12 recompose a screen part bound to [state], kind 13 shows a message
 * and may reset [state], the last kind stores a transform origin into [state].
 * Kind 3 waits in DispatchLambdaWaitingKinds and the last kind, a library copy, stands in
 * DispatchLambdaLibraryCopies (r31-d); this class does nothing for them.
 */
open class DispatchLambda : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val state: g1.a1_2

    constructor(state: g1.a1_2, kind: Int) {
        this.kind = kind
        this.state = state
    }

    /**
     * The middle argument is not stored; this overload only lets the kind come last.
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
                // This cast throws ClassCastException unless the second argument is an Int, even
                // though its value is not used.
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

            // Kinds 7 and 8 share one dialog, as do 11 and 12. Kind 9 is the only kind that passes
            // 55 rather than 7 to g1.b_2.t.
            7, 8 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                Registrar.RegistrarDialog(state, composer, g1.b_2.t(7))
            }

            9 -> {
                val composer = p1 as g1.n_2
                p2 as Int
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
                // The message is always shown. The state's value is set to false only when dismiss
                // is true, so a false flag leaves the state as it was.
                ToastHelper.makeToast(AppContextHolder.context(), message).show()
                if (dismiss) {
                    state.value = false
                }
            }

        }
        return Unit
    }
}
