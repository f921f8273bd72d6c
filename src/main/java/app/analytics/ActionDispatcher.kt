/*
 * Wraps a no-argument action as a one-argument function whose integer mode decides how the
 * argument is checked and what is returned. Each mode casts the argument to one expected type, so
 * an argument of the wrong type throws ClassCastException before the action runs. Modes 0 and 2
 * return the action's result, and modes 1 and 3 return Unit.
 */
package app.analytics

import analytics.Analytics
import android.provider.Settings
import androidx.activity.result.ActivityResult
import app.links.AppUtils
import app.resources.StringResources
import app.ui.util.ComposeHelpers
import app.context.AppContextHolder
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection

open class ActionDispatcher(val mode: Int, val action: ()->Any?) : (Any?)->Any? {
    override fun invoke(p1: Any?): Any? = when(mode) {
        0-> {
            p1 as SQLiteConnection
            action.invoke()
        }
        1-> {
            p1 as ActivityResult
            val currentTimeFormat = AppUtils.scope
            // Reads the global automatic-time setting with a default of 0, so an unset value
            // counts as off and takes the failure branch.
            val autoTime = Settings.Global.getInt(AppContextHolder.getAppContext().getContentResolver(), "auto_time", 0);
            if (autoTime==0) {
                Analytics.logClickEvent("AppSetup", "AutoDateTimePageHome", "turn_on_fail")
                ComposeHelpers.showResourceDialog(StringResources.something_went_wrong_try_again)
            } else {
                Analytics.logClickEvent("AppSetup", "AutoDateTimePageHome", "turn_on_success")
                action.invoke()
            }
            Unit
        }
        2-> {
            // The density is ignored. Only the action's result is returned, cast to a nullable
            // IntOffset.
            p1 as Density?
            action.invoke() as IntOffset?
        }
        3-> {
            p1 as IntOffset?
            action.invoke()
            Unit
        }
        else -> throw IllegalStateException("ActionDispatcher mode $mode")
    }
}
