package app.init.providers

import app.appusage.FocusSessionResetLambda
import app.appusage.FocusSessionState
import app.focus2.JoinRoomCoroutine

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

// Cases 0 and 1 (a navigation pop callback and a text field tap, copies of library internals)
// stand in ActionHandlerLibraryCopies.kt, a subclass that makes them.

// Several one-argument lambda bodies sharing one class; caseIndex selects the body.
open class ActionHandler protected constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureE: Any?,
    @JvmField val captureFlag: Boolean,
    @JvmField val captureF: Any?,
) : (Any?) -> Any? {

    /**
     * Parameters are stored out of order: onSave in captureE, onFlush in captureF, sendIndicator
     * in captureFlag.
     */
    constructor(vm: FocusSessionViewModel, action: String, onSave: (Any?) -> Any?, onFlush: () -> Any?, sendIndicator: Boolean) :
        this(2, vm, action, onSave, sendIndicator, onFlush)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        else -> {
            val viewModel = captureC as FocusSessionViewModel
            val action = captureD as String
            val onSave = captureE as (Any?) -> Any?
            val onFlush = captureF as () -> Any?
            val state = p1 as FocusSessionState
            val block = JoinRoomCoroutine(viewModel, action, state, onSave, onFlush, null)
            // captureFlag goes to FocusSessionResetLambda rather than into the coroutine block.
            t8.t_2.a(viewModel, block, ki.e_2.c, FocusSessionResetLambda(captureFlag), 2)
            Unit
        }
    }
}
