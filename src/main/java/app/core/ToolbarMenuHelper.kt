/*
 * An abstract base whose two untyped fields, store and subject, hold different things depending on
 * the constructor used. With the Context constructor, subject is the context and store lazily
 * becomes a cache of menu item wrappers. With the no-argument constructor, store is the reusable
 * two-int array for rangeOf. With the DelegateHost constructor, store is the host whose context
 * registers and unregisters a receiver kept in subject. Each method casts these fields, so it must
 * only be called on an instance built by the matching constructor.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem

abstract class ToolbarMenuHelper {

    var store: Any? = null
    var subject: Any? = null

    constructor(context: Context) {
        subject = context
    }

    constructor() {
        store = IntArray(2)
    }

    constructor(host: DelegateHost) {
        store = host
    }

    constructor(unused: Int)

    abstract fun createIntentFilter(): IntentFilter

    abstract fun itemCount(): Int

    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is SupportMenuItem) return item
        // The cache is created on first use, so store stays null until a SupportMenuItem is
        // wrapped.
        if (store == null) store = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
        val wrappers = store as SimpleArrayMap<SupportMenuItem, MenuItem>
        // Wrapping the same item twice returns the same wrapper object, because the first wrapper
        // is kept in the map.
        var wrapper = wrappers[item]
        if (wrapper == null) {
            wrapper = MenuItemWrapperICS(subject as Context, item)
            wrappers.put(item, wrapper)
        }
        return wrapper
    }

    // Returns the shared two-element range, or null for a negative or empty range.
    open fun rangeOf(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            // The same array is returned on every call, so a later call overwrites earlier
            // results; rangeOf(2, 5) gives [2, 5], while rangeOf(3, 3) or rangeOf(-1, 4) gives
            // null and leaves the array unchanged.
            val range = store as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    open fun requireText(): String {
        val text = subject as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    open fun unregisterReceiver() {
        val receiver = subject as com.google.firebase.messaging.w_2?
        if (receiver != null) {
            // Android throws IllegalArgumentException when the receiver is not registered with
            // this context, so unregistering twice does no harm.
            try {
                (store as DelegateHost).context.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
            // Clearing subject makes the next registerReceiver build a new receiver.
            subject = null
        }
    }

    /**
     * Registers the broadcast receiver with the host's context. Ensures the
     * previous receiver is unregistered first. Does nothing if the filter
     * has no actions.
     */
    open fun registerReceiver() {
        unregisterReceiver()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) return
        // The unregister step just above has already cleared subject, so every successful
        // registration creates a fresh receiver bound to this helper.
        if (subject == null) {
            subject = com.google.firebase.messaging.w_2(this, 2)
        }
        (store as DelegateHost).context.registerReceiver(subject as com.google.firebase.messaging.w_2, filter)
    }

    abstract fun computeBounds(index: Int): IntArray

    abstract fun computeBoundsFor(index: Int): IntArray

    abstract fun reset()

    abstract fun dispose()
}
