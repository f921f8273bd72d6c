/*
 * Supports watching browsers from an accessibility service: it reports whether
 * MyAccessibilityService is enabled, loads stored keyword block counts, normalizes detected text
 * to search it for listed keywords, and maps browser packages to address-bar view IDs.
 * collectBrowserPackages lists apps that open web URLs and keeps those getUrlBarIds cannot map.
 * Exceptions in the service check are logged rather than thrown.
 */
package app.browser.detect

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import app.context.AppContextHolder as AppContextProvider
import app.links.AppUtils
import logging.LoggerHolder as Logger
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.accessibilityService.MyAccessibilityService
import org.syretec.galvebex.features.accessibilityService.data.KeywordWebsiteBlockCountData
import kotlin.text.Regex
import kotlin.text.contains
import kotlin.text.equals

object BrowserDetector {

    @JvmField
    var flag = false

    /**
     * Re-parsed on every access through AppUtils.fromJson; a null result becomes a fresh default
     * instance, so callers never receive null.
     */
    val keywordWebsiteBlockCountData: KeywordWebsiteBlockCountData
        get() = AppUtils.fromJson(
            KeywordWebsiteBlockCountData::class.java,
            GalvebexSharedPrefs.WEBSITE_KEYWORD_BLOCK_COUNT_DATA
        ) ?: KeywordWebsiteBlockCountData()

    @JvmStatic
    fun isAccessibilityServiceEnabled(): Boolean {
        var enabled = false
        // Starts at 1 so that if reading ACCESSIBILITY_ENABLED throws, the enabled-services list
        // is still scanned.
        var accessibilityEnabled = 1
        // Built as packageName/canonical class name, the string compared against each entry of
        // ENABLED_ACCESSIBILITY_SERVICES.
        val serviceName = try {
            AppContextProvider.getContext().packageName + "/" + MyAccessibilityService::class.java.canonicalName
        } catch (e: Exception) {
            Logger.logError()
            ""
        }

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                AppContextProvider.getContext().contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Exception) {
            Logger.logError()
        }
        // The setting holds colon-separated component names, one per splitter step.
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')

        try {
            if (accessibilityEnabled == 1) {
                val settingValue = Settings.Secure.getString(
                    AppContextProvider.getContext().contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                if (settingValue != null) {
                    mStringColonSplitter.setString(settingValue)
                    while (mStringColonSplitter.hasNext()) {
                        val accessibilityService = mStringColonSplitter.next()
                        // A case-insensitive match returns true at once, skipping the
                        // runningInstance fallback.
                        if (accessibilityService.equals(serviceName, ignoreCase = true)) {
                            return true
                        }
                    }
                }
            }
            // Reached when accessibility is off, the list is null, or nothing matches; the result
            // then rests only on a live service instance.
            enabled = MyAccessibilityService.runningInstance != null
        } catch (e: Exception) {
            Logger.logError()
        }
        return enabled
    }

    // Characters removed from the detected text before keyword matching
    val UNSAFE_CHARS = Regex("[ ,;<>\\\\^`{-~¢-¥©®°¶×÷π•€™∆√✓]")

    /**
     * Lowercases the text and strips UNSAFE_CHARS, then returns the first entry found as a
     * substring with whether one was found; an empty list gives (false, null). Entries are
     * compared as given, so they must already be lowercase and stripped. Example: "Bad Site.com"
     * becomes "badsite.com", matching "site".
     */
    fun findMatchingKeyword(
        detectText: String,
        webOrWordsList: ArrayList<String>,
    ): Pair<Boolean, String?> {
        val normalized = detectText.lowercase().replace(UNSAFE_CHARS, "")
        val matchedKeyword = webOrWordsList.firstOrNull { keyword ->
            normalized.contains(keyword)
        }
        return Pair(matchedKeyword != null, matchedKeyword)
    }

