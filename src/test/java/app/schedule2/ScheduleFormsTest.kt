package app.schedule2

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.Destination
import app.schedule.ScheduleSessionState
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.airbnb.mvrx.withState
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.shared
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.grantAccessibilityService
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/** The schedule page's forms, from MainActivity: the create button's form, a preset's sheet and a stored schedule's edit. */
@RunWith(RobolectricTestRunner::class)
class ScheduleFormsTest {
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

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val dao get() = GalvebexDatabaseProvider.getInstance().scheduleDao()

    /** Room refuses the main thread. */
    @Before @After
    fun emptyTables() = kotlin.concurrent.thread { GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()

    /** A paid user (the test's own call) who gave every permission, the accessibility service included. */
    @Before
    fun paidUserWithPermissions() {
        TestBackend.freshSignedUp()
        grantBlockingPermissions(context)
        grantAccessibilityService(context)
    }

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Starts MainActivity on the schedule page; returns its schedule view model. */
    private fun openSchedulePage(): SchedulePageViewModel {
        lateinit var schedule: SchedulePageViewModel
        scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        scenario.onActivity {
            schedule = it.shared<SchedulePageViewModel, ScheduleSessionState>()
            it.shared<LandingPageViewModel, LandingPageState>().onDrawerItemSelected(Destination.SCHEDULE)
        }
        compose.waitUntil(10_000) { shows("Create schedule") }
        TestBackend.paidAfterStartUpSync()
        return schedule
    }

    /** Scrolls the create-schedule form's list (not its apps row's) to [text]. */
    private fun scrollFormTo(text: String) =
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText("Create schedule")) and
            SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))

    /** [site] typed and ticked on the form's website selection, which the form's view model then holds. */
    private fun pickWebsite(schedule: SchedulePageViewModel, site: String) {
        scrollFormTo("Add websites")
        compose.onNodeWithText("Add websites").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasSetTextAction()).performTextInput(site)
        waitFor { compose.onAllNodes(hasText(site) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasAnySibling(hasText(site)) and !hasAnySibling(hasSetTextAction())).performClick()
        waitFor { withState(schedule) { it.selectedWebsite } == listOf(site) }
    }

    /** Picks [hour]:[minute] on the open time dialog's wheels (hours on the left, minutes on the right) and confirms it. */
    /** The form's name row [shown] (emoji and name) opened, [name] typed over the name, Done. */
    private fun pickTime(hour: Int, minute: Int) {
        waitFor { shows("OK") }
        val wheels = hasScrollToNodeAction() and hasAnyAncestor(isDialog())
        listOf("$hour", "%02d".format(minute)).forEachIndexed { column, label ->
            compose.onAllNodes(wheels)[column].performScrollToNode(hasText(label))
            val matching = compose.onAllNodes(hasText(label) and hasAnyAncestor(isDialog()))
            val lefts = matching.fetchSemanticsNodes().map { it.boundsInRoot.left }
            matching[lefts.indexOf(if (column == 0) lefts.min() else lefts.max())].performClick()
        }
        compose.onNodeWithText("OK").performClick()
        waitFor { !shows("OK") }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the time dialog's card is drawn
    fun theCreateButtonsFormRefusesAScheduleWithoutDaysThenStoresIt() {
        org.syretec.galvebex.installLauncherApp(context, "com.example.game")
        val schedule = openSchedulePage()
        // The page's header (ComposeLambdaAppKinds kind 2): its info line stands above the Create button.
        assertTrue(compose.onAllNodes(hasText("Block apps automatically at set times."))[0].fetchSemanticsNode().boundsInRoot.top <
            compose.onNode(hasText("Create schedule") and hasClickAction()).fetchSemanticsNode().boundsInRoot.top)
        compose.onNodeWithText("Create schedule").performClick()
        waitFor { shows("Enter session name") }
        // The system back closes the form's sheet; the app stays. The button opens it again.
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        scenario.onActivity { assertFalse(it.isFinishing) }
        compose.onNode(hasText("Create schedule") and hasClickAction()).performClick()
        waitFor { withState(landing) { it.isBottomSheetOpen } }
        compose.onNode(hasText("Enter session name", substring = true)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Reading hours")
        // Save stays on the screen while the name editor is open.
        compose.onNodeWithText("Save").assertIsDisplayed()
        compose.onNodeWithText("Done").performClick()
        // The times are picked on the "set a specific time" item's time dialog (they were typed before).
        scrollFormTo("Set a specific time")
        // The end time waits for a start time (the first commit's ScheduleTimeValidator 0): no dialog opens.
        compose.onNodeWithText("Please select an end time").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please select a start time first", ShadowToast.getTextOfLatestToast())
        assertFalse(shows("OK"))
        compose.onNodeWithText("Please select a start time").performClick()
        waitFor { shows("OK") }
        // The wheels' white chosen figures lie on a dark card.
        val card = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(card.width, card.height, android.graphics.Bitmap.Config.ARGB_8888)
        card.draw(android.graphics.Canvas(bitmap))
        val pixel = bitmap.getPixel(12, card.height / 2) // the card left of the wheels
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.alpha(pixel) == 255 && android.graphics.Color.luminance(pixel) < 0.2f)
        pickTime(9, 0)
        compose.onNodeWithText("Please select an end time").performClick()
        pickTime(11, 30)
        waitFor { shows("09:00") && shows("11:30") }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "continue" && it.values["fileName"] == "SelectScheduleTimeComp" })
        // The Apps row (the first commit's ComposeLambda kind 4) opens the selection page on its apps tab, whose pick the form lists.
        scrollFormTo("Apps")
        compose.onNodeWithText("Apps").performClick()
        waitFor { shows("com.example.game") }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("com.example.game"))).performClick()
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !shows("Search apps") && shows("com.example.game") }
        // What the website selection hands back (after the form's loader, SchedulePageLoader, has
        // emptied the new form's lists).
        schedule.updateBlockings(listOf("example.com"))

        // A new form starts with every day chosen (the loader's LoadSessionStateJob kind 0): with
        // all of them taken off, Save refuses.
        scrollFormTo("Mon")
        // The day chips: "Mon" and the nodes level with it.
        val monday = compose.onNodeWithText("Mon").fetchSemanticsNode()
        val dayChips = monday.parent!!.children.filter { it.boundsInRoot.top == monday.boundsInRoot.top }
        assertEquals(7, dayChips.size)
        for (chip in dayChips) {
            compose.onNode(androidx.compose.ui.test.SemanticsMatcher("day chip ${chip.id}") { it.id == chip.id }).performClick()
        }
        compose.onNodeWithText("Save").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please select days of the week", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { dao.count() })

        scrollFormTo("Mon")
        compose.onNodeWithText("Mon").performClick()
        // Saved on a device in Arabic (digits ٠-٩): the save's event still names its times in ASCII digits.
        val deviceLocale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("ar"))
        try {
            compose.onNodeWithText("Save").performClick()
            waitFor { runBlocking { dao.count() } == 1 }
        } finally {
            java.util.Locale.setDefault(deviceLocale)
        }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "selected_time_09:00_11:30" })
        // The saved form's sheet closes.
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        val stored = runBlocking { dao.observeAll().first() }.single()
        assertEquals("Reading hours", stored.scheduleName)
        assertEquals(9 * 3_600_000L, stored.fromTime)
        assertEquals(11 * 3_600_000L + 30 * 60_000L, stored.toTime)
        assertEquals(1L, stored.daysOfWeek)
        assertEquals("example.com", stored.selectedWebsite)
        assertEquals("com.example.game", stored.selectedApps)
        // The save time is kept; the schedule's coin rules read it.
        assertTrue(stored.isEditedFromToDays > 0)
        // The block service reads the schedules again after the save, as after a delete.
        waitFor { BlockAppDetectService.scheduleList.any { it._id == stored._id } }
        // Its card shows on the Schedule page.
        waitFor { shows("Reading hours") }

        // The next schedule's form is a new one: the button opens it on no name (the sheet stays composed once hidden).
        waitFor { shows("Enjoying Galvebex?") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !shows("Enjoying Galvebex?") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        compose.onNode(hasText("Create schedule") and hasClickAction()).performClick()
        waitFor { withState(landing) { it.isBottomSheetOpen } }
        compose.onNode(hasScrollToNodeAction() and !hasAnyDescendant(hasText("Create schedule"))).performScrollToIndex(0)
        waitFor { shows("Enter session name") }
    }

    /** A preset card opens its sheet by its add button beside [text], the card's only clickable part. */
    private fun tapPresetsAddButton(text: String) {
        val rows = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().map { it.boundsInRoot }
        compose.onNode(hasClickAction() and SemanticsMatcher("the add button beside '$text'") { node ->
            val b = node.boundsInRoot
            rows.any { b.left >= it.right && b.top < it.bottom && b.bottom > it.top }
        }).performClick()
    }

    /**
     * A preset opens the schedule form on its name and hours, every day. Its Save (the form's) refuses it with nothing to
     * block, then stores it with what the user chose; the preset used again, Save refuses the taken name.
     */
    @Test
    fun aPresetOpensTheFormWhoseSaveStoresItOnceWithWhatItBlocks() {
        val schedule = openSchedulePage()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor { shows("Work time") }
        repeat(2) { time ->
            waitFor { !withState(landing) { it.isBottomSheetOpen } }
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Create schedule")))
                .performScrollToNode(hasText("Everyday, 9 AM - 5 PM", substring = true))
            tapPresetsAddButton("Everyday, 9 AM - 5 PM")
            waitFor { shows("  Work time") }
            if (time == 0) {
                // It stored a schedule with nothing to block before.
                compose.onNodeWithText("Save").performClick()
                waitFor { ShadowToast.getTextOfLatestToast() == "Please select at least one item" }
                assertEquals(0, runBlocking { dao.count() })
            }
            // A website picked on the form's website selection, whose back returns to the form.
            pickWebsite(schedule, "example.com")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { shows("Save") }
            compose.onNodeWithText("Save").performClick()
            waitFor { if (time == 0) runBlocking { dao.count() } == 1 else ShadowToast.getTextOfLatestToast() == "A session with this name already exists" }
            if (time == 0) {
                // The saved schedule's rating popup, raised once the landing's refresh lands, is closed: raised over
                // the next form's website selection, it took that page's back.
                waitFor { shows("Enjoying Galvebex?") }
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                waitFor { !shows("Enjoying Galvebex?") }
            }
        }
        val stored = runBlocking { dao.observeAll().first() }.single()
        assertEquals(listOf("Work time", 9 * 3_600_000L, 17 * 3_600_000L, 1234567L, "example.com"),
            listOf(stored.scheduleName, stored.fromTime, stored.toTime, stored.daysOfWeek, stored.selectedWebsite))
    }

    /** A permission taken back while the form is open: its Save still refuses another schedule's name. */
    @Test
    fun aSaveWithoutPermissionsRefusesATakenName() {
        kotlin.concurrent.thread {
            runBlocking { dao.insert(ScheduleBlockingItemModel(scheduleName = "Work time", fromTime = 9 * 3_600_000L, toTime = 17 * 3_600_000L, daysOfWeek = 1L, selectedWebsite = "example.com", _id = "s1")) }
        }.join()
        val schedule = openSchedulePage()
        waitFor { shows("Everyday, 9 AM - 5 PM") }
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Create schedule")))
            .performScrollToNode(hasText("Everyday, 9 AM - 5 PM", substring = true))
        tapPresetsAddButton("Everyday, 9 AM - 5 PM")
        waitFor { shows("  Work time") }
        pickWebsite(schedule, "news.example.com")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { shows("Save") }
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false)
        compose.onNodeWithText("Save").performClick()
        // It stored a second "Work time" before.
        waitFor { ShadowToast.getTextOfLatestToast() == "A session with this name already exists" }
        assertEquals(1, runBlocking { dao.count() })
    }

    /** An unpaid user's preset offers premium in the free-trial popup instead, whose Get premium opens the premium page. */
    @Test
    fun anUnpaidUsersPresetOpensTheFreeTrialPopupThatLeadsToThePremiumPage() {
        openSchedulePage()
        GalvebexSharedPrefs.PREMIUM_SUB_STATUS = false
        waitFor { shows("Work time") }
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Create schedule")))
            .performScrollToNode(hasText("Work time", substring = true))
        tapPresetsAddButton("Work time")
        waitFor { shows("Extend for free") }
        compose.onNode(hasText("Get premium") and hasAnyAncestor(isDialog())).performClick()
        waitFor { shows("$29.99") && !shows("Extend for free") }
        assertEquals(0, runBlocking { dao.count() })
    }

    /** The sheet swiped away over the form's website selection: the create button's next form is the form, with no website. */
    @Test
    fun aSheetClosedOverTheWebsiteSelectionOpensNextOnANewForm() {
        val schedule = openSchedulePage()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        compose.onNodeWithText("Create schedule").performClick()
        waitFor { shows("Enter session name") }
        pickWebsite(schedule, "one.example")
        // The sheet's dismiss, as a swipe down runs it.
        compose.onNode(androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.Dismiss))
            .performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.Dismiss)
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        compose.onNode(hasText("Create schedule") and hasClickAction()).performClick()
        // It opened on the selection page before, with one.example still ticked there for the new schedule.
        waitFor { shows("Enter session name") }
        assertEquals(emptyList<String>(), withState(schedule) { it.selectedWebsite })
    }

    @Test
    fun aStoredSchedulesRowOpensTheFormOnItWhoseSaveReplacesIt() {
        kotlin.concurrent.thread {
            runBlocking {
                dao.insert(ScheduleBlockingItemModel(scheduleName = "Reading hours", scheduleEmoji = "\uD83D\uDCDA",
                    fromTime = 9 * 3_600_000L, toTime = 11 * 3_600_000L, daysOfWeek = 1L, selectedWebsite = "example.com", _id = "s1"))
                dao.insert(ScheduleBlockingItemModel(scheduleName = "Gym", fromTime = 18 * 3_600_000L, toTime = 19 * 3_600_000L, daysOfWeek = 1L, _id = "s2"))
            }
        }.join()
        val schedule = openSchedulePage()
        waitFor { shows("Reading hours") }
        compose.onNodeWithText("Reading hours").performClick()
        waitFor { shows("\uD83D\uDCDA  Reading hours") }
        // A stored schedule's title can't be changed (the first commit's PermissionAndLimitAction 0): no name editor opens.
        compose.onNodeWithText("\uD83D\uDCDA  Reading hours").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The title can't be changed", ShadowToast.getTextOfLatestToast())
        assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
        // Its stored apps are none (""): the form holds no app, not one without a name.
        assertEquals(emptyList<Any>(), withState(schedule) { it.selectedApps })
        schedule.updateBlockings(listOf("example.com", "news.example.com"))
        // The selection is applied on Mavericks' thread: Save reads it once it is there.
        waitFor { withState(schedule) { it.selectedWebsite }.size == 2 }
        compose.onNodeWithText("Save").performClick()
        waitFor { runBlocking { dao.observeAll().first() }.find { it._id == "s1" }?.selectedWebsite?.endsWith("news.example.com") == true }
        val stored = runBlocking { dao.observeAll().first() }.single { it._id == "s1" }
        assertEquals("Reading hours", stored.scheduleName)
        assertEquals("s1", stored._id)
        assertEquals(9 * 3_600_000L, stored.fromTime)
    }

    /** A stored schedule's form left unsaved: the create button's form is a new schedule's, with the default emoji. */
    @Test
    fun aNewFormAfterAStoredSchedulesFormTakesTheDefaultEmoji() {
        kotlin.concurrent.thread {
            runBlocking { dao.insert(ScheduleBlockingItemModel(scheduleName = "Reading hours", scheduleEmoji = "\uD83D\uDCDA", fromTime = 9 * 3_600_000L, toTime = 11 * 3_600_000L, daysOfWeek = 1L, selectedWebsite = "example.com", _id = "s1")) }
        }.join()
        openSchedulePage()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()
        waitFor { shows("Reading hours") }
        compose.onNodeWithText("Reading hours").performClick()
        waitFor { shows("\uD83D\uDCDA  Reading hours") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { !withState(landing) { it.isBottomSheetOpen } }
        compose.onNode(hasText("Create schedule") and hasClickAction()).performClick()
        // It showed the stored schedule's emoji before ('📚  Enter session name'), which its Save stored.
        waitFor { shows("\uD83C\uDFAF  Enter session name") }
    }

    /** A running schedule edited (a website added) still reads as running: the save's refresh marks it active again. */
    @Test
    fun aRunningSchedulesEditKeepsItsCardRunning() {
        val now = org.joda.time.DateTime.now().millisOfDay
        kotlin.concurrent.thread {
            runBlocking {
                dao.insert(ScheduleBlockingItemModel(scheduleName = "Deep work", fromTime = (now + 23 * 3_600_000L) % 86_400_000L,
                    toTime = (now + 2 * 3_600_000L) % 86_400_000L, daysOfWeek = 1234567L, selectedWebsite = "example.com", _id = "s1"))
            }
        }.join()
        GalvebexSharedPrefs.SCHEDULE_SESSION_ACTIVE_LIST.add("Deep work")
        val schedule = openSchedulePage()
        waitFor { shows("Remaining 01h 5") }
        compose.onNodeWithText("Deep work").performClick()
        waitFor { shows("\uD83C\uDFAF  Deep work") }
        schedule.updateBlockings(listOf("example.com", "news.example.com"))
        // The selection is applied on Mavericks' thread: Save reads it once it is there.
        waitFor { withState(schedule) { it.selectedWebsite }.size == 2 }
        compose.onNodeWithText("Save").performClick()
        waitFor { runBlocking { dao.observeAll().first() }.single().selectedWebsite.endsWith("news.example.com") }
        // Its card read 'Starting in 01h 59m' (its time left) over its days and hours before.
        org.syretec.galvebex.waitFor("the running card's two websites", compose::waitForIdle) { shows("Websites: 2") }
    }

    /** A running schedule's form deletes it with its Delete session link (under strict mode once the PIN is given): the block service lets it go. */
    @Test
    fun aRunningSchedulesFormDeletesIt() {
        kotlin.concurrent.thread {
            runBlocking { dao.insert(ScheduleBlockingItemModel(scheduleName = "All day", fromTime = 0, toTime = 86_399_999, daysOfWeek = 1234567L, selectedApps = "com.example.game", _id = "s1")) }
        }.join()
        openSchedulePage()
        waitFor { shows("All day") }
        kotlin.concurrent.thread { runBlocking { BlockAppDetectService.refreshBlockingState() } }.join()
        compose.onNodeWithText("All day").performClick()
        // The form had only Save before (no way to delete a schedule).
        waitFor { shows("Delete session") }
        // Under strict mode the delete waits for the PIN (it deleted at once before).
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        compose.onNodeWithText("Delete session").performClick()
        waitFor { shows("Enter your PIN to") }
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "delete_schedule" })
        assertEquals(1, runBlocking { dao.count() })
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("482193")
        compose.onAllNodes(hasText("Continue")).onLast().performClick()
        waitFor { runBlocking { dao.count() } == 0 && BlockAppDetectService.scheduleList.isEmpty() }
    }

    @Test
    fun theFormsAddWebsitesWithoutTheAccessibilityServiceShowsItsPageOverTheForm() {
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "")
        // Nor does an instance of it run (an earlier test's service is stopped).
        org.syretec.galvebex.features.accessibilityService.MyAccessibilityService.runningInstance?.onDestroy()
        openSchedulePage()
        compose.onNodeWithText("Create schedule").performClick()
        waitFor { shows("Enter session name") }
        scrollFormTo("Add websites")
        compose.onNodeWithText("Add websites").performClick()
        waitFor { shows("Allow accessibility access") }
        // The accessibility page lies over the form's sheet: its row takes the tap and opens the system's settings.
        compose.onNode(hasText("Allow accessibility access", substring = true) and hasClickAction()).performClick()
        assertEquals(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS, org.robolectric.Shadows.shadowOf(context).nextStartedActivity?.action)
    }
}
