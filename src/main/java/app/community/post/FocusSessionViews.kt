/*
 * Two composables that each pass both view models unchanged to the aliased page composable, adding
 * no layout or state; the JvmName and JvmMultifileClass place them in the shared AppUtilsKt facade
 * class.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.community.post

import androidx.compose.runtime.Composable
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.ui.components2.LandingPageContent as FocusSessionPage

// The focus session page (app.ui.components2's LandingPageContent) under the names
// SessionBooleanLambda's variants 2 and 4 call it.

@Composable
fun FocusSessionPanel(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) =
    FocusSessionPage(landingPageViewModel, focusSessionViewModel)

/**
 * Takes and forwards the same arguments as FocusSessionPanel, so both names render the identical
 * page.
 */
@Composable
fun FocusSessionOverlay(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) =
    FocusSessionPage(landingPageViewModel, focusSessionViewModel)
