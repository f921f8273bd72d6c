// Stands for Firebase Crashlytics' SettingsJsonTransform: c builds the settings from their JSON.
package be

import org.json.JSONObject

interface g_2 {
    fun c(timeSource: gj.a, settingsJson: JSONObject): d_2
}
