/*
 * Watches accessibility events from other apps, reads the text of browser URL bars and opens the
 * block window when that text matches a keyword or website from BlockingData. onServiceConnected
 * widens the flags and event types it receives, and brings the app's launch activity to the front
 * when BrowserDetector.flag is set. runningInstance exposes the live service to other code. It is
 * set on create, on connect and on every event, and cleared on destroy, when the block window is
 * also hidden.
 */
package org.syretec.galvebex.features.accessibilityService

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import blocking.BlockingData

import app.browser.detect.BrowserDetector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import logging.LoggerHolder as AppLog

import app.block.emergency.BlockWindowOverlay as BlockScreenManager

class MyAccessibilityService : AccessibilityService() {
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Only this class can write it, so readers see null whenever no live instance exists.
        var runningInstance: MyAccessibilityService? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        runCatching { runningInstance = this }
    }

    override fun onServiceConnected() {
        runningInstance = this
        // The changed copy must be assigned back before the system applies it. Retrieving
        // interactive windows lets source.window resolve below, and reporting view ids lets
        // findAccessibilityNodeInfosByViewId match URL bars by id.
        serviceInfo = serviceInfo.apply {
            flags = AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS or
                    AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS or
                    AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS or
                    AccessibilityServiceInfo.DEFAULT
            eventTypes = AccessibilityEvent.TYPE_VIEW_CLICKED or
                    AccessibilityEvent.TYPE_VIEW_LONG_CLICKED or
                    AccessibilityEvent.TYPE_VIEW_FOCUSED or
                    AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED or
                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED or
                    AccessibilityEvent.TYPE_VIEW_CONTEXT_CLICKED
            // Events of one type are batched to at most one every 100 milliseconds.
            notificationTimeout = 100
        }
        super.onServiceConnected()

        if (BrowserDetector.flag) {
            // NEW_TASK is needed because the activity is started from a service context, while
            // REORDER_TO_FRONT and SINGLE_TOP reuse an instance that already exists.
            packageManager.getLaunchIntentForPackage(this.packageName)?.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        runningInstance = this

        // Skips events while the block window is already showing, content changes with no change
        // type or only a subtree change, and events from this app itself, so the block window is
        // not triggered again by its own redraws.
        if (!BlockScreenManager.isShowing && event != null &&
            (event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED || event.contentChangeTypes != 0) &&
            event.packageName != packageName &&
            event.contentChangeTypes != AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
        ) {
            // Any exception in the check is swallowed, so a bad event is dropped without stopping
            // the service.
            runCatching {
                val packageName = event.packageName?.toString().orEmpty()
                val source = event.source

                // Text of the URL bar nodes that are not currently focused
                val availableKeyword = BrowserDetector.getUrlBarIds(packageName).map { id ->
                    val root = source?.window?.root ?: rootInActiveWindow ?: source
                    val nodes: List<AccessibilityNodeInfo>? = if (root != null) {
                        try {
                            root.findAccessibilityNodeInfosByViewId(id)
                        } catch (e: Exception) {
                            AppLog.error()
                            null
                        }
                    } else {
                        null
                    }
                    // Focused bars are skipped, so text that is still being typed is not matched.
                    // For example, bars reading "Example.com" and "News" become "example.com,
                    // news" after the outer join and lowercase.
                    nodes?.filter { !it.isFocused }?.joinToString { it.text.toString() }
                }.joinToString().lowercase()

                // Each comma list is split and trimmed, and blanks are dropped, so " a.com, ,b "
                // yields a.com and b.
                val appKeywords = BlockingData.blockedApps.map { it.selectedKeywords }.flatMap { it.split(",").map { it.trim() } }.filter { it.isNotEmpty() }

                val appWebsites = BlockingData.blockedApps.map { it.selectedWebsite }.flatMap { it.split(",").map { it.trim() } }.filter { it.isNotEmpty() }

                val scheduleKeywords = BlockingData.scheduleItems.map { it.selectedKeywords }.flatMap { it.split(",").map { it.trim() } }.filter { it.isNotEmpty() }

                val scheduleWebsites = BlockingData.scheduleItems.map { it.selectedWebsite }.flatMap { it.split(",").map { it.trim() } }.filter { it.isNotEmpty() }

                // Keywords are checked first (type 2), then websites (type 1)
                var matchResult = BrowserDetector.findMatchingKeyword(availableKeyword, ArrayList(appKeywords + scheduleKeywords))
                // 2 marks a keyword match and 1 a website match. When neither list matches, it
                // stays 1 but is not used.
                val blockingType: Int
                if (!matchResult.first) {
                    matchResult = BrowserDetector.findMatchingKeyword(availableKeyword, ArrayList(appWebsites + scheduleWebsites))
                    blockingType = 1
                } else {
                    blockingType = 2
                }

                if (matchResult.first) {
                    // The schedule listing the matched entry, websites before keywords. This is
                    // null when the match came only from blockedApps.
                    val scheduleItem = BlockingData.scheduleItems.find { matchResult.second in it.selectedWebsite.split(",").map { it.trim() } }
                        ?: BlockingData.scheduleItems.find { matchResult.second in it.selectedKeywords.split(",").map { it.trim() } }

                    val matchedText = matchResult.second
                    AppLog.debug()
                    AppLog.flush()

                    BlockScreenManager.show(this@MyAccessibilityService, packageName, null, scheduleItem, true, false, accessibilityService = this@MyAccessibilityService, blockType = blockingType, blockItemName = matchedText, isUnsupportedBrowser = false, )
                }
            }
        }
    }

    /**
     * Interruptions need no handling here.
     */
    override fun onInterrupt() {}
    override fun onDestroy() {
        super.onDestroy()
        runningInstance = null
        // Turned off, the service loses its windows: the block window is closed with them, so that
        // the next show (this service's once it is back, or the block service's) is not skipped.
        BlockScreenManager.hide()
    }
}
