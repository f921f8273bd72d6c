package prefs

import android.content.SharedPreferences

/**
 * The preference listeners that capture nothing, chosen by [kind]. Kind 1 is the donate page's
 * view model's: none of its state is read from preferences, so a change does nothing; it is
 * registered only so the view model holds one listener for its whole life.
 */
class SharedPrefsListener(val kind: Int) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (kind) {
            else -> Unit
        }
    }
}
