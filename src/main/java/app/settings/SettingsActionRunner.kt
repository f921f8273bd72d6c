/*
 * Runs one of several profile-page and popup actions selected by kind. It returns Unit for actions
 * and the cache directory for kinds 3 and 4. Kinds 0 to 2 repeat the share, rate and support flows
 * with ProfilePage analytics. Kind 5 logs a close event and finishes the activity, and any other
 * kind returns w1.a.e(context). The sign-in dialog path and kind 5 cast the context to
 * AppCompatActivity, so another context type throws there.
 */
package app.settings

import analytics.Analytics
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.links.AppUtils
import app.links.SupportLink
import app.resources.StringResources
import app.ui.components2.getCurrentUser
import app.webview.WebViewLauncher
import app.context.AppContextHolder

class SettingsActionRunner(
    val context : Context,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                Analytics.logEvent("settingsPage", "ProfilePage", "share")
                if (!getCurrentUser()?.email.isNullOrEmpty()) {
                    context.startActivity(AppUtils.createInviteShareIntent())
                } else AppUtils.showSignInDialog( fragmentManager = (context as AppCompatActivity).supportFragmentManager)
                Unit
            }
            1 -> {
                Analytics.logEvent("settingsPage", "ProfilePage", "star_rating")
                AppUtils.openPlayStore(context)
                Unit
            }
            2 -> {
                // Unlike the settings-row handler, this one logs the support event before checking
                // for an email.
                Analytics.logEvent("settingsPage", "ProfilePage", "support")
                
                if (!getCurrentUser()?.email.isNullOrEmpty()) {
                    val link = SupportLink.SUPPORT_URL.value
                        .replace(oldValue = "#email#", newValue = Uri.encode(getCurrentUser()?.email ?: ""))
                        .replace(oldValue = "#uid#", newValue = getCurrentUser()?.uid.toString())
                    
                    WebViewLauncher.openWebView(
                        context = context,
                        url = link,
                        title = AppContextHolder.getAppContext().resources.getString(StringResources.customer_support)
                    )
                } else {
                    AppUtils.sendSupportEmail(context)
                }
                Unit
            }
            3 -> {
                // Throws IllegalStateException with this message when cacheDir is null. Otherwise
                // the directory is created if missing and returned whatever mkdirs reports.
                val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                cacheDir
            }
            4 -> {
                val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                cacheDir
            }
            5 -> {
                Analytics.logEvent("donateCoffee", "DonateCoffeePopupScreen", "close")
                (context as AppCompatActivity).finish()
            }
            else -> w1.a.e(context)
        }
    }
}
