package app.actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.buddyOption.data.TorteMexEnterTextWithIndexModel

/**
 * Body of the long-sentence check (TorteMexUi.TorteMexScreen): the sentence with each typed word
 * marked right or wrong, the field to type it in, and a cancel button. Typing the whole sentence
 * calls [success]; [currentChunk] holds the word to type next.
 */
@Composable
fun TorteMexContent(
    noResponseCallback: () -> Unit,
    listState: LazyListState,
    list: List<TorteMexEnterTextWithIndexModel>,
    textEntered: List<TorteMexEnterTextWithIndexModel>,
    style: TextStyle,
    enteredTextFalse: State<Boolean>,
    sentenceToWrite: State<String>,
    viewModel: TorteMexViewModel,
    success: () -> Unit,
    currentChunk: MutableState<String>,
    responseText: MutableState<TextFieldValue>,
    focusHandle: FocusRequester,
    showIncorrect: MutableState<Boolean>
) {
    LaunchedEffect(textEntered, list) {
        currentChunk.value = list.getOrNull(textEntered.size)?.text.orEmpty()
        if (list.isNotEmpty() && textEntered.map { it.text } == list.map { it.text }) success()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f), state = listState) {
            item {
                Text(
                    buildAnnotatedString {
                        for (word in list) {
                            val typed = textEntered.getOrNull(word.index)?.text
                            val color = when {
                                typed == null -> Color.Unspecified
                                typed == word.text -> Color(0xFF388E3C)
                                showIncorrect.value -> Color(0xFFD32F2F)
                                else -> Color.Unspecified
                            }
                            withStyle(SpanStyle(color = color)) { append(word.text) }
                            append(' ')
                        }
                    },
                    style = style
                )
            }
        }
        TextField(
            value = responseText.value,
            onValueChange = { responseText.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusHandle),
            textStyle = style,
            isError = enteredTextFalse.value && showIncorrect.value
        )
        TextButton(onClick = noResponseCallback) { Text(stringResource(StringResources.cancel_tag)) }
    }
}
