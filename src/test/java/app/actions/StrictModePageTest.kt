package app.actions

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import com.airbnb.mvrx.withState
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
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
import analytics.AnalyticsEvents
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.shared
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.vpnService.MyVpnService
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import org.syretec.galvebex.grantBlockingPermissions
import org.syretec.galvebex.installLauncherApp
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver

/** The landing page's strict-mode page, opened from MainActivity through the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class StrictModePageTest {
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
    }

    private fun openStrictMode(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        compose.onAllNodesWithText("Strict mode")[0].performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Restrict app uninstallation").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    @Test
    fun restrictEditingSwitchTurnsOnTheStrictModeTheServicesRead() {
        openStrictMode()
        compose.onNodeWithText("Restrict app uninstallation").assertExists()
        compose.onNodeWithText("Restrict editing and deleting").assertExists()
        assertFalse(GalvebexSharedPrefs.IS_STRICT_MODE_ON)

        // The second switch of the page: restrict editing and deleting, tapped where it is drawn.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.waitForIdle()

        assertTrue(GalvebexSharedPrefs.IS_STRICT_MODE_ON)
        assertEquals("LONG_SENTENCE", GalvebexSharedPrefs.BUDDY_OPTION_SELECTED)
    }

    /** A paid user's adult-website switch asks for the VPN consent; given, the VPN service starts through its trigger activity, and the switch turned off stops it. */
    @Test
    fun theAdultWebsiteSwitchStartsAndStopsTheVpnService() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        grantBlockingPermissions(ApplicationProvider.getApplicationContext())
        val scenario = openStrictMode()
        TestBackend.paidAfterStartUpSync()
        fun adultSwitch() = compose.onAllNodes(isToggleable())[6].performScrollTo()
        adultSwitch().performClick()
        compose.waitForIdle()
        // The consent page that VpnService.prepare asks for, given.
        ShadowVpnService.setPrepareResult(null)
        scenario.onActivity { val consent = shadowOf(it).nextStartedActivityForResult; shadowOf(it).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null) }
        val trigger = generateSequence { app.nextStartedActivity }.first { it.component?.className == VpnServiceTriggerActivity::class.java.name }
        ActivityScenario.launch<VpnServiceTriggerActivity>(trigger).close()
        fun vpnCommand() = generateSequence { app.nextStartedService }.first { it.component?.className == MyVpnService::class.java.name }.action
        assertEquals("start", vpnCommand())
        assertTrue(GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS)

        adultSwitch().assertIsOn().performClick()
        assertEquals("stop", vpnCommand())
        assertFalse(GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS)
    }

    /** An app that new-install blocking holds back, tapped in the strict-mode page's list, is let go (no lock set: at once) and its event logged. */
    @Test
    fun tappingAHeldBackNewInstallLetsItGo() {
        installLauncherApp(ApplicationProvider.getApplicationContext(), "com.example.game")
        GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.add("com.example.game")
        GalvebexSharedPrefs.BLOCK_NEW_INSTALL_APP_STATUS = true
        openStrictMode()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("com.example.game"))
        AnalyticsEvents.events.clear()
        compose.onNodeWithText("com.example.game").performClick()
        waitFor("the app let go", idle = compose::waitForIdle) { compose.onAllNodes(hasText("com.example.game")).fetchSemanticsNodes().isEmpty() }
        assertFalse("com.example.game" in GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST)
        val event = AnalyticsEvents.events.single { it.name == "remove_app" }
        assertEquals(mapOf("category" to "block_new_install_app", "fileName" to "block_new_install_app"), event.values)
    }

    /** The uninstall switch asks the system to add the device admin; given, the switch is on, and turned off it removes the admin. */
    @Test
    fun theUninstallSwitchAddsAndRemovesTheDeviceAdmin() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val admin = ComponentName(context, MyDeviceAdminReceiver::class.java)
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        val scenario = openStrictMode()
        fun uninstallSwitch() = compose.onAllNodes(isToggleable())[0]
        uninstallSwitch().performClick()
        compose.waitForIdle()
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
            // The user's consent on the system's page.
            shadowOf(dpm).setActiveAdmin(admin)
            shadowOf(it).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        }
        compose.waitForIdle()
        uninstallSwitch().assertIsOn()
        assertTrue(GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF)

        uninstallSwitch().performClick()
        waitFor("the admin removed", idle = compose::waitForIdle) { !dpm.isAdminActive(admin) }
        assertFalse(GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF)
    }

    /** The new-install switch is premium-only: like the adult-website switch, it wears the crown its title sits past, until the user is paid. */
    @Test
    fun theNewInstallSwitchWearsThePremiumCrown() {
        openStrictMode()
        fun titleLeft(title: String): Float {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
            return compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.left
        }
        assertEquals(titleLeft("Block adult websites"), titleLeft("Block newly installed apps"))
        // Once paid (as a plan bought from the page leaves it), the page drops its crowns.
        TestBackend.paidAfterStartUpSync()
        waitFor("the crown gone", idle = compose::waitForIdle) { titleLeft("Block newly installed apps") == titleLeft("Strict block screen") }
    }

    /** The lock section's PIN option (the section opened by its arrow) opens the set-PIN sheet. */
    private fun openSetPinSheet(): ActivityScenario<MainActivity> {
        val scenario = openStrictMode()
        openLockSection("Long sentence")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("PIN"))
        compose.onNodeWithText("PIN").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /** The lock section: "Protect restricted actions with" over the chosen lock ([chosen], none stored: the long sentence); its arrow opens it. */
    private fun openLockSection(chosen: String) {
        val title = "Protect restricted actions with"
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
        compose.onNode(hasText(chosen) and hasAnySibling(hasText(title))).assertExists()
        compose.onNode(hasClickAction() and hasAnySibling(hasText(title)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).performClick()
    }

    @Test
    fun choosingPinInTheLockSectionSetsThePinThatUnlocks() {
        val scenario = openSetPinSheet()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()

        // The set-PIN page of the landing sheet: its field asks the keyboard for hidden digits.
        compose.onNode(hasSetTextAction()).performTextInput("482193")
        scenario.onActivity {
            val editorInfo = EditorInfo()
            it.window.decorView.findFocus().onCreateInputConnection(editorInfo)
            assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, editorInfo.inputType)
        }
        compose.onNodeWithText("Continue").performClick()
        assertEquals("482193", GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE)
        // The PIN is the chosen lock now, and the sheet closes.
        assertEquals("PIN", GalvebexSharedPrefs.BUDDY_OPTION_SELECTED)
        waitFor("the sheet closed", idle = compose::waitForIdle) { !withState(landing) { it.isBottomSheetOpen } }
        // The lock section marks the PIN as the chosen lock.
        compose.onNode(isSelectable() and hasAnySibling(hasText("PIN")), useUnmergedTree = true).assertIsSelected()
    }

    @Test
    fun theSetPinSheetsBackArrowLeavesWithoutAPin() {
        val scenario = openSetPinSheet()
        val landing = scenario.shared<LandingPageViewModel, LandingPageState>()

        // The first commit's back arrow (BackArrowComposable kind 1, BackActionHandler kind 1): logs
        // the set-PIN page's back and closes the sheet without storing a PIN.
        compose.onNode(hasSetTextAction()).performTextInput("48")
        AnalyticsEvents.events.clear()
        // The sheet's clickable nodes in order: the arrow (first, above the title), the field, Continue.
        // (beside the field: the strict-mode page's PIN option below carries the same description)
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Set a PIN to protect restricted actions.")) and hasAnySibling(hasSetTextAction()))[0].performClick()
        compose.waitForIdle()
        assertTrue(AnalyticsEvents.events.any { it.name == "back" && it.values["fileName"] == "SetPinPage" })
        assertEquals("", GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE)
        waitFor("the sheet closed", idle = compose::waitForIdle) { !withState(landing) { it.isBottomSheetOpen } }
        // The closed sheet is drawn (as a frame passes before a user's next tap) before it is chosen again.
        compose.waitForIdle()
        // Chosen again (StrictModeOptionClick 0's calls), the sheet's PIN field starts empty.
        scenario.onActivity { landing.onNavItemSelected(NavigationEvent.SET_PIN); landing.startFlaggedFlow(true) }
        // (the sheet's open flag is a queued Mavericks state change: waited for, as the close is above)
        waitFor("the PIN field emptied", idle = compose::waitForIdle) {
            withState(landing) { it.isBottomSheetOpen } &&
                compose.onNode(hasSetTextAction()).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text == ""
        }
    }

    @Test
    fun turningStrictModeOffWaitsForTheBuddysLongSentence() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "LONG_SENTENCE"
        openStrictMode()
        val restrictEditing = compose.onAllNodes(isToggleable())[1]
        restrictEditing.assertIsOn().performClick()

        // The buddy dialog (its own window) shows the sentence under the page's title, above the
        // field to type it in; Continue checks what was typed.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val field = compose.onNode(hasSetTextAction())
        var root: SemanticsNode = field.fetchSemanticsNode()
        while (root.parent != null) root = root.parent!!
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val shown = texts(root)
        val sentence = shown[shown.indexOf("Type a long sentence") + 1].trim()

        // Continue with only the sentence's start typed marks the field wrong.
        field.performTextReplacement(sentence.take(5))
        compose.onNodeWithText("Continue").performClick()
        waitFor("the field marked wrong", idle = compose::waitForIdle) {
            field.fetchSemanticsNode().config.getOrNull(SemanticsProperties.Error) != null
        }
        field.performTextInput("wrong words")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        restrictEditing.assertIsOn()
        field.performTextReplacement(sentence)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes()[1].config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off
        }
    }

    /**
     * Strict mode on with [buddy] holding [secret]: turning restrict-editing off opens the unlock page
     * that asks for it ([prompt]); [wrong] keeps strict mode on with the first commit's toast, [secret]
     * turns it off.
     */
    private fun turningStrictModeOffAsksFor(buddy: String, secret: String, wrong: String, prompt: String) {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = buddy
        if (buddy == "PIN") GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = secret
        else GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE = secret
        openStrictMode()
        val restrictEditing = compose.onAllNodes(isToggleable())[1]
        restrictEditing.assertIsOn().performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(prompt, substring = true).assertExists()
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput(wrong)
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        assertEquals("Please enter the correct PIN", ShadowToast.getTextOfLatestToast())
        restrictEditing.assertIsOn()
        field.performTextReplacement(secret)
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes()[1].config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off
        }
        // Strict mode itself is off, which the buddy checks and services read.
        assertFalse(GalvebexSharedPrefs.IS_STRICT_MODE_ON)
    }

    /** Turning prevent-logout off waits for the PIN, then clears the flag the settings page's sign-out reads. */
    @Test
    fun turningPreventLogoutOffAsksForThePinThenClearsIt() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT = true
        openStrictMode()
        // The page's fifth switch: prevent logout and account deletion.
        compose.onAllNodes(isToggleable())[4].performScrollTo().assertIsOn().performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT)
        compose.onNode(hasSetTextAction()).performTextInput("482193")
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { !GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT }
    }

    /** Turning the strict block screen off (no buddy lock set) clears the flag the block window reads, so a restart keeps it off. */
    @Test
    fun turningStrictBlockScreenOffClearsTheStoredFlag() {
        GalvebexSharedPrefs.IS_DONT_SNOOZE_SWITCH_ON = true
        openStrictMode()
        // The page's third switch: the strict block screen.
        compose.onAllNodes(isToggleable())[2].assertIsOn().performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(isToggleable()).fetchSemanticsNodes()[2].config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off
        }
        assertFalse(GalvebexSharedPrefs.IS_DONT_SNOOZE_SWITCH_ON)
    }

    // The first commit's PIN page (BackgroundLambda kind 1) in the buddy dialog: its title, the PIN
    // field and Continue, which checks the PIN (UnlockAction 1).
    @Test
    fun turningStrictModeOffWithAPinAsksForThePin() = turningStrictModeOffAsksFor("PIN", "482193", "111111", "Enter your PIN to")

    // The first commit's password page (BackgroundLambda kind 0): Continue checks the password (UnlockAction 0).
    @Test
    fun turningStrictModeOffWithAPasswordAsksForThePassword() =
        turningStrictModeOffAsksFor("PASSWORD", "Focus99", "focus99", "Enter your password to")

    /** With strict mode on, choosing another lock asks first, naming the lock now set: a password, which Yes asks for. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the dialog's card is drawn
    fun changingThePasswordLockAsksNamingThePassword() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PASSWORD"
        openStrictMode()
        openLockSection("Password")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("PIN"))
        compose.onNodeWithText("PIN").performClick()
        compose.onNodeWithText("To change it, enter your Password. Are you sure", substring = true).assertExists()
        // Its question is answered Yes or No.
        compose.onNodeWithText("Yes").assertExists()
        // Its white texts lie on a dark card, as the app's other confirmation dialogs.
        val card = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(card.width, card.height, android.graphics.Bitmap.Config.ARGB_8888)
        card.draw(android.graphics.Canvas(bitmap))
        val pixel = bitmap.getPixel(12, card.height / 2) // the card left of the text
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.alpha(pixel) == 255 && android.graphics.Color.luminance(pixel) < 0.2f)
        // Yes asks for the password before the new lock's set-up page opens.
        compose.onNodeWithText("Yes").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Enter your password to", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The PIN page's "Forgot PIN?" asks for the long sentence instead of the PIN, which then turns strict mode off. */
    @Test
    fun forgotPinAsksForTheLongSentenceInstead() {
        GalvebexSharedPrefs.IS_STRICT_MODE_ON = true
        GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = "PIN"
        GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = "482193"
        openStrictMode()
        compose.onAllNodes(isToggleable())[1].assertIsOn().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Forgot PIN?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Forgot PIN?").performClick()
        // Not a second PIN page: the long-sentence page, in a window of its own.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Type a long sentence").fetchSemanticsNodes().isNotEmpty() }
        var root: SemanticsNode = compose.onNodeWithText("Type a long sentence").fetchSemanticsNode()
        while (root.parent != null) root = root.parent!!
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val shown = texts(root)
        val sentence = shown[shown.indexOf("Type a long sentence") + 1].trim()
        val onSentencePage = SemanticsMatcher("on the sentence page") { node ->
            var top = node
            while (top.parent != null) top = top.parent!!
            top.id == root.id
        }
        compose.onNode(hasSetTextAction() and onSentencePage).performTextReplacement(sentence)
        compose.onNode(hasText("Continue") and onSentencePage).performClick()
        compose.waitUntil(5_000) { !GalvebexSharedPrefs.IS_STRICT_MODE_ON }
    }
}
