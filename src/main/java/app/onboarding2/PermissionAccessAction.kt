/*
 * Turns a tap on one permission row into three steps: log a click event, write a step number into
 * stepState, and open the matching screen through launcher. caseIndex 0 opens usage-access
 * settings, 1 opens notification-listener settings and 2 requests the notification permission. Any
 * other index opens the overlay-permission screen after a hint toast. Each launch sits inside
 * runCatching, so a throw from it never propagates out of invoke.
 */
package app.onboarding2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.context.AppContextHolder
import d.h_2
import analytics.Analytics as EventLogger
import logging.LoggerHolder
import org.syretec.galvebex.R
import app.registrar.AppUiHelpers

/** Per-permission row click: logs the event, then launches the matching system settings screen or permission request. */
class PermissionAccessAction(
    val stepState: MutableState<Int>,
    itemScope: LazyItemScope,
    val launcher: h_2,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val launcher = this.launcher
        val stepState = this.stepState
        // Step values written are 1 for usage access, 2 for notification listener, 4 for the
        // notification permission and 3 for overlay. They do not follow caseIndex order.
        when (caseIndex) {
            0 -> {
                EventLogger.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "usage_access_click")
                // Written before the launch, so the step is recorded even when every launch
                // attempt fails.
                stepState.value = 1
                runCatching {
                    try {
                        // The first try carries a package data URI for this app. If that launch
                        // throws, the plain settings action is tried, and a toast is shown only if
                        // that throws too.
                        val intent = Intent()
                        intent.action = "android.settings.USAGE_ACCESS_SETTINGS"
                        intent.data = Uri.fromParts("package", AppContextHolder.getAppContext().packageName, null)
                        launcher.launch(intent)
                    } catch (e: Exception) {
                        try {
                            launcher.launch(
                                Intent(
                                    Settings.ACTION_USAGE_ACCESS_SETTINGS
                                )
                            )
                        } catch (e2: Exception) {
                            // If building or showing this toast throws, runCatching swallows it,
                            // and the tap ends with nothing visible.
                            AppUiHelpers.makeToast(AppContextHolder.getAppContext(), R.string.something_went_wrong_try_again).show()
                        }
                    }
                }
            }

            1 -> {
                EventLogger.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "notification_access_click")
                stepState.value = 2
                // There is no fallback here; a failed launch is swallowed silently.
                runCatching {
                    launcher.launch(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    )
                }
            }
            2 -> {
                EventLogger.logEvent("onBoardingFlow", "AllowAccessPermissionPage", "post_notification_click")
                stepState.value = 4
                runCatching {
                    // Below API 33 an empty string is passed instead of the permission name.
                    launcher.launch(if (Build.VERSION.SDK_INT >= 33) "android.permission.POST_NOTIFICATIONS" else "")
                }
            }

            else -> {
                EventLogger.logEvent(
                    "onBoardingFlow",
                    "AllowAccessPermissionPage",
                    "draw_over_other_app_click"
                )
                stepState.value = 3
                runCatching {
                    // The log call, toast and launch share one runCatching, so a throw from the
                    // log call or the toast skips the launch.
                    LoggerHolder.logger.log()
                    AppUiHelpers.makeTextToast(
                        AppContextHolder.getAppContext(),
                        AppContextHolder.getAppContext().getResources().getString(
                            R.string.scroll_to_bottom
                        )
                    ).show()
                    launcher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + AppContextHolder.getAppContext().packageName)
                        )
                    )
                }
            }
        }
        return Unit
    }
}
