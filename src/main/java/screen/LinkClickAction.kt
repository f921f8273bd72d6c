package screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * A tap on the terms line (ComposeHelpers.TermsAndPolicyText): the link annotated at the tapped
 * character ("terms" or "policy") opens in the browser; a tap beside the links does nothing.
 */
class LinkClickAction(
    private val text: AnnotatedString,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        val position = offset as Int
        val link = text.getStringAnnotations(position, position).firstOrNull { it.tag == "terms" || it.tag == "policy" }
        if (link != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.item)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}
