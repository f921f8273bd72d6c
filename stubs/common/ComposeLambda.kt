// Stands for the merged disposal results of compiled DisposableEffects (one class, body by kind):
// 1 and 2 remove a back-press callback, 3 sets a dismiss flag back to false, 8 stops listening to
// the shared preferences.
package common

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ComposeLambda(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            1, 2 -> (target as androidx.activity.OnBackPressedCallback).remove()
            3 -> (target as MutableState<Any?>).value = false
            else -> org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(
                target as android.content.SharedPreferences.OnSharedPreferenceChangeListener,
            )
        }
    }
}
