package app.tracking

import app.registrar.AppUiHelpers

/** The user's properties in the analytics profile (Mixpanel people). */
object UserProperties {
    fun setProperty(name: String, value: Any) {
        AppUiHelpers.getMixpanelInstance()?.people?.set(name, value)
    }
}
