/*
 * Provides a full-width divider bar, a landing-page composable, and small helpers for navigation
 * options and random numbers. The landing composable reads state from two view models and keeps
 * its own snapshot lists and search fields. On first entry an effect clears those lists and
 * fields. Later effects fill the lists from view-model data and the current queries, passing each
 * batch through addUniqueItems so no entry appears twice. All of this state is then handed, as
 * state holders rather than plain values, to LandingPageScreen inside BackgroundContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.navOptions
import app.context.AppContextHolder
import app.core.Logger
import app.landing5.BackNavigationAction
import app.landing5.BackgroundContent
import app.features.LandingPageScreen
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageState
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.random.Random


/**
 * Draws a flat rectangle across the full width, with a height equal to the stroke width. For
 * example, a hairline at density 2.0 becomes 0.5.dp, which is one physical pixel.
 */
@Composable public fun ProgressBar( modifier: Modifier, color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), strokeWidth: Dp = 1.dp, padding: Dp = 0.dp, ) {
    // A zero padding adds no padding modifier, so the bar starts at the parent's edge.
    val indentMod = if (padding.value != 0f) Modifier.padding(start = padding) else Modifier
    // A hairline width is drawn as a single physical pixel
    val size = if (strokeWidth == Dp.Hairline) (1f / LocalDensity.current.density).dp else strokeWidth
    Box(
        modifier
            .then(indentMod)
            .fillMaxWidth()
            .height(size)
            .background(color = color, shape = RectangleShape),
    )
}
/**
 * includeLinks picks which view model the back action resets, and also whether a session is loaded
 * on entry. lines only seeds lineCount.
 */
