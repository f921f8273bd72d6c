package org.syretec.galvebex

import app.focus.coroutines.RetrofitHolder
import backend.BackendServer
import okhttp3.OkHttpClient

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
}
