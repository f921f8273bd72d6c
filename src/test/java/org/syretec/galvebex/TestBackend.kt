package org.syretec.galvebex

import android.provider.Settings
import app.focus.coroutines.RetrofitHolder
import backend.BackendServer
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTimeUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * The backend stand-in for a test class. BackendServer keeps one port per process, so every class
 * answers at the address the app's API already holds; backend.url points at it, and connections
 * kept from an earlier class's server (which would wait for answers that never come) are dropped.
 */
object TestBackend {
    fun start() {
        System.setProperty("backend.url", BackendServer.start(0))
        (RetrofitHolder.retrofit.callFactory() as OkHttpClient).connectionPool.evictAll()
    }

    /** Runs [block] with the server out of reach (as a device without a connection finds it), then starts it again. */
    fun outOfReachWhile(block: () -> Unit) {
        BackendServer.stop()
        try { block() } finally { start() }
    }

    /** Stops the server; the app's clock is the system's again for the classes that follow. */
    fun stop() {
        BackendServer.stop()
        DateTimeUtils.setCurrentMillisSystem()
    }

    /**
     * A fresh start for a test: no stored prefs (nor the sets kotpref keeps), nobody signed in, a test WorkManager, and the
     * device's automatic time on (the onboarding host asks for it). With a quick session running,
     * every stored change makes the landing page's check record the session's length again, which
     * notifies the listeners again; a device ends that round within a millisecond, this JVM does
     * not, so the app's clock (Joda time) ticks here in whole seconds.
     */
    fun freshSignedOut() {
        DateTimeUtils.setCurrentMillisProvider { System.currentTimeMillis() / 1000 * 1000 }
        GalvebexSharedPrefs.clear()
        // kotpref keeps each string set it has handed out, which clear() leaves as it was.
        GalvebexSharedPrefs.javaClass.methods.filter { it.parameterCount == 0 && it.returnType == Set::class.java }
            .forEach { (it.invoke(GalvebexSharedPrefs) as MutableSet<*>).clear() }
        FirebaseAuth.getInstance().signOut()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        Settings.Global.putInt(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver, Settings.Global.AUTO_TIME, 1)
        // The app's device-admin holder keeps the first manager it is given: the next one is this test's application's.
        app.util4.MultiRoleHolder.sInstance = null
    }

    /**
     * Sets the signed-up user paid, the test's own call, once the start-up profile sync has stored
     * the backend's profile and, right after it, the backend's unpaid status.
     */
    fun paidAfterStartUpSync() {
        // The sync writes the status after the profile (a fresh start has no status stored).
        waitFor("the start-up profile sync") {
            GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.isNotEmpty() && GalvebexSharedPrefs.preferences.contains("premium_sub_status")
        }
        GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
    }

    /** A fresh start (as [freshSignedOut]) with a new local account signed up; returns its uid. */
    fun freshSignedUp(): String {
        freshSignedOut()
        return signUp()
    }

    /**
     * Signs a new local account up on the sign-in stand-in (signing out first): the backend knows
     * the user's e-mail (as the app's sign-up call gives it) and token, which the app keeps. Returns the user's uid.
     */
    fun signUp(email: String = "u${System.nanoTime()}@example.com"): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        val uid = auth.currentUser!!.uid
        BackendServer.store.user(uid).email = email
        BackendServer.store.tokens["token-$uid"] = uid
        GalvebexSharedPrefs.AUTH_TOKEN = "token-$uid"
        return uid
    }
}

/**
 * One backend answer held back, for a test of answers that land out of order: the call hands its answer to [hold],
 * which waits until [release]; [awaitAsked] waits until the call has been made.
 */
class HeldAnswer {
    private val asked = CompletableDeferred<Unit>()
    private val held = CompletableDeferred<Unit>()

    suspend fun <T> hold(answer: T): T { asked.complete(Unit); held.await(); return answer }

    fun awaitAsked() = runBlocking { asked.await() }

    fun release() = held.complete(Unit)
}
