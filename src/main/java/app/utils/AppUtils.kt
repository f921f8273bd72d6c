package app.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import g1.runComposable

/** Input helpers, written from their first-commit caller, LambdaDispatcherAppKinds kind 26. */
object AppUtils {
    /**
     * A full-width text field over [state] (a TextFieldValue) with [hint] as its placeholder, its
     * text at [fontSize] (a packed sp TextUnit) and at most [maxLines] lines when that is above 0
     * (kind 26: the post title, with 15sp and 5). The other arguments are the compiled call's
     * defaulted slots, which nothing here reads. Compiled form (composer, changed masks, default mask).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LabeledInput(
        hint: String, state: MutableState<*>, arg2: Int, fontSize: Long, maxLines: Int, arg5: Float, arg6: Long,
        arg7: Long, arg8: Int, arg9: Long, arg10: Long, arg11: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.runComposable(changed) {
        val value = state as MutableState<TextFieldValue>
        TextField(
            value.value, { value.value = it }, Modifier.fillMaxWidth(),
            textStyle = TextStyle(fontSize = Float.fromBits(fontSize.toInt()).sp),
            placeholder = { Text(hint) },
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}
