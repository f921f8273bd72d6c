package okhttp3.internal.connection

import app.callbacks.FlagStateUpdate
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import viewmodel.BaseViewModel

/**
 * The app's own merged click lambda under this short name; [kind] picks it. Kind 28 (the buddy
 * option's long sentence typed wrong, app.focus.lists.ActionCallbackAppKinds kind 3): the typed
 * text is flagged as false (TorteMexState.isEnteredTextFalse), which the dialog shows.
 */
class a(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            28 -> BaseViewModel.updateState(viewModel as TorteMexViewModel, FlagStateUpdate(true, 24))
            else -> throw IllegalStateException("okhttp3.internal.connection.a kind $kind is not written yet")
        }
    }
}
