/*
 * A context wrapper that answers window service lookups with a SafeWindowManager around the base
 * window manager, and layout inflater lookups with an inflater from the base context; all other
 * services pass through.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.WindowManager

class ServiceContextWrapper(ctx: Context) : ContextWrapper(ctx) {
    /**
     * Created on the first lookup without synchronization, then reused for later lookups.
     */
    private val windowManager by lazy(LazyThreadSafetyMode.NONE) {
        SafeWindowManager(
            super.getSystemService(WINDOW_SERVICE) as WindowManager,
        )
    }
    private val layoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(baseContext)
    }

    /**
     * The application context is wrapped as well, so lookups made through it also get
     * SafeWindowManager. Each call builds a new wrapper.
     */
    override fun getApplicationContext(): Context = ServiceContextWrapper(baseContext.applicationContext)

    override fun getSystemService(name: String) =
        when (name) {
            Context.LAYOUT_INFLATER_SERVICE -> layoutInflater
            Context.WINDOW_SERVICE -> windowManager
            else -> super.getSystemService(name)
        }
}
