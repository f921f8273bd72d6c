package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel

/**
 * The buttons of the long-sentence list (ScheduleLazyColumnAppKinds kind 1, which names it
 * SessionAction), as a compiled lazy-list item content. Continue keeps the typed text
 * ([responseText]) in [currentChunk] and checks it against [sentenceState] as the long-sentence
 * check (ActionCallbackAppKinds kind 3) does: spaces ignored, case-insensitive; a match runs
 * [onSuccess], otherwise kind 3's failure (okhttp3.internal.connection.a kind 28) marks the typed
 * text as false, a correct but unfinished sentence too. Cancel runs [onCancel].
 */
class SentenceActions(
    @JvmField val onCancel: Function0<*>,
    @JvmField val sentenceState: g1.a1_2,
    @JvmField val viewModel: TorteMexViewModel,
    @JvmField val onSuccess: Function0<*>,
    @JvmField val currentChunk: g1.a1_2,
    @JvmField val responseText: g1.a1_2,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = {
                val enteredText = (responseText.value as TextFieldValue).text
                currentChunk.value = enteredText
                val sentence = sentenceState.value as String
                if (enteredText.replace(" ", "").equals(sentence.replace(" ", ""), true)) {
                    onSuccess.invoke()
                } else {
                    okhttp3.internal.connection.a(viewModel, 28).invoke()
                }
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_tag)) }
            TextButton(onClick = { onCancel.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cancel_tag))
            }
        }
    }
}