    /**
     * Returns the URL bar view IDs of a known browser package, or an empty list
     */
    fun getUrlBarIds(packageName: String): ArrayList<String> {

        // Each branch asks whether the known ID contains packageName, not equality, and the first
        // hit wins: "com.android.chrome" returns url_bar and title_bar, while "com.opera" lands on
        // Opera before Opera Mini.
        return when {
            "com.android.chrome:id/url_bar".contains(packageName) -> arrayListOf(
                "com.android.chrome:id/url_bar",
                "com.android.chrome:id/title_bar"
            )

            "org.mozilla.firefox:id/mozac_browser_toolbar_url_view".contains(packageName) -> arrayListOf(
                "org.mozilla.firefox:id/mozac_browser_toolbar_url_view"
            )

            "org.mozilla.rocket:id/display_url".contains(packageName) -> arrayListOf(
                "org.mozilla.rocket:id/display_url"
            )

            "com.brave.browser:id/url_bar".contains(packageName) -> arrayListOf(
                "com.brave.browser:id/url_bar"
            )

            "com.nationaledtech.spinbrowser:id/mozac_browser_toolbar_url_view".contains(packageName) -> arrayListOf(
                "com.nationaledtech.spinbrowser:id/mozac_browser_toolbar_url_view"
            )

            "com.opera.browser:id/url_field".contains(packageName) -> arrayListOf("com.opera.browser:id/url_field")

            "com.opera.mini.native:id/url_field".contains(packageName) -> arrayListOf(
                "com.opera.mini.native:id/url_field"
            )

            "org.torproject.torbrowser:id/mozac_browser_toolbar_url_view".contains(packageName) -> arrayListOf(
                "org.torproject.torbrowser:id/mozac_browser_toolbar_url_view"
            )

            "com.vivaldi.browser:id/url_bar".contains(packageName) -> arrayListOf(
                "com.vivaldi.browser:id/url_bar"
            )

            "com.microsoft.emmx:id/url_bar".contains(packageName) -> arrayListOf(
                "com.microsoft.emmx:id/url_bar"
            ) //Edge browser

            "com.google.android.apps.searchlite:id/webx_url_bar".contains(packageName) -> arrayListOf(
                "com.google.android.apps.searchlite:id/webx_url_bar"
            )

            "com.instantbits.cast.webvideo:id/addressBar".contains(packageName) -> arrayListOf("com.instantbits.cast.webvideo:id/addressBar")
            "com.hsv.freeadblockerbrowser:id/url_bar".contains(packageName) -> arrayListOf(
                "com.hsv.freeadblockerbrowser:id/url_bar"
            )

            "com.aloha.browser:id/addressBarEditText".contains(packageName) -> arrayListOf("com.aloha.browser:id/addressBarEditText")

            else -> {
                // The empty list is what collectBrowserPackages treats as a browser to keep.
                arrayListOf()
            }
        }
    }

    /**
     * Collects the installed browser packages that have no known URL bar view IDs
     */
    suspend fun collectBrowserPackages(): HashSet<String> {
        val browserSet = HashSet<String>()
        val browserPackages = ArrayList<String>()

        // An http ACTION_VIEW intent lists apps that open web links; MATCH_ALL asks the platform
        // not to filter them.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"))
        val browsers = AppContextProvider.getContext().packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_ALL)
        browsers.forEach {
            // Entries lacking activityInfo or a package name are skipped; a package with several
            // matching activities is added repeatedly.
            var item = it?.activityInfo?.packageName
            if (item != null) {
                browserPackages.add(item) // Browser Packages
            }
        }

        // Chrome, with known IDs, is dropped; an unmapped browser is kept, and the HashSet
        // collapses its repeats.
        val uniqueBrowsers = browserPackages.filter {
            getUrlBarIds(it).isEmpty()
        } // Keep browsers without known URL bar IDs
        if (uniqueBrowsers.isNotEmpty()) browserSet.addAll(uniqueBrowsers)

        return browserSet
    }
}
