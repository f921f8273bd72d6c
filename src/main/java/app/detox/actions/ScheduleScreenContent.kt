/*
 * Builds a schedule screen by reading state from three view models and handing all of it to
 * AppDetoxUi. Data flows one way: each view model's state is collected as separate properties, and
 * those values are passed down into a single list item together with the view models themselves.
 * The layout nests a shared background, a transparent Scaffold, a padded Box and a LazyColumn
 * whose one content item sits between two vertical spacers.
 */
package app.detox.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.detox2.AppDetoxState
import app.landing2.LandingPageState
import app.schedule.ScheduleSessionState
import app.screen.dimen.ScreenScaleDp as ScreenScale
import app.ui.background.CommonNewBackground
import app.ui.components.VerticalSpacer
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

@Composable
fun ScheduleScreenContent(
    landingPageViewModel: LandingPageViewModel,
    appDetoxViewModel: AppDetoxViewModel,
    schedulePageViewModel: SchedulePageViewModel
) {
    // Each collectAsState call subscribes to one property of a view model's state, so this
    // composable recomposes when any of these eight slices changes and ignores changes to other
    // state fields.
    val appDetoxList by appDetoxViewModel.collectAsState(AppDetoxState::appDetoxList)
    val topThreeMostUsedApp by appDetoxViewModel.collectAsState(AppDetoxState::topThreeMostUsedApp)
    val freeTrailTimerPrefTime by landingPageViewModel.collectAsState(LandingPageState::freeTrailTimerPrefTime)
    val freeTrailExpiryTime by landingPageViewModel.collectAsState(LandingPageState::freeTrailExpiryTime)
    val isSessionRunning by landingPageViewModel.collectAsState(LandingPageState::isSessionRunning)
    val scheduleList by schedulePageViewModel.collectAsState(ScheduleSessionState::scheduleList)
    val activeScheduleItems by schedulePageViewModel.collectAsState(ScheduleSessionState::activeScheduleItems)
    val preDefinedDetox by schedulePageViewModel.collectAsState(ScheduleSessionState::preDefinedDetox)

    CommonNewBackground {
        // The transparent background keeps the Scaffold from painting over whatever
        // CommonNewBackground draws behind it.
        Scaffold(
            backgroundColor = Color.Transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = ScreenScale.scaledDp(20))
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item { VerticalSpacer(15, Modifier) }
                    item {
                        // The view models are passed along with the state snapshots so that
                        // AppDetoxUi can trigger their actions as well as display the values.
                        AppDetoxUi(
                            appDetoxViewModel = appDetoxViewModel,
                            landingPageViewModel = landingPageViewModel,
                            schedulePageViewModel = schedulePageViewModel,
                            appList = appDetoxList,
                            freeTrailTimer = freeTrailTimerPrefTime,
                            freeTrailExpiryTime = freeTrailExpiryTime,
                            isSessionRunning = isSessionRunning,
                            scheduledItems = scheduleList,
                            activeItems = activeScheduleItems,
                            predefinedItems = preDefinedDetox,
                            topApps = topThreeMostUsedApp
                        )
                    }
                    item { VerticalSpacer(32, Modifier) }
                }
            }
        }
    }
}
