// Forwarding class: runtime.SnapshotStateKt stands for androidx.compose.runtime.SnapshotStateKt (which
// Kotlin callers cannot name): mutableStateOf, derivedStateOf, and rememberUpdatedState with an
// explicit composer.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import g1.runComposable

object SnapshotStateKt {
    @JvmStatic fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
        composer.runComposable { androidx.compose.runtime.rememberUpdatedState(value) }
}
