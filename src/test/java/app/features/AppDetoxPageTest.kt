package app.features

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.detox2.AppDetoxUtils
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.usedInFront
import app.block.emergency.BlockWindowOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import popup.AppOpenPopupIdentifier
import popup.PopupDecider

/** The landing page's app detox page ("App limit"), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppDetoxPageTest {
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

    @Before
    fun freshPrefs() {
        TestBackend.freshSignedUp()
        // A limit another test class saved would still be listed.
        kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()
    }

    private fun storedCount() = runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().count() }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    private fun tap(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // The node's own click (as a screen reader gives it): rows below the small test screen's fold are not in reach of a touch.
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun showsAStoredLimitAndItsDeleteRemovesItFromTheDatabase() {
        runBlocking {
            // A limit lifted for today, stored first, is listed after the one that runs today.
            GalvebexDatabaseProvider.getInstance().journalDao()
                .insertInTransaction(AppDetoxItemModel(appDetoxName = "Audio apps", appDetoxEmoji = "A", blockTiming = 1_800_000, daysOfWeek = 1234567, removeLimitForTodayTime = System.currentTimeMillis(), _id = "detox0"))
            GalvebexDatabaseProvider.getInstance().journalDao()
                .insertInTransaction(AppDetoxItemModel(appDetoxName = "Video apps", appDetoxEmoji = "E", blockTiming = 1_800_000, daysOfWeek = 1234567, _id = "detox1"))
        }
        val usageFromStats = AppDetoxUtils.usageToday
        AppDetoxUtils.usageToday = { _, _ -> 600_000L }
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNode(hasText("App limit") and hasClickAction()).performClick()
        waitFor { compose.onAllNodesWithText("E Video apps").fetchSemanticsNodes().isNotEmpty() }
        // Opening the page logs its open event (WidgetActionCoroutine 17).
        waitFor { analytics.AnalyticsEvents.events.any { it.name == "open_app_detox_page" && it.values["fileName"] == "GalvebexAppDetoxPage" } }
        compose.onNodeWithText("E Video apps").assertExists()
        assertTrue(compose.onNodeWithText("E Video apps").fetchSemanticsNode().positionInRoot.y < compose.onNodeWithText("A Audio apps").fetchSemanticsNode().positionInRoot.y)
        // The card, monitoring a limit that runs today, shows the 10 minutes used beside "Usage".
        waitFor { compose.onAllNodesWithText("Usage 10m 00s").fetchSemanticsNodes().isNotEmpty() }
        // The card keeps counting while the page shows: a minute more of use reads a moment later.
        AppDetoxUtils.usageToday = { _, _ -> 660_000L }
        compose.mainClock.advanceTimeBy(1_000)
        waitFor { compose.onAllNodesWithText("Usage 11m 00s").fetchSemanticsNodes().isNotEmpty() }
        AppDetoxUtils.usageToday = usageFromStats
        // The block service holds the limit for its notification, as its last refresh loaded it.
        BlockAppDetectService.snapshotState = listOf(AppDetoxItemModel(appDetoxName = "Video apps", _id = "detox1"))
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        compose.onAllNodesWithText("Delete session")[0].performClick()
        // Strict mode: the PIN is asked first, and the limit stays until it is given.
        waitFor { compose.onAllNodes(hasText("Enter your PIN to", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, storedCount())
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("482193")
        compose.onAllNodes(hasText("Continue")).onLast().performClick()
        waitFor { storedCount() == 1 }
        assertEquals(1, storedCount())
        // The delete refreshes the block service, which lets the limit go.
        waitFor { BlockAppDetectService.snapshotState.isEmpty() }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screen is captured
    fun savesTheNamedLimitOfAPaidUser() {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNode(hasText("App limit") and hasClickAction()).performClick()
        TestBackend.paidAfterStartUpSync()
        compose.waitForIdle()
        // The page's white text and the tab bar's grey labels read (contrast 4.5:1) on the landing's surface.
        lateinit var screen: android.graphics.Bitmap
        scenario.onActivity { it.window.decorView.apply { screen = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888); draw(android.graphics.Canvas(screen)) } }
        val besideField = screen.getPixel(2, compose.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInRoot.center.y.toInt())
        val besideTab = screen.getPixel(2, compose.onNodeWithText("Profile").fetchSemanticsNode().boundsInRoot.center.y.toInt())
        assertTrue(contrast(Color.White, Color(besideField)) >= 4.5 && contrast(Color.Gray, Color(besideTab)) >= 4.5)
        compose.onNode(hasSetTextAction()).performTextInput("Reading apps")
        compose.onNodeWithText("Save").performClick()
        waitFor { storedCount() == 1 }
        val stored = runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }
        assertEquals(listOf("Reading apps"), stored.map { it.appDetoxName })
        // The form is the next new limit's: its name field is empty.
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasSetTextAction() and hasText("Reading apps")).fetchSemanticsNodes().isEmpty() }
        // The page lists the saved limit at once (the view model follows the table), at the list's top
        // (scrolled to: on the small test screen the form's rows push it out of view).
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        waitFor { compose.onAllNodesWithText("${stored.single().appDetoxEmoji} Reading apps").fetchSemanticsNodes().isNotEmpty() }
        // the page's snackbar asks for a rating
        waitFor { compose.onAllNodesWithText("Enjoying the app? Drop us a rating").fetchSemanticsNodes().isNotEmpty() }
        // A saved limit counts as a share action: this run's app-open popup offers no coin collection.
        GalvebexSharedPrefs.IS_REVIEW_GIVEN = true
        GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST = BlockingCompleteCoinList(arrayListOf(SessionCoinsRewardParams(coins = 10))).toString()
        assertEquals(AppOpenPopupIdentifier.NONE, runBlocking { PopupDecider.nextPopupAction() })
    }

    /**
     * The form's rows open the detox sheet's pages: the chosen app and times are saved with the limit. Its card
     * counts the app's use since the save as the seconds pass, and once that passes the limit the block service's
     * pass with the app in front blocks it: the block window shows and the card says so.
     */
    @Test
    fun aPaidUserPicksTheAppAndTimesOfALimit() {
        installLauncherApp(ApplicationProvider.getApplicationContext(), "com.example.reader")
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        // The start-up syncs end before the page opens (the picks take longer than the other tests' typing).
        TestBackend.paidAfterStartUpSync()
        compose.waitForIdle()
        compose.onNode(hasText("App limit") and hasClickAction()).performClick()
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextInput("Reading apps")
        tap("Limit app usage")
        waitFor { compose.onAllNodesWithText("com.example.reader").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("com.example.reader"))).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The form lists the chosen app under its row.
        waitFor { compose.onAllNodesWithText("Limit app usage").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("com.example.reader").fetchSemanticsNodes().isNotEmpty() }
        // The time limit's wheel: 2 minutes, then Continue; the block: until tomorrow.
        listOf("Time limit", "02", "Continue", "Block for", "Until tomorrow").forEach(::tap)
        // Still paid at the save: an earlier test's late profile sync may have stored its user's unpaid status.
        GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
        tap("Save")
        waitFor { storedCount() == 1 }
        val stored = runBlocking { GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().first() }.single()
        assertEquals(listOf(listOf("com.example.reader"), 120_000L, 86_400_000L), listOf(AppDetoxUtils.packagesOf(stored), stored.blockTiming, stored.blockUntil))
        // The shown card (scrolled to) counts the reader's 6 s after the save as seconds pass, the composition's clock standing still.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var later = 10_000L
        org.joda.time.DateTimeUtils.setCurrentMillisProvider { System.currentTimeMillis() + later }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        waitFor { compose.onAllNodesWithText("Usage 0s").fetchSemanticsNodes().isNotEmpty() }
        usedInFront(context, "com.example.reader", stored.blockingDateTime + 1_000, stored.blockingDateTime + 7_000)
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        compose.onNodeWithText("Usage 6s").assertExists()
        // 128 s more: past the limit, the block service's pass with the reader in front blocks it.
        usedInFront(context, "com.example.reader", stored.blockingDateTime + 8_000, stored.blockingDateTime + 136_000)
        later = 150_000L
        BlockAppDetectService.currentApp = "com.example.reader" to (0L to 0L)
        val service = Robolectric.buildService(BlockAppDetectService::class.java).create().get()
        CoroutineScope(Dispatchers.IO).launch { BlockAppDetectService.runAdditionalBlockChecks(service) }
        waitFor { BlockWindowOverlay.isShowing && compose.onAllNodesWithText("Blocking").fetchSemanticsNodes().isNotEmpty() }
        BlockWindowOverlay.isShowing = false // Robolectric never attaches the overlay, so hide() can't remove it
        service.stopAll()
        org.joda.time.DateTimeUtils.setCurrentMillisSystem()
    }

    /** A user who has rated is not asked for a rating again when a limit is saved. */
    @Test
    fun aSavedLimitAsksNoRatingOfAUserWhoHasRated() {
        GalvebexSharedPrefs.IS_REVIEW_GIVEN = true
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onNode(hasText("App limit") and hasClickAction()).performClick()
        TestBackend.paidAfterStartUpSync()
        compose.onNode(hasSetTextAction()).performTextInput("Reading apps")
        compose.onNodeWithText("Save").performClick()
        // The saved limit's card, at the list's top (the emptied form no longer holds the name).
        waitFor { storedCount() == 1 }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        waitFor { compose.onAllNodesWithText("Reading apps", substring = true).fetchSemanticsNodes().isNotEmpty() && storedCount() == 1 }
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Enjoying the app? Drop us a rating").fetchSemanticsNodes().isEmpty())
    }

    private fun contrast(text: Color, background: Color) =
        (maxOf(text.luminance(), background.luminance()) + 0.05f) / (minOf(text.luminance(), background.luminance()) + 0.05f)
}
