/*
 * Maps an integer id to one fixed one-argument function, so a single class stands in for many
 * lambdas. Ids 0 to 4 return an edited copy of a LandingPageState, 5 deletes table rows, 23 to 26
 * and 28 read one value, and the rest format strings. Each branch casts its argument to the type
 * it needs, so a mismatched argument throws ClassCastException.
 */
package app.landing2

import android.view.accessibility.AccessibilityNodeInfo
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import app.schedule.ScheduleSessionState
import t8.d0_2
import t8.e0_2

open class StateLambda(val id: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (id) {
        0 -> {
            val currentState = it as LandingPageState
            currentState.copy(isBuddyChanged = e0_2.b)
        }

        1 -> {
            val currentState = it as LandingPageState
            currentState.copy(freeTrailTimerPrefTime = GalvebexSharedPrefs.TIME_REMAINING_FOR_FREE_TRAIL)
        }

        2 -> {
            val currentState = it as LandingPageState
            currentState.copy(isCoinDeductedForAppAdd = GalvebexSharedPrefs.IS_DEDUCTION_FOR_APP_UNUSED)
        }

        3 -> {
            val currentState = it as LandingPageState
            currentState.copy(isBuddyChanged = d0_2(true))
        }

        4 -> {
            val currentState = it as LandingPageState
            currentState.copy(isNeedToShowSharePopUp = false)
        }

        5 -> {
            val dbConnection = it as r6.a
            // Removes every row of selected_apps_table. The use block closes the statement even if
            // step throws.
            dbConnection.prepare("DELETE FROM selected_apps_table").use { statement ->
                statement.step()
            }
            Unit
        }

        6 -> (it as Int).toString()
        7 -> (it as Int).toString()
        8 -> {
            val input = it as String
            val tabs = when {
                // Blank input shorter than four characters becomes four spaces, and longer blank
                // input is returned unchanged. Any other input gets four leading spaces, so "ab"
                // gives "    ab".
                input.isBlank() -> if (input.length < 4) "    " else input
                else -> "    $input"
            }
            tabs
        }

        23 -> {
            val node = it as AccessibilityNodeInfo
            // A null node text yields an empty string rather than null.
            val text = node.text ?: ""
            text
        }

        24 -> (it as LandingPageState).totalCoins
        25 -> (it as LandingPageState).isCoinDeductedForAppAdd
        26 -> (it as ScheduleSessionState).isLoading
        28 -> (it as AppDetoxItemModel).selectedApps
        else -> {
            var part = it as String
            // Any id not listed above lands here. "07" loses its single leading zero to give "7",
            // while "0012" starts with "00" and drops three characters to give "2".
            if (part.startsWith("0", false) && part.getOrNull(1) != '0') {
                part = part.drop(1)
            } else if (part.startsWith("00", false)) {
                part = part.drop(3)
            }
            part
        }
    }
}
