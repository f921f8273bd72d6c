package android.support.v4.media.session

import androidx.compose.ui.text.AnnotatedString
import app.ui.parseBoldTags

/** Texts of the landing page as shown: the parts between <b> and </b> in bold. */
object StateValue {
    @JvmStatic
    fun annotatedString(text: String): AnnotatedString = text.parseBoldTags()
}
