/*
 * Holds shared blocking state and helpers for the app-detection service. The helpers match package
 * names against plain lists or comma-separated strings, start that service, and track the tip
 * notification. Every match is an exact, trimmed comparison, and only isPackageLocked also
 * requires blocking to be active. startAlnoVikService and openForegroundTrigger launch components
 * and log and swallow their own failures. knowledgeNotification, scheduleList and packageNames are
 * mutable fields of a singleton, so every caller reads and replaces the same values.
 */
package app.usage.monitor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.links.AppUtils
import app.screentime.ScreenTimeSuspendTask
import app.context.AppContextHolder
import androidx.core.content.ContextCompat
import app.permissions.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.data.KnowledgeNotificationData
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import org.syretec.galvebex.utils.appPermissionsUtils.services.ForegroundServiceTriggerActivity
import time.Clock

object AppBlockUtils {
    var packageNames = emptyList<String>()
    /**
     * Refers to the list object packageNames held when the object was initialised; assigning
     * packageNames later does not change what this field points to.
     */
    var listHolder: Any = packageNames

    /**
     * Cached tip notification; resetKnowledgeState sets it back to null.
     */
    var knowledgeNotification: KnowledgeNotificationData? = null

    /** The apps chosen for blocking, with their websites and keywords. */
    suspend fun loadSelected() = database.GalvebexDatabaseProvider.getInstance().selectedAppsDao().getAll()

    fun launchKnowledgeJob() {
        // The new scope is not stored, so this job cannot be cancelled from here; it runs
        // ScreenTimeSuspendTask on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch(block = ScreenTimeSuspendTask(null) as suspend CoroutineScope.() -> Unit)
    }

    fun mapToAppLabels(
        packageNames: List<String>,
    ): ArrayList<String> {
        // Each label is looked up through the app-wide context in input order, giving one label
        // per given package.
        return packageNames.map {
            AppUtils.getAppLabel(AppContextHolder.getContext(), it)
        } as ArrayList<String>
    }

    fun splitCommaList(csvString: String): List<String> {
        // All spaces are removed before splitting, so "a.b, c.d" gives a.b and c.d; a trailing
        // comma as in "a,b," leaves an empty last entry.
        return csvString.replace(" ", "").split(",")
    }

    fun csvContainsPackage(csvString: String, checkAppPackageName: String) =
        splitCommaList(csvString).find { it.trim().equals(checkAppPackageName) } != null

    /**
     * Uses the same exact comparison as csvContainsPackage on an already split list; an empty list
     * never matches.
     */
    fun listContainsPackage(checkAppPackageName: String, listOfString: List<String>) =
        listOfString.find { it.trim().equals(checkAppPackageName) } != null

    /** Listed and blocked now, as the block service's pass decides: while a focus session blocks (or the onboarding's block test). */
    fun isPackageLocked(checkAppPackageName: String, listOfString: List<String>) = listContainsPackage(checkAppPackageName, listOfString) &&
        (GalvebexSharedPrefs.IS_ONBOARDING_BLOCK_TESTING || BlockAppDetectService.isBlockingActive)


    fun startAlnoVikService() {
        LoggerHolder.logger.log()
        // Nothing happens without usage access or while the service already reports itself active,
        // so repeated calls send no second start.
        if (PermissionChecker.hasUsageAccess() && BlockAppDetectService.Companion.isActive.not()) {
            val serviceIntent = Intent(AppContextHolder.getContext(), BlockAppDetectService::class.java)
            serviceIntent.action = "start"
            try {
                // Before Android 8 a plain startService is used; from 8 on the start goes through
                // startForegroundService, which obliges the service to post its notification.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    AppContextHolder.getContext().startService(serviceIntent)
                } else {
                    LoggerHolder.logger.log()
                    // Without the notification permission on Android 13+ the foreground service is not started
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                            AppContextHolder.getContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        AppContextHolder.getContext().startForegroundService(serviceIntent)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the start call is logged and dropped, so callers cannot tell
                // whether the service came up.
                LoggerHolder.logger.logError()
            }
        }
    }


    fun resetKnowledgeState() {
        knowledgeNotification = null
        // Moves the stored index on by one and records the current hour, both kept in
        // GalvebexSharedPrefs.
        GalvebexSharedPrefs.SELECTED_INDEX_FOR_KNOWLEDGE_NOTIFICATION++
        GalvebexSharedPrefs.SHOW_HOURS_FOR_KNOWLEDGE_NOTIFICATION =
            Clock().getHourOfDay()
    }

    fun openForegroundTrigger(context: Context) {
        try {
            context.startActivity(
                Intent(context, ForegroundServiceTriggerActivity::class.java).apply {
                    // NEW_TASK is needed because the context may not be an activity;
                    // NO_USER_ACTION keeps the current activity from treating the launch as the
                    // user leaving it.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                }
            )
        } catch (e: Exception) {
            e.toString()
            LoggerHolder.logger.log()
        }
    }

    // The names the app-in-front detection (SuspendTask kinds 13 and 14) uses.

    /** The schedules running now, as the last detection pass found them. */
    var scheduleList: ArrayList<ScheduleBlockingItemModel> = ArrayList()

    /**
     * Unlike isPackageLocked, this ignores whether blocking is active and only tests list
     * membership.
     */
    fun isAppBlocked(packageName: String, blockedApps: List<String>) = listContainsPackage(packageName, blockedApps)

    /**
     * Takes the comma-separated list first and the package second, the reverse order of
     * isAppBlocked.
     */
    fun isAppInSchedule(selectedApps: String, packageName: String) = csvContainsPackage(selectedApps, packageName)

    /** A removed notification of this app: when it was the service's, the tip it showed counts as seen. */
    fun onNotificationRemoved(notificationId: Int) {
        // Only this one fixed id clears the cached tip and advances the stored index; any other id
        // is ignored.
        if (notificationId == 186856493) resetKnowledgeState()
    }

    /** The blocking service's notification was removed: it is posted again. */
    fun onBlockNotificationRemoved() = BlockAppDetectService.showFocusNotification()
}
