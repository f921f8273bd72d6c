/*
 * Describes one settings list entry; only title is required, with the type defaulting to SUPPORT
 * and the icon to the app icon.
 */
package org.syretec.galvebex.features.settingsPage.data

import androidx.annotation.Keep
import app.resources.DrawableResources
import app.settings.menu.SettingsItemType

@Keep data class SettingPageData(
    val settingPageItemIdentifier: SettingsItemType = (SettingsItemType.SUPPORT),
    val imgId: Int = DrawableResources.ic_app_icon,
    val title: String,
    val isForwardButton: Boolean = false,
)
