/*
 * Handles taps on settings page rows, choosing the action from the row's settingPageItemIdentifier
 * and the kind fixed at construction. Kind 0 covers language change, sharing, rating and support,
 * and any other kind covers the privacy and terms pages. Each matched action logs an analytics
 * event under SettingPageHome before acting, except support for a user who has an email.
 */
package app.settings

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.links.AppUtils
import app.links.PageLink
import app.links.SupportLink
import app.locale.CompatHelper
import app.resources.StringResources
import app.settings.menu.SettingsItemType
import app.ui.components2.getCurrentUser
import app.webview.WebViewLauncher
import app.context.AppContextHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.settingsPage.data.SettingPageData

class SettingItemClickAction(
    val data: SettingPageData,
    val activity: AppCompatActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                when (data.settingPageItemIdentifier) {
                    SettingsItemType.CHANGE_LANGUAGE -> {
                        Analytics.logEvent("settingsPage", "SettingPageHome", "change_language")
                        // Toggles between English and the saved previous language. If the current
                        // language is en and the previous one is de, the result is de; if the
                        // current one is fr, the result is en.
                        val localeTag = if (GalvebexSharedPrefs.APP_LANGUAGE == "en") GalvebexSharedPrefs.APP_PREVIOUS_LANGUAGE else "en"
                        CompatHelper.setAppLocale(
                            activity,
                            localeTag
                        )
                        // After the locale is set, MainActivity is started again from the
                        // application context with fixed flags.
                        AppContextHolder.getAppContext().startActivity(
                            Intent(AppContextHolder.getAppContext(), org.syretec.galvebex.features.mainActivityPage.MainActivity::class.java).apply {
                                flags = 268468224
                            }
                        )
                    }
                    SettingsItemType.SHARE_APP -> {
                        Analytics.logEvent("settingsPage", "SettingPageHome", "share")
                        // A user counts as signed in only with a non-null, non-empty email, so a
                        // null user also gets the sign-in dialog.
                        if (!getCurrentUser()?.email.isNullOrEmpty()) {
                            activity.startActivity(AppUtils.createInviteShareIntent())
                        } else AppUtils.showSignInDialog(fragmentManager = activity.supportFragmentManager)
                    }
                    SettingsItemType.RATE_US -> {
                        Analytics.logEvent("settingsPage", "SettingPageHome", "star_rating")
                        AppUtils.openPlayStore(activity)
                    }
                    SettingsItemType.SUPPORT -> {
                        if (!getCurrentUser()?.email.isNullOrEmpty()) {
                            // Fills the support URL template: #email# becomes the URL-encoded
                            // email and #uid# becomes the uid as text. getCurrentUser is called
                            // again for each value.
                            val link = SupportLink.SUPPORT_URL.value
                                .replace(oldValue = "#email#", newValue = Uri.encode(getCurrentUser()?.email ?: ""))
                                .replace(oldValue = "#uid#", newValue = getCurrentUser()?.uid.toString())

                            WebViewLauncher.openWebView(
                                context = activity,
                                url = link,
                                title = AppContextHolder.getAppContext().resources.getString(StringResources.customer_support)
                            )
                        } else {
                            // Only this fallback logs the support event; the web-view path above
                            // logs nothing.
                            Analytics.logEvent("settingsPage", "SettingPageHome", "support")
                            AppUtils.sendSupportEmail(activity)
                        }
                    }
                    else -> bp.a.b(arrayOf<Any?>())
                }
            }
            else -> {
                // These are two separate checks, so a PRIVACY or TERMS identifier opens its own
                // link, and any other identifier does nothing.
                if (data.settingPageItemIdentifier == SettingsItemType.PRIVACY) {
                    Analytics.logEvent("settingsPage", "SettingPageHome", "privacy")
                    AppUtils.openInChrome(activity, PageLink.POLICY.value)
                }
                if (data.settingPageItemIdentifier == SettingsItemType.TERMS) {
                    Analytics.logEvent("settingsPage", "SettingPageHome", "terms")
                    AppUtils.openInChrome(activity, PageLink.TERMS.value)
                }
            }
        }
    }
}
