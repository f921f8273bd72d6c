package app.animation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import backstack.NavEntry
import navstate.EntryRegistry
import saveable.RegistryEntry
import saver.ReleaseTask
import saver.SaveableHolder

/**
 * The kinds of [ComposeActionFunction] that copy library internals and no app file constructs:
 * 18 registers a key in Compose's saveable-state holder (saver.SaveableHolder), and every kind
 * outside 0..27 adds a navigation dialog entry (the nav host's dialog list). Both return a
 * saver.ReleaseTask. Split off, they stay out of the build for good.
 */
class ComposeActionFunctionLibraryCopies(first: Any?, second: Any?, third: Any?, kind: Int) :
    ComposeActionFunction(first, second, third, kind) {

    override fun invoke(p: Any?): Any? = when (kind) {
        18 -> putUniqueEntry(p)
        in 0..27 -> super.invoke(p)
        else -> {
            val composed = first as SnapshotStateList<Any>
            val instance = second as NavEntry
            val key = third as EntryRegistry
            p as DisposableEffectScope
            // The entry is added when the effect starts. The release task receives the same list
            // and entry.
            composed.add(instance)
            ReleaseTask(key, instance, composed, 3)
        }
    }

    private fun putUniqueEntry(p: Any?): Any {
        val registry = first as SaveableHolder
        val saver = third as RegistryEntry
        p as DisposableEffectScope
        val entries = registry.stateHolder
        val key = second
        // A key already in `registries` fails through `require`, with IllegalArgumentException.
        // Any saved state for the key is dropped before the new entry is stored.
        if (entries.containsKey(key)) {
            require(false) {
                "Key $key was used multiple times "
            }
        }
        registry.values.remove(key)
        entries.put(key, saver)
        // The returned release task gets the same registry, key and saver it was registered with.
        return ReleaseTask(registry, key, saver, 0)
    }
}
