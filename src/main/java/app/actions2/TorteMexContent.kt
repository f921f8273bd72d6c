package app.actions2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.buddyOption.data.TorteMexEnterTextWithIndexModel

/**
 * Body of the long-sentence check (TorteMexUi.TorteMexScreen): the first commit's form of this page,
 * ScheduleContentAppKinds case 1 (a scaffold with the back arrow, which runs [noResponseCallback],
 * over the list of ScheduleLazyColumnAppKinds kind 1: the sentence with each typed word marked
 * right or wrong, the field to type it in, and the continue and cancel buttons; continue runs
 * [success] when the typed text is the sentence). The thirteen arguments go on in the same order;
 * the sentence is handed on as the mutable state the first commit's form reads.
 */
@Suppress("UNCHECKED_CAST")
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
    val sentence = remember(sentenceToWrite.value) { mutableStateOf<Any?>(sentenceToWrite.value) }
    ScheduleContentAppKinds(
        noResponseCallback, listState, ArrayList(list), ArrayList(textEntered), style, enteredTextFalse, sentence,
        viewModel, success, currentChunk as MutableState<Any?>, responseText as MutableState<Any?>, focusHandle,
        showIncorrect as MutableState<Any?>
    ).invoke(null, currentComposer, 0)
}
