/*
 * Supplies the bundle a saved-state registry asks for, in one of two modes fixed by the
 * constructor. Kind 1 keeps a set of class names and saves it as a list under
 * "classes_to_restore". Kind 0 wraps a CoinsHost, calls its getDelegate and returns an empty
 * bundle.
 */
package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

class RestarterStateProvider : SavedStateRegistry.SavedStateProvider {
    val kind: Int
    val target: Any

    constructor(registry: SavedStateRegistry) {
        kind = 1
        target = LinkedHashSet<String>()
        // Once registered here, the registry calls saveState under this key with no further setup.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(host: CoinsHost) {
        kind = 0
        target = host
    }

    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                (target as CoinsHost).getDelegate()
                return bundle
            }
            else -> {
                fh.m0_2.d()
                val bundle = bundleOf(*emptyArray<Pair<String, Any?>>())
                dj.a.S(bundle, "classes_to_restore", (target as LinkedHashSet<*>).toList())
                return bundle
            }
        }
    }
}
