// Stand-in for Compose's private rememberSaveable holder (androidx.compose.runtime.saveable's
// SaveableHolder), which ScreenCallbackAction's kind 1 (a copy of its update step; nothing creates
// that kind) only reads and writes: the registry, key, saver, value and inputs it was last given,
// and the entry it registered; register() offers the saved value to the registry under the key.
package app.saveable

import saver.RegistryEntry
import saver.SaveRegistry
import saver.Saver

class SaveableHolder(
    @JvmField var saver: Saver?,
    @JvmField var registry: SaveRegistry?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>?,
) {
    @JvmField var entry: RegistryEntry? = null

    fun register() {
        val registry = registry ?: return
        entry = registry.registerProvider(key) { saver?.save(value) }
    }
}
