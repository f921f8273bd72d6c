/*
 * Exposes a property read from a Context that builds one store on first access and returns that
 * same cached instance on every later read, guarded by double-checked locking on lock. The first
 * constructor keeps the name, corruption handler and scope that the build reads; the second starts
 * a handler thread instead.
 */
package app.preferences

import android.content.Context
import android.os.HandlerThread
import fh.e0_2
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Lazily creates one data store for a context and caches it; the second constructor sets up a handler worker instead. */
class DataStoreDelegate : ReadOnlyProperty<Context, Any> {

    val name: Any?
    val corruptionHandler: Any?
    var scope: Any?
    val lock: Any
    /**
     * Volatile so the unlocked first check in getValue sees a store published by another thread.
     */
    @Volatile
    var cached: Any? = null

    constructor(name: String, corruptionHandler: ye.c_2?, scope: ii.d_2) {
        this.name = name
        this.corruptionHandler = corruptionHandler
        this.scope = scope
        this.lock = Any()
    }

    constructor(api: qf.p_2, settings: i6.z_2?, delegate: gj.a?) {
        lock = Any()
        HashSet<Any>()
        scope = ArrayList<Any>()
        WeakReference(api)
        val configValue = api.c.l
        name = delegate
        val thread = HandlerThread("com.mixpanel.android.FeatureFlagManagerWorker", 1)
        thread.start()
        corruptionHandler = aa.c_2(this, thread.looper, 5)
        Executors.newSingleThreadExecutor()
    }

    override fun getValue(thisRef: Context, property: KProperty<*>): Any {
        val d = cached as o8.c_2?
        if (d == null) {
            return synchronized(lock) {
                // Rechecked under the lock so two threads that both passed the first check build
                // the store only once; the file location comes from DispatchLambda case 0.
                if (cached as o8.c_2? == null) {
                    val applicationContext = thisRef.applicationContext
                    val handler = corruptionHandler as ye.c_2?
                    cached = dj.a.E(handler, e0_2.a, scope as ii.d_2?, DispatchLambda(0, applicationContext, this))
                }
                (cached as o8.c_2?)!!
            }
        }
        return d
    }

}
