package org.syretec.galvebex.focus

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.focus.session.FocusSessionRepository
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.closeOpenActivities
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.waitFor

/** A focus session's pushes with the backend out of reach, and the app's next start once it is back. */
@RunWith(RobolectricTestRunner::class)
class SessionSyncTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun closeActivities() = closeOpenActivities()

    /** The push of a session stopped out of reach is kept and goes at the next start: the backend holds the session as stopped and nothing is left to push. */
    @Test
    fun aSessionStoppedOutOfReachReachesTheBackendAtTheNextStart() {
        val uid = TestBackend.freshSignedUp()
        GalvebexSharedPrefs.QUICK_SESSION_UNIQUE_ID = "${uid}_focus_session_1"
        // The stop's push (SessionPageUtils.stopSession) finds no server.
        TestBackend.outOfReachWhile { runBlocking { FocusSessionRepository.pushSession(30 * 60_000L, isDeleted = true, isFinished = false) } }
        // The backend is back (a new start of the stand-in, which knows the user's token again).
        BackendServer.store.tokens[GalvebexSharedPrefs.AUTH_TOKEN] = uid
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        waitFor("the kept push sent") { GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND == "{\"data\":[]}" }
        assertEquals("deleted", BackendServer.store.sessions.getValue("${uid}_focus_session_1").get("status").asString)
    }
}
