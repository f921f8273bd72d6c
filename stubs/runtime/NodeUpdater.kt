// Forwarding class: runtime.NodeUpdater stands for androidx.compose.runtime.Updater.set (as
// runtime.Updater) under the callers' names.
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun update(composer: Any, value: Any?, block: Function2<*, *, *>) = Updater.set(composer as Composer, value, block)
    @JvmStatic fun set(composer: Any, value: Any?, block: Function2<*, *, *>) = Updater.set(composer as Composer, value, block)
}
