package org.syretec.galvebex

import app.focus.coroutines.RetrofitHolder
import backend.BackendServer
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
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

    fun stop() = BackendServer.stop()

    /** A fresh start for a test: no stored prefs, nobody signed in, and a test WorkManager. */
    fun freshSignedOut() {
        GalvebexSharedPrefs.clear()
        FirebaseAuth.getInstance().signOut()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    /** A fresh start (as [freshSignedOut]) with a new local account signed up; returns its uid. */
    fun freshSignedUp(): String {
        freshSignedOut()
        return signUp()
    }

    /**
     * Signs a new local account up on the sign-in stand-in (signing out first): the backend knows
     * the user's token, which the app keeps. Returns the user's uid.
     */
    fun signUp(email: String = "u${System.nanoTime()}@example.com"): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        val uid = auth.currentUser!!.uid
        BackendServer.store.tokens["token-$uid"] = uid
        GalvebexSharedPrefs.AUTH_TOKEN = "token-$uid"
        return uid
    }
}
