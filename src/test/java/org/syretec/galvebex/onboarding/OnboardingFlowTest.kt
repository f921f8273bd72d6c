package org.syretec.galvebex.onboarding

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.links.AppUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.storeOnboardingAnswered
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import app.detox2.AppDetoxState
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.shared
import kotlinx.coroutines.flow.first

// The sign-in page's form (the first commit's ScreenContentAppKinds kind 3) does not scroll: a
// phone-sized screen, as the run host's, holds it whole.
/** The onboarding flow that MainActivity shows a signed-out user, from the welcome page to signing up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class OnboardingFlowTest {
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

    /** The stored rows of other tests stay out of these (Room refuses the main thread). */
    @Before
    fun emptyTables() = kotlin.concurrent.thread { database.GalvebexDatabaseProvider.getInstance().clearAllTables() }.join()

    @Before
    fun signedOut() {
        TestBackend.freshSignedOut()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 1)
    }

    /** Clicks [text] once it shows (each answer reaches the page's state through the saved answers). */
    private fun click(text: String) {
        waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()
    }

    /** Waits for the page titled [title], then acts on it. */
    private fun onPage(title: String, act: () -> Unit) {
        waitFor { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        act()
    }

    private fun answers() = AppUtils.fromJson(OnBoardingFlowDataModel::class.java, GalvebexSharedPrefs.ONBOARD_FLOW_DATA)

    private fun waitFor(done: () -> Boolean) = org.syretec.galvebex.waitFor(idle = compose::waitForIdle, done = done)

    @Test
    fun aNewUserAnswersTheQuestionsAndSignsUpAtTheEnd() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        onPage("Welcome to Galvebex") { click("Next") }
        // The welcome page logged its opening (WidgetActionCoroutine 18).
        assertTrue(analytics.AnalyticsEvents.events.any { it.name == "welcome_page_open" && it.values["fileName"] == "WelcomePage" })
        onPage("What is your average daily screen time?") { click("1 to 3 hours"); click("Next") }
        onPage("What is your occupation?") { compose.onNodeWithText("Other").assertExists(); click("Student"); click("Next") }
        onPage("Limit app usage") { click("Next") }
        onPage("Easy to stay on track") { click("Next") }
        onPage("How much time do you want to spend on your phone each day?") { click("1 hour"); click("Next") }
        onPage("This app took most of your time.") { click("Continue") }
        // the permission page's back returns to the page before it (the app is not left)
        onPage("Allow permission") { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        onPage("This app took most of your time.") { click("Continue") }
        onPage("Allow permission") { click("Continue") }     // with the permissions missing: skipped
        onPage("Screen time control app") { click("Not now") }
        onPage("Zen coins for 3 friends") { click("Continue") }
        waitFor { compose.onAllNodes(hasText("Don't have an account", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val saved = answers()!!
        assertEquals("one_to_three_hours", saved.averageScreenTime.englishValue)
        assertEquals("student_academics", saved.occupation.englishValue)
        assertEquals("1_hours", saved.timeWantToSpendOnPhone.englishValue)
        assertTrue(saved.isTermsApprove && saved.isPermissionPageSkip && saved.isShownPremiumPage1 && saved.isGiftPage)

        click("Don't have an account? SIGN UP")
        listOf("eve@example.com", "secret1", "secret1").forEachIndexed { i, text ->
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(text)
        }
        // the start asked for the onboarding page (a signed-out user); what starts next is the end
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (app.nextStartedActivity != null) Unit
        // sent for the user signed in before: MainActivity sends this user's Mixpanel id
        GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = true
        // the header shows SIGN UP as its title too: the button is the clickable one
        compose.onNode(hasText("SIGN UP") and hasClickAction()).performClick()
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() }
        assertTrue(GalvebexSharedPrefs.AUTH_TOKEN.startsWith("token-"))
        assertFalse(GalvebexSharedPrefs.IS_MIXPANEL_ID_SET)
        waitFor { GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.contains("eve@example.com") }
        // MainActivity starts over: the home screen
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
        // the goal answered ("1 hour") is the new user's daily limit on the backend by then
        val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(3_600_000L, backend.BackendServer.store.user(uid).screentimeLimit)
    }

    /**
     * Signing up with Google at the flow's end marks the onboarding done, as the e-mail sign-up does:
     * the permission page raised later lets the user go on to the home screen with a permission missing.
     */
    @Test
    fun aGoogleSignUpAtTheEndMarksTheOnboardingDone() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        storeOnboardingAnswered { copy(isShownPremiumPage1 = true, isGiftPage = true) }
        shadowOf(android.accounts.AccountManager.get(context)).addAccount(android.accounts.Account("bob@example.com", "com.google"))
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        onPage("Sign in with Google") { click("Sign in with Google") }
        scenario.onActivity { val request = shadowOf(it).nextStartedActivityForResult; shadowOf(it).receiveResult(request.intent, android.app.Activity.RESULT_OK, request.intent) }
        waitFor { GalvebexSharedPrefs.AUTH_TOKEN.isNotEmpty() && answers()!!.isIntroCompleted }
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        onPage("Allow permission") { click("Continue") }
        onPage("Focus") {}
    }

    /**
     * A rotation keeps what the user did on the way in: the automatic-time dialog answered "Not now"
     * stays closed, and the page moved to stays (the sign-in form, the sign-up form, the forgotten-password page).
     */
    @Test
    fun aRotationKeepsTheOnboardingsDialogAnswerAndTheSignInPagesForms() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 0)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        onPage("Turn on automatic date and time to keep your sessions accurate.") { click("Not now") }
        onPage("Welcome to Galvebex") { scenario.recreate() }
        onPage("Welcome to Galvebex") { click("Already have an account?") }
        onPage("Forgot password?") { scenario.recreate() }
        onPage("Don't have an account? SIGN UP") { click("Don't have an account? SIGN UP") }
        onPage("Confirm password") { scenario.recreate() }
        compose.onNodeWithText("Confirm password").assertExists()
        click("Already have an account? SIGN IN")
        onPage("Forgot password?") { click("Forgot password?") }
        onPage("Send recovery link") { scenario.recreate() }
        compose.onNodeWithText("Send recovery link").assertExists()
    }

    /** With the permissions granted and apps picked to limit, the limit answers are kept as the automatic limit reads them. */
    @Test
    fun theLimitAnswersSetUpTheAutomaticLimitOfThePickedApps() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        org.syretec.galvebex.grantBlockingPermissions(context)
        org.syretec.galvebex.grantAccessibilityService(context)
        val answered = OnBoardingValueWithIdModel("x", "x")
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(OnBoardingFlowDataModel(isTermsApprove = true,
            occupation = answered, averageScreenTime = answered, timeWantToSpendOnPhone = answered, isLimitAppUsageNext = true,
            isEasyToStayAccountable = true, isMainCulprit = true, isAppSelectLimitUsagePage = true, selectedAppForLimit = listOf("com.example.video")))
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        onPage("How much time do you want to spend?") { click("15 minutes"); click("Continue") }
        onPage("How should Galvebex block apps?") { click("Block for 2 hours"); click("Continue") }
        onPage("Screen time control app") {}
        assertEquals("15_min" to "2_hours", answers()!!.let { it.wantTimeSpend.englishValue to it.afterLimitReach.englishValue })

        // once the intro is done (at sign-up), the detox view model sets the limit up from those answers
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(answers()!!.copy(isIntroCompleted = true))
        scenario.shared<AppDetoxViewModel, AppDetoxState>()
        val dao = database.GalvebexDatabaseProvider.getInstance().appDetoxDao()
        waitFor { kotlinx.coroutines.runBlocking { dao.observeAppDetoxData().first() }.isNotEmpty() }
        val limit = kotlinx.coroutines.runBlocking { dao.observeAppDetoxData().first() }.single()
        assertEquals(15 * 60_000L to 2 * 3_600_000L, limit.blockTiming to limit.blockUntil)
    }

    /** A signed-in user has no onboarding left: the onboarding page is the home screen's nav host. */
    @Test
    fun aSignedInUserGoesFromTheOnboardingPageToTheHomeScreen() {
        TestBackend.signUp()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        waitFor { compose.onAllNodes(hasText("Focus")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Focus").assertExists()
        assertTrue(compose.onAllNodes(hasText("Welcome to Galvebex")).fetchSemanticsNodes().isEmpty())
    }

    /** The permission page raised later (as the stats icon does) shows a permission taken back since the app started as missing. */
    @Test
    fun thePermissionPageShowsAPermissionTakenBackSinceTheStartAsMissing() {
        TestBackend.signUp()
        org.syretec.galvebex.grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        onPage("Focus") { ShadowSettings.setCanDrawOverlays(false) }
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        onPage("Allow permission") {}
        waitFor { compose.onAllNodes(hasText("✓")).fetchSemanticsNodes().size == 3 }
    }

    /** An onboarded user's permission page, raised with a permission taken back since: Back leaves it for the home screen. */
    @Test
    fun thePermissionPagesBackTakesAnOnboardedUserHome() {
        TestBackend.signUp()
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(OnBoardingFlowDataModel(isTermsApprove = true, isIntroCompleted = true))
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true   // as the stats icon raises it: drawing over apps is off
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        onPage("Allow permission") { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        onPage("Focus") {}
        assertTrue(!GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE)
    }

    /** Its Continue with a permission still missing goes home too, instead of leaving the user on the page. */
    @Test
    fun thePermissionPagesContinueTakesAnOnboardedUserHome() {
        TestBackend.signUp()
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(OnBoardingFlowDataModel(isTermsApprove = true, isIntroCompleted = true))
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        onPage("Allow permission") { click("Continue") }
        onPage("Focus") {}
        assertTrue(!GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE)
    }

    /** The permission page's usage access row: coming back with access given starts the block service (through its trigger activity). */
    @Test
    fun usageAccessGivenFromThePermissionPageStartsTheBlockService() {
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val appOps = shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
        appOps.setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_IGNORED)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        onPage("Allow permission") { click("Usage access") }
        scenario.onActivity { activity ->
            val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Settings.ACTION_USAGE_ACCESS_SETTINGS }
            while (shadowOf(app).nextStartedActivity != null) Unit
            appOps.setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
            shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null)
        }
        val trigger = org.syretec.galvebex.utils.appPermissionsUtils.services.ForegroundServiceTriggerActivity::class.java.name
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == trigger } }
    }

    /** The permission page, shown first while it is due: a row opens its settings screen, and coming back granted ticks the row. */
    @Test
    fun thePermissionPageOpensTheOverlaySettingsAndTicksTheRowOnceGranted() {
        GalvebexSharedPrefs.IS_PERMISSION_PAGE_VISIBLE = true
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("action", "open_onboarding_page"))
        onPage("Allow permission") { click("Display over other apps") }
        val ticks = compose.onAllNodes(hasText("✓")).fetchSemanticsNodes().size
        scenario.onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.action)
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, null)
        }
        waitFor { compose.onAllNodes(hasText("✓")).fetchSemanticsNodes().size == ticks + 1 }
        // the rest granted too, the next answer leaves the page for the onboarding flow
        org.syretec.galvebex.grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        click("Notification blocking")
        onPage("Welcome to Galvebex") {}
    }
}
