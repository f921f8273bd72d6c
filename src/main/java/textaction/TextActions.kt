package textaction

import app.focus.coroutines.ApiHolder
import app.ui.components2.getCurrentUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.userFeedback.UserFeedbackParams

/** What a text typed on the settings page is sent as. */
object TextActions {
    /** Sends [text] as the user's feedback (users/feedback), in the background; a failure is logged. */
    fun submit(text: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiHolder.api.submitFeedback(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    UserFeedbackParams(feedback = text, uid = getCurrentUser()?.uid)
                )
            } catch (e: Exception) {
                LoggerHolder.log(e.message)
            }
        }
    }
}
