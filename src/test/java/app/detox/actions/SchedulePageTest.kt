package app.detox.actions

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.Destination
import app.schedule.ScheduleSessionState
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The landing page's schedule page, from MainActivity: it lists the schedules stored in the database. */
@RunWith(RobolectricTestRunner::class)
class SchedulePageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedUp()
    }

    /** Starts the app, stores [schedule] and opens the schedule page. */
    private fun openSchedulePageWith(schedule: ScheduleBlockingItemModel): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario.onActivity { activity ->
            activity.shared<SchedulePageViewModel, ScheduleSessionState>().insertSchedule(schedule)
            activity.shared<LandingPageViewModel, LandingPageState>().onDrawerItemSelected(Destination.SCHEDULE)
        }
        return scenario
    }

    @Test
    fun showsAStoredScheduleOnTheSchedulePage() {
        // On a day of the schedule, between its hours, its card counts down instead: its days leave out today.
        val (days, daysText) = if (org.joda.time.DateTime.now().dayOfWeek in listOf(1, 3, 5)) 246L to "Tue, Thr, Sat" else 135L to "Mon, Wed, Fri"
        val scenario = openSchedulePageWith(
            ScheduleBlockingItemModel(scheduleName = "Reading hours", scheduleEmoji = "\uD83D\uDCDA",
                fromTime = 9 * 3_600_000L, toTime = 11 * 3_600_000L + 30 * 60_000L, daysOfWeek = days, _id = "s1"))
        // The schedule's item (ScheduleItemContent): its emoji, its name, then its days and hours.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Reading hours").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\uD83D\uDCDA").assertExists()
        compose.onNodeWithText("$daysText, 09:00 AM - 11:30 AM ").assertExists()
    }

    /** A running schedule's card counts down the time it still blocks, a second each second. */
    @Test
    fun aRunningSchedulesCardCountsDownItsTimeLeft() {
        val now = org.joda.time.DateTime.now().millisOfDay
        GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.add("Deep work")
        val scenario = openSchedulePageWith(
            ScheduleBlockingItemModel(scheduleName = "Deep work", fromTime = (now + 23 * 3_600_000L) % 86_400_000L,
                toTime = (now + 2 * 3_600_000L) % 86_400_000L, daysOfWeek = 1234567L, _id = "s2"))
        // The Deep work card alone: the stored Reading hours also reads 01h 5x left from 09:30 to 09:40 on its days.
        val left = hasText("Deep work", substring = true) and hasText("Remaining 01h 5", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(left).fetchSemanticsNodes().isNotEmpty() }
        val first = compose.onNode(left).fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
        compose.waitUntil(10_000) {
            compose.onAllNodes(left).fetchSemanticsNodes().any { it.config[SemanticsProperties.Text].joinToString() < first }
        }
    }

    /** A schedule that ends while its page stays open (the user back in the morning) is no longer shown running. */
    @Test
    fun aScheduleThatEndsWhileItsPageLivesTurnsToItsNextStart() {
        val now = org.joda.time.DateTime.now().millisOfDay
        val scenario = openSchedulePageWith(
            ScheduleBlockingItemModel(scheduleName = "Late reading", fromTime = (now + 23 * 3_600_000L) % 86_400_000L,
                toTime = (now + 3_600_000L) % 86_400_000L, daysOfWeek = 1234567L, _id = "s4"))
        val card = hasText("Late reading", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(card and hasText("Remaining 00h 5", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        org.joda.time.DateTimeUtils.setCurrentMillisOffset(2 * 3_600_000L) // two hours on, past its end
        try {
            compose.waitUntil(10_000) { compose.onAllNodes(card and hasText("Starting in 20h 5", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    /** A schedule's 'Starting in' counts the time spent in another app: on return it is read from the clock again. */
    @Test
    fun aWaitingSchedulesCountdownCatchesUpAfterTheAppWasInTheBackground() {
        val now = org.joda.time.DateTime.now().millisOfDay
        val scenario = openSchedulePageWith(
            ScheduleBlockingItemModel(scheduleName = "Evening", fromTime = (now + 3 * 3_600_000L + 300_000L) % 86_400_000L,
                toTime = (now + 4 * 3_600_000L) % 86_400_000L, daysOfWeek = 1234567L, _id = "s3"))
        // The Evening card alone: another stored schedule may also start about three hours from now.
        val evening = hasText("Evening", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(evening and hasText("Starting in 03", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // To the second, as the card's Remaining, so the last minute does not read 00h 00m.
        val startingIn = compose.onNode(evening and hasText("Starting in 03", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text]
            .map { it.text }.first { it.startsWith("Starting in") }
        org.junit.Assert.assertTrue(startingIn, Regex("Starting in 03h 0\\dm \\d\\ds").matches(startingIn))
        scenario.moveToState(Lifecycle.State.CREATED)
        org.joda.time.DateTimeUtils.setCurrentMillisOffset(3_600_000L) // an hour in another app
        try {
            scenario.moveToState(Lifecycle.State.RESUMED)
            compose.waitUntil(10_000) { compose.onAllNodes(evening and hasText("Starting in 02", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
        scenario.close()
    }
}
