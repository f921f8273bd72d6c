package org.syretec.galvebex

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity

/**
 * MainActivity and, through it, MainActivityPageViewModel's start-up jobs (against the backend
 * stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() { System.setProperty("backend.url", BackendServer.start(0)) }

        @JvmStatic @AfterClass
        fun stopBackend() = BackendServer.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshPrefs() = GalvebexSharedPrefs.clear()

    private fun start() = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))


    @Test
    fun startsAndShowsItsContent() {
        start()
        compose.onNodeWithText("Galvebex").assertExists()
    }

    @Test
    fun aNewIntentReplacesTheOneTheScreensReadTheirExtrasFrom() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("open_from_notification", "open_schedule_page"))
        assertEquals("open_schedule_page", controller.get().intent.getStringExtra("open_from_notification"))
    }




}
