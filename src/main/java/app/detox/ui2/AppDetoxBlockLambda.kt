/*
 * Builds one of two composable pieces of the app-detox screen, chosen by caseIndex. Case 0 is a
 * list item titled with block_apps text, whose supporting text depends on blockDurationState and
 * whose click turns detox mode on and clears selectedState. Any other index draws a card whose
 * content is a remembered case-0 instance sharing the same three states, then applies padding of
 * 16.
 */
package app.detox.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ComposableFunction3
import app.compose2.ComposableLambdas
import app.ui.cards.AppHelpers
import app.links.TimeFormatKt
import app.resources.StringResources
import app.ui.components2.TorteMexUi
import app.ui.util.ComposeHelpers
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel

// caseIndex 0: the block-apps row shown inside the container; otherwise: the list item holding that container.
class AppDetoxBlockLambda(
    val blockDurationState: MutableState<Long>,
    val selectedState: MutableState<AppDetoxItemModel?>,
    val viewModel: AppDetoxViewModel,
    val caseIndex: Int
) : ComposableFunction3 {
    /**
     * p1 is unused; p2 must be the Composer and p3 a Number holding the changed flags, or the
     * casts throw.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the flags masked by 0x11 equal 16 and the composer allows skipping, the body is
        // skipped and the earlier output kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (caseIndex) {
            0 -> {
                val title = TorteMexUi.getStringResource(composer, StringResources.block_apps)
                // A duration of 0 shows not_selected, a value equal to toMillis(24, 0) shows
                // block_until_tomorrow, and any other value goes to formatDuration; each branch
                // has its own replace group so their slots stay apart.
                val supportingText = if (blockDurationState.value == 0L) {
                    composer.startReplaceGroup(-313626128)
                    val text = TorteMexUi.getStringResource(composer, StringResources.not_selected)
                    composer.endReplaceGroup()
                    text
                } else {
                    composer.startReplaceGroup(-313488953)
                    val text = if (blockDurationState.value == TimeFormatKt.toMillis(24, 0)) {
                        TorteMexUi.getStringResource(composer, StringResources.block_until_tomorrow)
                    } else {
                        TimeFormatKt.formatDuration(110, blockDurationState.value)
                    }
                    composer.endReplaceGroup()
                    text
                }
                composer.startReplaceGroup(2068113275)
                // The click lambda is rebuilt only on first composition or when selectedState or
                // the viewModel instance changes; otherwise recomposition reuses the stored one.
                val invalid = composer.changed(selectedState) or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = {
                        viewModel.toggleDetoxMode(true)
                        selectedState.value = null
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                ListItemComposable(title, supportingText, onClick as () -> Unit, composer, 0)
            }
            else -> {
                AppHelpers.CardSurface(
                    null, null, 0.0f, 0L,
                    ComposableLambdas.rememberLambda(
                        66307768,
                        AppDetoxBlockLambda(blockDurationState, selectedState, viewModel, 0),
                        composer
                    ),
                    composer, 24576, 15
                )
                ComposeHelpers.applyPadding(16, Modifier, composer)
            }
        }

        return Unit
    }
}
