package app.community.post

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import com.airbnb.mvrx.compose.collectAsState
import app.compose.content.ClickHandler
import app.resources.StringResources
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

// The parts of this package's screens that no file declares, and the forms in which its code
// calls its own composables.

/** The invite link of the invite state (its userInviteLink). */
val app.invite.state.InviteFriendState.inviteLink get() = userInviteLink

/** Whether a quick session runs (the daily session the stats section follows). */
val app.landing2.LandingPageState.dailySession: Boolean get() = isSessionRunning

/** The running session's remaining time, as the landing chart's one entry. */
val app.landing2.LandingPageState.chartList: List<Pair<String, Long>> get() = listOf(timeRemainingForSession)

/** The focus session's stage: 1 while a session runs, else 0 (the stats tab it selects). */
val app.appusage.FocusSessionState.session: Int get() = if (isSessionStarted) 1 else 0

/**
 * The invite sheet's body: a spinner while the link loads or the share screen opens, else the
 * count of invited friends ([count] of [position]) in [measureUnit].
 */
@Composable
fun InviteFriendContent(
    context: Context,
    isLoading: Boolean,
    launcher: launcher.ActivityLauncher,
    count: Int,
    position: Int,
    flags: Int,
    measureUnit: String,
) {
    Column(Modifier.fillMaxWidth().padding(scaledDp(20)), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(StringResources.invite_friends), color = Color.White)
        if (isLoading) CircularProgressIndicator(color = Color.White) else Text("$count / $position $measureUnit", color = Color.Gray)
    }
}

/**
 * The stats section's body: the statistics title over the first commit's stats page content
 * (app.chart.StatsPageContent: the period selector, then today's or the week's section with its
 * chart), as app.chart.PageContentLambda's page 0 builds it (periodState [activityInt], selection
 * [isNavigating]).
 */
@Composable
fun LandingStatsBody(
    context: Context,
    isNavigating: MutableState<Boolean>,
    viewModel: LandingPageViewModel,
    statsViewModel: org.syretec.galvebex.features.stats.StatsPageViewModel,
    activityInt: MutableState<Int>,
) {
    @Suppress("UNCHECKED_CAST")
    val content = androidx.compose.runtime.remember(context, statsViewModel) {
        app.chart.StatsPageContent(context, statsViewModel, activityInt, isNavigating as MutableState<Int>)
    }
    Column(Modifier.fillMaxWidth().padding(top = scaledDp(20))) {
        Text(stringResource(StringResources.statistics), color = Color.White, modifier = Modifier.padding(horizontal = scaledDp(20)))
        content.paddingContent(androidx.compose.foundation.layout.PaddingValues())
    }
}

/** A ring filled to [progress] (0..1) in [color] over [trackColor], [strokeWidth] dp wide. */
@Composable
fun ProgressRing(progress: Float, trackColor: Color, brush: Brush?, strokeWidth: Float, color: Color) {
    Canvas(Modifier.fillMaxSize()) {
        val stroke = Stroke(width = strokeWidth * density)
        drawArc(trackColor, 0f, 360f, false, style = stroke)
        if (brush != null) drawArc(brush, -90f, 360f * progress, false, style = stroke)
        else drawArc(if (color == Color.Transparent) Color.White else color, -90f, 360f * progress, false, style = stroke)
    }
}

/** Opens [post]'s detail page through [launcher] (its result reloads the feed): the first commit's comments click (LandingPageActions 2, comments_post). */
fun openPostDetails(context: Context, post: Post?, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) =
    app.features.LandingPageActionsAppKinds(post, context, launcher, 2).invoke()

/** A post card outside a column (it lays itself out in one). */
@Composable
fun PostCard(post: Post?, viewModel: CommunityViewModel, isViewFullscreen: Boolean) {
    Column { PostCard(post, viewModel, isViewFullscreen) }
}

/** The post header with menu entries given as (label, icon) pairs; a tap reports the entry's index. */
@Composable
fun PostHeader(
    title: String,
    time: Long,
    isCommented: Boolean,
    dropDownMenuOptions: List<Pair<String, Int>>,
    userId: String,
    onMenuClick: (Int) -> Unit,
) = PostHeader(title, time, isCommented, dropDownMenuOptions.map { it.first }, userId) { label ->
    onMenuClick(dropDownMenuOptions.indexOfFirst { it.first == label })
}

/** The bordered box with the caller's composer. */
fun drawBorderedBox(changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable(changed) { drawBorderedBox(modifier) }

/** A click handler bound to [view] that runs [onClick]. */
fun ClickHandler(view: View, unused: Any?, onClick: () -> Unit): ClickHandler = ClickHandler(0) { onClick() }

/** Nothing to release: the handler holds no listener of its own. */
fun ClickHandler.dispose() {}

/** The coin list's paging collector, as its compiled call site builds it (with an unused continuation). */
@Suppress("UNCHECKED_CAST")
fun CoinBalanceCollector(
    listState: androidx.compose.foundation.lazy.LazyListState,
    useCompactLayout: Boolean,
    viewModel: org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel,
    balanceState: MutableState<Any?>,
    dataState: Any?,
    continuation: Any?,
    kind: Int,
): app.ui3.CoinBalanceCollector = app.ui3.CoinBalanceCollector(listState, useCompactLayout, viewModel, balanceState, dataState as runtime.StateHolder, kind)

/** The coin page's back: the landing page leaves its full-screen page. */
fun org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel.onNavItemSelected(landingPageViewModel: LandingPageViewModel) =
    landingPageViewModel.onNavItemClicked(app.navigation.NavigationEvent.NONE)
