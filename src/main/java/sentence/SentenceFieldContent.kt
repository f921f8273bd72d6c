package sentence

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import g1.runComposable

/**
 * The long-sentence list's field (ScheduleLazyColumnAppKinds kind 1), as a compiled lazy-list item
 * content: the text typed so far ([responseText], a TextFieldValue) under [focusTarget], marked as
 * an error while the typed text departs from the sentence ([enteredTextFalse]) and [showIncorrect]
 * is set. [lazyState] is the list it stands in.
 */
class SentenceFieldContent(
    @JvmField val responseText: g1.a1_2,
    @JvmField val focusTarget: x1.q_2,
    @JvmField val lazyState: g0.t_2,
    @JvmField val showIncorrect: g1.a1_2,
    @JvmField val enteredTextFalse: g1.t2<*>,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        TextField(
            value = responseText.value as TextFieldValue,
            onValueChange = { responseText.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusTarget),
            isError = enteredTextFalse.value == true && showIncorrect.value == true,
        )
    }
}
