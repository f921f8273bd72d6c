/*
 * Builds the parts of the app detox screen as one composable callable, with the branch picked by
 * the arity fixed at construction. The default branch lays out a Scaffold with a transparent
 * background and the detox top bar. It then calls a new arity-2 instance with the Scaffold's inner
 * padding, and that instance fills a centered lazy list. Arity 1 draws the remove-limit button and
 * a red delete-session label, whose click handling comes from an arity-0 instance. Every branch
 * passes on the same view models, item, scope and snackbar state it was built with.
 */
package app.detox.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blocking.AppDetoxAction
import app.screen.dimen.scaledSp as scale
import app.screen.dimen.scaledSp as textScale
import app.detox.list.DetoxListContent
import app.resources.ColorResources
import app.resources.StringResources
import app.theme.latoFontFamily as AppFontFamily
import app.ui.buttons.PrimaryButton as ActionButton
import app.ui.components.VerticalSpacer
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * invoke takes and returns Any? so one class can act both as a Modifier transform and as screen
 * content. Only arity 0 returns a real value, a Modifier; the other branches end in composables
 * and yield Unit.
 */
class AppDetoxLambda(private val appDetoxViewModel: AppDetoxViewModel, private val appDetoxItem: AppDetoxItemModel, private val landingPageViewModel: LandingPageViewModel, private val navigator: CoroutineScope, private val snackbarState: SnackbarHostState, private val arity: Int) {
    @Composable
    operator fun invoke(anyItem: Any?): Any? =
        when (arity) {
            0 -> {
                // The interaction source is remembered so it survives recomposition. anyItem must
                // be a Modifier or the cast throws ClassCastException. Clicks show no indication
                // and call an AppDetoxAction built from the same five dependencies.
                val interactionSource = remember { MutableInteractionSource() }
                (anyItem as Modifier).clickable(interactionSource = interactionSource, indication = null, onClick = AppDetoxAction(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState)::invoke)
            }
            1 -> {
                val removeLimitText = stringResource(StringResources.remove_limit_for_today)
                // Keyed on all five dependencies, so the callback is rebuilt only when one of
                // those references changes, not on every recomposition.
                val onRemoveLimit = remember(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState) {
                    ActionCallbackRemoveLimitKind(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState, 1)
                }
                ActionButton(removeLimitText, onClick = onRemoveLimit)

                VerticalSpacer(23, Modifier)
                val deleteSessionText = stringResource(StringResources.delete_session)
                val deleteSessionStyle = MaterialTheme.typography.h5.copy(
                    color = colorResource(ColorResources.color_DC424D),
                    fontSize = 16.textScale.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                // The arity-0 instance calls remember, so it runs inside Modifier.composed, which
                // gives it composition per modified element; its Any? result is cast back to
                // Modifier.
                val clickableFactory = AppDetoxLambda(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState, 0)
                Text(deleteSessionText, modifier = Modifier.composed { clickableFactory(this) as Modifier }, style = deleteSessionStyle)
            }
            2 -> {
                // anyItem must be PaddingValues, here the Scaffold's inner padding; the 20-unit
                // horizontal padding is added on top of it.
                val listModifier = Modifier.fillMaxSize().padding(anyItem as PaddingValues).padding(horizontal = 20.scale.dp)
                val listContent = remember(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState) {
                    DetoxListContent(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState, 8)
                }
                LazyColumn(modifier = listModifier, horizontalAlignment = Alignment.CenterHorizontally, content = listContent)
            }
            else ->
                Scaffold(
                    modifier = Modifier,
                    topBar = appDetoxTopBar,
                    backgroundColor = Color.Transparent
                ) { padding ->
                    AppDetoxLambda(appDetoxViewModel, appDetoxItem, landingPageViewModel, navigator, snackbarState, 2)(padding)
                }
        }
}
