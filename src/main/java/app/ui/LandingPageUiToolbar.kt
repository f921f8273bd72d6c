@file:JvmName("LandingPageUiKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

/**
 * The toolbar's start slot in the compiled (changed, composer, modifier) form that
 * app.landing.lambdas.ToolbarActionLambda kind 0 calls (written from that first-commit caller): it
 * takes its [modifier]'s place; nothing in the first commit gives the slot content of its own, so it
 * draws none.
 */
fun ToolbarStartContent(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) { Box(modifier) }

/** The toolbar's end slot (ToolbarActionLambda kind 1), as [ToolbarStartContent]. */
fun ToolbarEndContent(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) { Box(modifier) }

/**
 * The landing page's body in the compiled (navigator, selectedTab, viewModel, stateHolder,
 * composer, changed) form that app.landing.lambdas.LandingPageContentLambda calls (written from that
 * first-commit caller): the page of [selectedTab] as the landing page switch
 * (app.ui.composables.PageContentLambda) draws it, on the activity's view models, with [stateHolder]
 * as the switch's start-session state. [navigator] is handed on by the caller but no file says what
 * the body does with it, so it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun LandingPageBody(
    navigator: com.airbnb.mvrx.Async<*>?,
    selectedTab: app.navigation.Destination,
    viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel,
    stateHolder: androidx.compose.runtime.MutableState<*>,
    composer: Composer,
    changed: Int,
) {
    val pages = composer.runComposable {
        val context = androidx.compose.ui.platform.LocalContext.current
        app.ui.composables.PageContentLambda(
            viewModel,
            com.airbnb.mvrx.compose.mavericksActivityViewModel<org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel, app.appusage.FocusSessionState>(),
            com.airbnb.mvrx.compose.mavericksActivityViewModel<org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel, app.schedule.ScheduleSessionState>(),
            com.airbnb.mvrx.compose.mavericksActivityViewModel<org.syretec.galvebex.features.appDetox.AppDetoxViewModel, app.detox2.AppDetoxState>(),
            stateHolder,
            androidx.compose.runtime.remember { com.google.android.play.core.review.ReviewManagerFactory.create(context) },
        )
    }
    pages.invoke(selectedTab, composer, changed)
}
