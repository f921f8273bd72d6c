/*
 * Pushes a state holder's current value into the focus-session view model. Ordinals 0 and 1 send
 * it as a duration, and any other ordinal dispatches its text.
 */
package app.features

import g1.a1_2
import viewmodel.dispatch
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

class FocusSessionSyncEffect(
    private val viewModel: FocusSessionViewModel,
    private val state: a1_2,
    private val ordinal: Int,
) {
    suspend fun run() {
        if (ordinal == 0 || ordinal == 1) {
            viewModel.onDurationSelected((state.value as Number).toLong())
        } else {
            // For other ordinals the state must hold an h3.y_2. Its text goes into a w0.d1_2
            // action built with 13 and the view model.
            val text = (state.value as h3.y_2).text
            viewModel.dispatch(w0.d1_2(13, viewModel, text))
        }
    }
}
