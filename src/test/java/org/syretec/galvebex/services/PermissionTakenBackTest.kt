package org.syretec.galvebex.services

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.block.emergency.BlockWindowOverlay
import app.usage.monitor.AppBlockUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.addedWindowViews
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.accessibilityService.MyAccessibilityService
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver
import org.syretec.galvebex.waitFor

/** A permission given during onboarding and taken back later in the system's settings, as the app meets it on its return. */
@RunWith(RobolectricTestRunner::class)
class PermissionTakenBackTest {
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

    /** The strict-mode page's uninstall switch, the page's first. */
    private fun uninstallSwitch() =
        compose.onAllNodes(isToggleable())[0].fetchSemanticsNode().config[SemanticsProperties.ToggleableState]

    /** Uninstall protection taken away in the device's settings: back on the strict-mode page, its switch is off. */
    @Test
    fun theUninstallSwitchGoesOffOnceTheDeviceAdminIsTakenAway() {
        TestBackend.freshSignedUp()
        val admin = ComponentName(context, MyDeviceAdminReceiver::class.java)
        val dpm = shadowOf(context.getSystemService(DevicePolicyManager::class.java))
        dpm.setActiveAdmin(admin)
        GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF = true
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        compose.onAllNodesWithText("Strict mode")[0].performClick()
        waitFor("the switch on", idle = compose::waitForIdle) { runCatching { uninstallSwitch() == ToggleableState.On }.getOrDefault(false) }

        scenario.moveToState(Lifecycle.State.CREATED)   // the user goes to the system's settings
        context.getSystemService(DevicePolicyManager::class.java)!!.removeActiveAdmin(admin)
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitFor("the switch off", idle = compose::waitForIdle) { uninstallSwitch() == ToggleableState.Off }
        assertFalse(GalvebexSharedPrefs.IS_PREVENT_UNINSTALL_SWITCH_OFF)
    }

    /** The browser's address bar shows [url] to the accessibility service. */
    private fun browserShows(service: MyAccessibilityService, url: String) {
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "com.android.chrome:id/url_bar"
            text = url
        })
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.android.chrome"
        })
    }

    /**
     * The accessibility service turned off in the system's settings while its block window is up
     * (the system removes the window and unbinds the service), then on again: the running
     * schedule's website opens the block window again.
     */
    @Test
    @Config(shadows = [UrlBarNodeShadow::class])
    fun theBlockWindowShowsAgainOnceTheAccessibilityServiceIsBack() {
        BlockWindowOverlay.isShowing = false // a window an earlier test class left in this JVM
        AppBlockUtils.scheduleList = arrayListOf(ScheduleBlockingItemModel(scheduleName = "Work", selectedWebsite = "badsite.com"))
        val first = Robolectric.buildService(MyAccessibilityService::class.java).create().bind()
        browserShows(first.get(), "badsite.com")
        shadowOf(Looper.getMainLooper()).idle()
        first.get().getSystemService(WindowManager::class.java)!!.removeViewImmediate(addedWindowViews(context).single())
        first.unbind().destroy()

        browserShows(Robolectric.buildService(MyAccessibilityService::class.java).create().bind().get(), "badsite.com")
        AppBlockUtils.scheduleList = arrayListOf()
        assertEquals(1, addedWindowViews(context).size)
    }
}
