/*
 * Reacts to package-install broadcasts. When unsupported-browser blocking is on, it reruns the
 * incognito and installed-browser blocking setup. When new-install blocking is on, it runs
 * NewInstallTask for a package that looks freshly installed. Removal broadcasts are received but
 * do nothing, and slow work is launched on an IO scope so onReceive returns quickly.
 */
package org.syretec.galvebex.utils.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.session.NewInstallTask
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.joda.time.Instant
import org.joda.time.Interval

class AppInstallUninstallReceiver : BroadcastReceiver() {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        LoggerHolder.log(intent.action)
        when (intent.action)
        {
            Intent.ACTION_PACKAGE_ADDED -> {
                if (GalvebexSharedPrefs.BLOCK_UNSUPPORTED_BROWSER_STATUS) {
                    scope.launch {
                        BrowserBlockingUtils.initializeBlockingAllIncognitoTraffic()
                        BrowserBlockingUtils.initializeBlockingAllInstalledBrowser()
                    }
                }

                if (GalvebexSharedPrefs.BLOCK_NEW_INSTALL_APP_STATUS) {
                    val intentData = intent.data
                    // The data URI has the form package:<name>, so the scheme-specific part is the
                    // package name; a missing URI gives an empty name, which is skipped.
                    val packageName = intentData?.encodedSchemeSpecificPart ?: ""
                    if (
                        packageName.length != 0 &&
                        !packageName.contains("com.google.android.trichromelibrary")
                    ) {
                        try {
                            val installTime = AppContextHolder
                                .appContext()
                                .packageManager
                                .getPackageInfo(packageName, 0)
                                .firstInstallTime

                            val lastUpdateTime = AppContextHolder
                                .appContext()
                                .packageManager
                                .getPackageInfo(packageName, 0)
                                .lastUpdateTime

                            // Updated apps are not treated as new installs
                            if (installTime != lastUpdateTime) {
                                return
                            }

                            // Hours passed since the first install
                            var diff: Long
                            try {
                                // Joda's Interval throws when the start is after the end, for
                                // example when the install time is ahead of the clock; diff then
                                // falls back to 1, which still counts as new.
                                diff = Interval(installTime, Instant().millis).toDuration().standardHours
                            } catch (e: Exception) {
                                LoggerHolder.flush()
                                diff = 1
                            }

                            // standardHours truncates, so an install 90 minutes ago gives 1 and
                            // goes on to the task, while 2 hours or more returns.
                            if (diff > 1) {
                                return
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // A package that cannot be found still falls through to the task
                            // launch below, while any other exception returns without it.
                            e.printStackTrace()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }

                        // Reached for a first install under two hours old, or when the package
                        // lookup failed with NameNotFoundException.
                        scope.launch {
                            NewInstallTask(packageName).run()
                        }
                    }
                }
            }
            Intent.ACTION_PACKAGE_REMOVED -> {}
        }
    }
}