@Composable fun LandingPageContent(
  landingPageViewModel: LandingPageViewModel,
  focusSessionViewModel: FocusSessionViewModel,
                lines:Int = 0,
  includeLinks:Boolean = false) {

     val scope = rememberCoroutineScope()
     val appItems = landingPageViewModel.collectAsState(LandingPageState::appItems)
     val websiteItems = landingPageViewModel.collectAsState(LandingPageState::websiteItems)
     val sessionRequest = focusSessionViewModel.collectAsState(FocusSessionState::sessionRequest)
     focusSessionViewModel.collectAsState(FocusSessionState::sessionStatus)
     val sessionMode = focusSessionViewModel.collectAsState(FocusSessionState::sessionMode)
     val sessionList = focusSessionViewModel.collectAsState(FocusSessionState::sessionList)
     val selectedApps = focusSessionViewModel.collectAsState(FocusSessionState::selectedApps)
     val selectedWebsites = focusSessionViewModel.collectAsState(FocusSessionState::selectedWebsites)
     val sessionSettings = focusSessionViewModel.collectAsState(FocusSessionState::sessionSettings)
     landingPageViewModel.collectAsState { it.appItems }
     landingPageViewModel.collectAsState { it.websiteItems }

     val upcomingEvents = remember { mutableStateListOf<String>() }
     val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
     // This is true only while sessionRequest holds Success, and it is recomputed on every
     // recomposition.
     val isSessionReady = sessionRequest.value is Success

            val showDialog = remember { mutableStateOf(true) }
     // remember has no key here, so a later change to lines does not reach lineCount.
     val lineCount = remember { mutableIntStateOf(lines) }
     val appSearchQuery = remember { mutableStateOf(TextFieldValue("")) }
     val websiteSearchQuery = remember { mutableStateOf(TextFieldValue("")) }

     val incompleteTasks = remember { mutableStateListOf<String>() }

     val todayInPast = remember { mutableStateListOf<String>() }
     val todayInPastReminders = remember { mutableStateListOf<String>() }

     val todayInPastProjects = remember { mutableStateListOf<String>() }

     val isLoading = remember { mutableStateOf(false) }

    // With includeLinks true the focus-session view model is reset on back; otherwise the
    // landing-page view model is reset.
    BackNavigationAction(false) {
        if (includeLinks) {
            focusSessionViewModel.resetSession()
        } else {
            landingPageViewModel.resetSession()
        }
    }

    // Keyed on Unit, so this runs once each time the composable enters composition. It empties
    // every query and list before the other effects fill them again.
    LaunchedEffect(Unit) {
        searchQuery.value = TextFieldValue("")
        appSearchQuery.value = TextFieldValue("")
        websiteSearchQuery.value = TextFieldValue("")
        upcomingEvents.clear()
        incompleteTasks.clear()
        todayInPast.clear()
        todayInPastReminders.clear()
        todayInPastProjects.clear()
        if (includeLinks) {
            focusSessionViewModel.loadSession()
        }
    }

    // The key is the whole TextFieldValue, so a change in cursor or selection alone also sends the
    // text again.
    LaunchedEffect(searchQuery.value) {
        focusSessionViewModel.onSearchQueryChanged(searchQuery.value.text)
    }

    // Keyed on the list's size, so a new list with the same length does not trigger this. Entries
    // are only ever added to upcomingEvents, never removed.
    LaunchedEffect(sessionList.value.size) {
        scope.launch {
            addUniqueItems(sessionList.value, upcomingEvents)
        }
    }

    // The list is cleared before refilling so that it holds only matches for the new query. An
    // empty query matches every item, because contains("") is always true.
    LaunchedEffect(appSearchQuery.value.text) {
        isLoading.value = true
        todayInPastReminders.clear()
        addUniqueItems(appItems.value.filter { it.contains(appSearchQuery.value.text, ignoreCase = true) }, todayInPastReminders)
        isLoading.value = false
    }

    // Runs when the selection or the app list changes. incompleteTasks is not cleared here, so it
    // only grows. The filtered refill repeats the query effect, and addUniqueItems keeps it from
    // adding duplicates.
    LaunchedEffect(selectedApps.value, appItems.value) {
        addUniqueItems(selectedApps.value, incompleteTasks)
        addUniqueItems(appItems.value.filter { it.contains(appSearchQuery.value.text, ignoreCase = true) }, todayInPastReminders)
    }

    // Mirrors the app-query effect for websites: clear, then refill with the items whose text
    // contains the query, ignoring case.
    LaunchedEffect(websiteSearchQuery.value.text) {
        isLoading.value = true
        todayInPastProjects.clear()
        addUniqueItems(websiteItems.value.filter { it.contains(websiteSearchQuery.value.text, ignoreCase = true) }, todayInPastProjects)
        isLoading.value = false
    }

    // As with apps, todayInPast only accumulates selected websites, and the filtered website items
    // are merged into todayInPastProjects without duplicates.
    LaunchedEffect(selectedWebsites.value, websiteItems.value) {
        addUniqueItems(selectedWebsites.value, todayInPast)
        addUniqueItems(websiteItems.value.filter { it.contains(websiteSearchQuery.value.text, ignoreCase = true) }, todayInPastProjects)
    }

    // The mutable holders themselves are passed, so edits the screen makes to queries, lists or
    // isLoading flow back into the effects above.
    BackgroundContent {
        LandingPageScreen(
            includeLinks = includeLinks,
            landingPageViewModel = landingPageViewModel,
            focusSessionViewModel = focusSessionViewModel,
            lineCount = lineCount,
            searchQuery = searchQuery,
            appSearchQuery = appSearchQuery,
            websiteSearchQuery = websiteSearchQuery,
            upcomingEvents = upcomingEvents,
            incompleteTasks = incompleteTasks,
            todayInPast = todayInPast,
            sessionList = sessionList,
            sessionMode = sessionMode,
            scope = scope,
            isSessionReady = isSessionReady,
            todayInPastReminders = todayInPastReminders,
            todayInPastProjects = todayInPastProjects,
            isLoading = isLoading,
            sessionSettings = sessionSettings,
        )
    }
}
/**
 * Appends each item that targetList does not already hold, keeping the order of first appearance.
 * For example, target [a] with items [a, b, a] becomes [a, b]. A null list adds nothing. Each
 * check is a linear contains. runCatching swallows any exception and keeps whatever was added
 * before it.
 */
private fun addUniqueItems(
    items: List<String>?,
    targetList: SnapshotStateList<String>
) {
    runCatching {
        items?.forEach { item ->
            if (!targetList.contains(item)) {
                targetList.add(item)
            }
        }
    }
}
/**
 * For example, from 1 and until 1 produce "Random range is empty: [1, 1)."
 */
fun emptyRangeMessage(from: Number, until: Number) =
    "Random range is empty: [$from, $until)."
/**
 * Delegates straight to navOptions, which runs the builder block and returns the built NavOptions.
 */
fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    return navOptions(optionsBuilder)
}
/**
 * Returns a value from the inclusive range by mapping it onto nextLong's exclusive upper bound.
 * For 1..6, the first branch calls nextLong(1, 7). When last is Long.MAX_VALUE, last + 1 would
 * overflow, so the range is shifted down by one and the result shifted back up. If the range spans
 * every Long, plain nextLong() covers it.
 */
fun Random.Default.nextLongInRange(range: LongRange): Long {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
    return when {
        range.last < Long.MAX_VALUE -> nextLong(range.first, range.last + 1L)
        range.first > Long.MIN_VALUE -> nextLong(range.first - 1L, range.last) + 1L
        else -> nextLong()
    }
}
