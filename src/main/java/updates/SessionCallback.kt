package updates

import android.content.Context
import android.widget.Toast
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * Callbacks of the focus session page (kind 14: joining a friend's room by a pending group code
 * reports its message, e.g. "room full"; an empty message reports nothing). MultiTaskCoroutine now
 * builds the first commit's kind 14, app.callbacks.DispatchingLambdaMessageKinds, in its place.
 */
class SessionCallback(
    private val kind: Int,
    private val context: Context,
    private val viewModel: FocusSessionViewModel,
) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = when (kind) {
        14 -> {
            val text = message?.toString().orEmpty()
            if (text.isNotEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
