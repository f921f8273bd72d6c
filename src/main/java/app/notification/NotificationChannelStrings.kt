/*
 * Holds the localized names and descriptions of the miscellaneous and promotional notification
 * channels. All four strings are read once, when the object is first used, so a later change of
 * app language is not picked up until the process restarts.
 */
package app.notification

import app.links.AppUtils
import app.resources.StringResources

object NotificationChannelStrings {
    val miscChannelName: String =
        AppUtils.getLocalizedContext().getString(StringResources.notification_channel_name_miscellaneous)
    val miscChannelDescription: String =
        AppUtils.getLocalizedContext().getString(StringResources.notification_channel_description_miscellaneous)
    val promoChannelName: String =
        AppUtils.getLocalizedContext().getString(StringResources.notification_channel_name_promotional)
    val promoChannelDescription: String =
        AppUtils.getLocalizedContext().getString(StringResources.notification_channel_description_promotional)
}
