package app.focus

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.core.graphics.ColorUtils
import app.links.AppUtils
import app.links.formatDurationWithPatternAlt
import app.navigation.NavigationEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.coroutines.StatsPageState
import app.landing2.LandingPageState
import org.syretec.galvebex.R
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.shared
import org.syretec.galvebex.usedInFront
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel
import com.patrykandpatrick.vico.core.model.CartesianChartModel
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.model.ExtraStore
import com.patrykandpatrick.vico.core.model.LineCartesianLayerModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import viewmodel.setState

/** The landing overlay's stats page (FocusOverlayLambda kind 4), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StatsOverlayTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeActivities() = closeOpenActivities()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val zone = java.util.TimeZone.getDefault()
    private val jodaZone = org.joda.time.DateTimeZone.getDefault()

    @Before
    fun setUp() {
        // The page counts today's usage (the default zone's day): in a zone where it is now about
        // noon, the usage these tests put in the last two hours falls within today at any hour.
        val hour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - hour)))
        // Joda keeps the default zone it first read (in an earlier test class of the run): set it too.
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forOffsetHours(12 - hour))
        TestBackend.freshSignedUp()
    }

    @After
    fun restoreZone() {
        java.util.TimeZone.setDefault(zone)
        org.joda.time.DateTimeZone.setDefault(jodaZone)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the chart draws
    fun theStatsPageShowsTodaysAppAndItsTime() {
        val pkg = "com.example.reader"
        installLauncherApp(context, pkg)
        // Within the last whole hour (the zone's offset is whole hours): the first commit's count
        // drops the part of a use that crosses the window's start, which the day chart's hours are.
        val hourStart = System.currentTimeMillis() / 3_600_000L * 3_600_000L
        usedInFront(context, pkg, hourStart - 50 * 60_000L, hourStart - 35 * 60_000L)

        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.STATS)

        val name = AppUtils.getAppLabel(context, pkg)
        val time = formatDurationWithPatternAlt(15 * 60_000L)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Statistics")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(time)).fetchSemanticsNodes().isNotEmpty() }
        // The day's chart counts the quarter hour once, in its own hour (not in the hour before too).
        val stats = scenario.shared<StatsPageViewModel, StatsPageState>()
        compose.waitUntil(20_000) { com.airbnb.mvrx.withState(stats) { it.constantData() } != null }
        assertEquals(0.25f, com.airbnb.mvrx.withState(stats) { it.constantData()!!.sumOf { it.first.y.toDouble() } }.toFloat())
        // Each resume reloads the hours (Loading, no value yet) while the chart keeps its model: the page still draws.
        fun draw() = scenario.onActivity { val view = it.window.decorView; view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        compose.waitForIdle()
        draw()
        stats.setState { it.copy(constantData = com.airbnb.mvrx.Loading()) }
        compose.waitUntil(5_000) { com.airbnb.mvrx.withState(stats) { it.constantData() } == null }
        compose.waitForIdle()
        draw()
        // The system back leaves the stats page for the landing; the app stays.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Statistics")).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun theWeekTabChartsTheScreenTimeOfEachDay() {
        val pkg = "com.example.reader"
        installLauncherApp(context, pkg)
        val now = System.currentTimeMillis()
        for (daysAgo in 0..2) usedInFront(context, pkg, now - daysAgo * 86_400_000L - 40 * 60_000L, now - daysAgo * 86_400_000L - 10 * 60_000L)

        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.shared<LandingPageViewModel, LandingPageState>().onNavItemClicked(NavigationEvent.STATS)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Week")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Week").performClick()
        // The chosen tab stands out from the page (its background against page_bg).
        assertTrue(ColorUtils.calculateContrast(context.getColor(R.color.create_post_item_background), context.getColor(R.color.page_bg)) >= 3.0)
        val stats = scenario.shared<StatsPageViewModel, StatsPageState>()

        // The chart's model (the producer's current one) holds one point per day of the week's data.
        fun chartPoints(): List<Pair<Float, Float>> {
            val producer = stats.weeklyChart.producer
            val store = CartesianChartModelProducer::class.java.getDeclaredField("extraStore").apply { isAccessible = true }.get(producer)
            val model = CartesianChartModelProducer::class.java.getDeclaredMethod("getModel", ExtraStore::class.java)
                .apply { isAccessible = true }.invoke(producer, store) as CartesianChartModel?
            return (model?.models?.firstOrNull() as LineCartesianLayerModel?)?.series?.single()?.map { it.x to it.y } ?: emptyList()
        }
        compose.waitUntil(20_000) { compose.waitForIdle(); chartPoints().size == 7 }
        val week = com.airbnb.mvrx.withState(stats) { it.weeklyData()!!.first }
        assertEquals(week.map { it.first.x to it.first.y }, chartPoints())
        assertTrue(week.any { it.first.y > 0f })
        // Each day counts its own half hour, not the day before's too.
        assertTrue(week.toString(), week.all { it.first.y <= 0.5f })
        // A day of 25 hours (New York's clocks go back on Sunday 1 November 2026) counts its last hour too.
        val newYork = org.joda.time.DateTimeZone.forID("America/New_York")
        org.joda.time.DateTimeZone.setDefault(newYork)
        val lateSunday = org.joda.time.DateTime(2026, 11, 1, 23, 5, newYork).millis
        usedInFront(context, pkg, lateSunday, lateSunday + 20 * 60_000L)
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(lateSunday + 30 * 60_000L)
        try {
            assertEquals(20 / 60f, kotlinx.coroutines.runBlocking { stats.statsRepository.getWeeklyStats() }.first.last().first.y)
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    /** The chart's start axis labels its values (hours of screen time) as hours and minutes. */
    @Test
    fun theChartsHourAxisLabelsHoursAndMinutes() {
        assertEquals("1:30 ", app.chart.FloatLabelFormatter(0).a(1.5f, com.patrykandpatrick.vico.core.chart.values.ChartValues.Empty).toString())
        // 1 h 03 min (a day's 63 minutes as the top label) reads 1:03, not 1:2.
        assertEquals("1:03 ", app.chart.FloatLabelFormatter(0).a(63 / 60f, com.patrykandpatrick.vico.core.chart.values.ChartValues.Empty).toString())
    }
}
