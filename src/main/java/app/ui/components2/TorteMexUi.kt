/*
 * Hosts the composables for a screen where the user types out a sentence supplied by a Mavericks
 * view model. The screen keeps the typed text in local state and rebuilds two indexed word lists
 * on every recomposition: one from the typed text and one from the target sentence. Whenever the
 * text field value changes, it asks the view model to check for a match. It then hands the lists,
 * the mutable states and the callbacks to TorteMexContent. The other members draw a clickable item
 * with button semantics and look up string resources, either through a given composer or through
 * the composition's local resources.
 */
package app.ui.components2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import app.actions2.CountDownTimeProperty
import app.actions2.CountRemainingProperty
import app.actions2.EnteredTextFalseProperty
import app.actions2.TorteMexContent
import app.actions2.SentenceToWriteProperty
import app.dialogs.ConfirmationType as SuccessHandler
import androidx.compose.ui.focus.FocusRequester
import app.tortemex.TorteMexState
import app.theme.ColorPalette
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import app.screen.dimen.ScreenScale
import app.ui.components.ScreenContainer
import app.ui.f
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.buddyOption.data.TorteMexEnterTextWithIndexModel
import java.util.Locale

object TorteMexUi {
    /** stringResource(id) with the caller's composer */
    @JvmStatic
    fun getStringResource(composer: androidx.compose.runtime.Composer, id: Int): String = w0.i0_2.h(composer, id)

    /**
     * Draws one tappable item: the caller's modifier gains Button role semantics without merging
     * its children. Both colors are read through rememberUpdatedState, so a changed ButtonColors
     * is picked up on the next recomposition, and the content color is forced to full alpha before
     * use.
     */
    @JvmStatic
    @Composable
    fun renderSentenceItem(
        onClick: () -> Unit,
        modifier: Modifier,
        elevation: ButtonElevation,
        shape: Shape,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        content: @Composable RowScope.() -> Unit
    ) {
        // Remembered so that press and hover tracking keeps one interaction source across
        // recompositions, instead of getting a new one each time.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val contentColor = rememberUpdatedState(colors.contentColor)
        val itemModifier = modifier.semantics(mergeDescendants = false) { role = Role.Button }
        val containerColor = rememberUpdatedState(colors.containerColor)

        ClickableSurface(
            onClick,
            itemModifier,
            true,
            shape,
            containerColor.value,
            contentColor.value.copy(alpha = 1.0f),
            0,
            interactionSource
        ) {
            // The padding is applied inside the surface, so the surface's shape and container
            // color also cover the padded area.
            Row(Modifier.padding(contentPadding), content = content)
        }
    }

    /**
     * Screen entry point; deciding whether the typed sentence matches is left to the view model.
     */
    @JvmStatic
    @Composable
    fun TorteMexScreen(
        success1: SuccessHandler,
        success: () -> Unit,
        noResponseCallback: () -> Unit) {
        val viewModel: TorteMexViewModel = mavericksViewModel<TorteMexViewModel, TorteMexState>() // obtain view model
        // The typed text lives here, not in the view model. It starts empty and is kept with
        // remember, so it does not survive this composable leaving composition.
        val responseText = remember { mutableStateOf(TextFieldValue("")) }
        val enteredTextFalse = viewModel.collectAsState(prop1 = EnteredTextFalseProperty)
        val sentenceToWrite = viewModel.collectAsState(prop1 = SentenceToWriteProperty)
        val countDownTime by viewModel.collectAsState(prop1 = CountDownTimeProperty)
        val countRemaining by viewModel.collectAsState(prop1 = CountRemainingProperty)
        val listState = rememberLazyListState()
        val currentChunk = remember { mutableStateOf("") }
        // For example, "Hello  World" lowercases and splits on single spaces into "hello", "",
        // "world". The filter drops the empty piece left by the double space, which gives "hello"
        // index 0 and "world" index 1.
        val textEntered = responseText.value.text.lowercase(Locale.ROOT).split(
            " "
        ).filter { it.isNotEmpty() }.mapIndexed { index, it ->
            TorteMexEnterTextWithIndexModel( it, index

            )
        }
        // The target sentence is split the same way, so the nth typed word and the nth target word
        // both carry index n.
        val list = sentenceToWrite.value.lowercase(Locale.ROOT).split(
            " "
        ).filter { it.isNotEmpty() }.mapIndexed { index, it ->
            TorteMexEnterTextWithIndexModel( it, index

            )
        }
        val style = TextStyle(
            color = ColorPalette.entryTextColor,

            fontSize = ScreenScale.scaled(16).sp,
            fontWeight = FontWeight.Normal,
            background = Color.f.copy(alpha = 1f)
        )
        val focusHandle = remember { FocusRequester() }
        val showIncorrect = remember { mutableStateOf(true) }
        // The effect is keyed on the whole TextFieldValue, so a cursor or selection change also
        // restarts it and cancels the previous run. The view model receives the raw text, not the
        // lowercased words.
        LaunchedEffect(key1 = responseText.value) {
            viewModel.checkIfWrittenSentenceMatchesSentenceToWrite(responseText.value.text)
        }
        ScreenContainer {
            TorteMexContent(
                noResponseCallback,
                listState,
                list,
                textEntered,
                style,
                enteredTextFalse,
                sentenceToWrite,
                viewModel,
                success,
                currentChunk,
                responseText,
                focusHandle,
                showIncorrect
            )
        }
    }


    @JvmStatic
    @Composable
    fun resourceString(id: Int): String {
        return LocalResources.current.getString(id)
    }

    /** The string [id] in compiled form (ComposeItemRenderer's name for [getStringResource]). */
    fun stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = getStringResource(composer, id)

}
