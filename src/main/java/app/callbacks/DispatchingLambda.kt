package app.callbacks

import viewmodel.setState
import app.detox2.AppDetoxState
import app.chart.StateUpdateLambda as ListStateLambda
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import app.schedule.ScheduleSessionState as ScheduleState
import logging.DebugLog as LogTree
import androidx.activity.result.ActivityResult
import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.R
import toasts.Toasts
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * One function object whose behaviour is picked by kind: receiver and argument are fixed when it
 * is built, and p1 is supplied on each call. Every branch casts these to fixed types, so a
 * mismatched combination throws ClassCastException. The kinds that copy library internals (saveable
 * state, Branch, WorkManager's and Room's inserts and updates, text links and placement, drawing
 * layers, DiskLruCache) stand in DispatchingLambdaLibraryCopies, which overrides invoke.
 * The room join's message and the comment menu (14, 25) stand in DispatchingLambdaMessageKinds; the
 * app kinds that wait on names no file declares (0, 27, 28) stand in DispatchingLambdaWaitingKinds.
 */
open class DispatchingLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the
        // match-recording branch.
        return when (kind) {
            1 -> {
                val viewModel = receiver as SchedulePageViewModel
                val query = argument as String
                val scheduleState = p1 as ScheduleState
                var filtered: ArrayList<Any?>? = null
                // A null app list yields a null filtered list rather than an empty one. Items with
                // a null name are skipped, and an empty query keeps every named app. Lowercasing
                // with Locale.ROOT keeps matching independent of the device language; for example,
                // "CHR" matches "Chrome".
                val apps = scheduleState.getAppList() as List<*>?
                if (apps != null) {
                    filtered = ArrayList()
                    for (item in apps) {
                        val appName = (item as AppUsageInfo?)?.appName ?: continue
                        if (appName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)) {
                            filtered.add(item)
                        }
                    }
                }
                viewModel.setState(ListStateLambda(filtered.orEmpty(), 6))
                Unit
            }

            2 -> {
                val apps = receiver as ArrayList<*>
                val selectedItem = argument as Ref.ObjectRef<*>
                val scheduleState = p1 as ScheduleState
                // The ref is read at call time, so the latest element assigned before the call is
                // what gets copied in.
                scheduleState.copy(
                    selectedApps = apps as List<AppUsageInfo>,
                    selectedTimeScheduleForEdit = selectedItem.element as ScheduleBlockingItemModel?,
                )
            }

            21 -> {
                val viewModel = receiver as AppDetoxViewModel
                val query = argument as String
                val detoxState = p1 as AppDetoxState
                var filtered: ArrayList<Any?>? = null
                // This is the same filter as kind 1, applied to the detox state with its own list
                // update.
                val apps = detoxState.getAppList() as List<*>?
                if (apps != null) {
                    filtered = ArrayList()
                    for (item in apps) {
                        val appName = (item as AppUsageInfo?)?.appName ?: continue
                        if (appName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)) {
                            filtered.add(item)
                        }
                    }
                }
                viewModel.setState(ListStateLambda(filtered.orEmpty(), 13))
                Unit
            }

            24 -> {
                val viewModel = receiver as SignInSignUpViewModel
                val launcher = argument as Activity
                val result = p1 as ActivityResult
                try {
                    // getResult throws ApiException when sign-in failed. Because the catch takes
                    // any Exception, a failure inside completeGoogleSignIn also flips the result
                    // back to false and shows the toast.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    account.id
                    LogTree.debug()
                    viewModel.setSigningIn(true)
                    viewModel.signInWithGoogle(account, launcher, null)
                } catch (e: Exception) {
                    viewModel.setSigningIn(false)
                    Toasts.show(R.string.fail)
                    e.message
                    LogTree.debug()
                }
                Unit
            }

            else -> {
                // Records the start of the first match and the position right after the latest match.
                val firstStart = receiver as Ref.IntRef
                val lastEnd = argument as Ref.IntRef
                val result = p1 as MatchResult
                // A value of -1 means no match has been seen yet, so callers must start firstStart
                // at -1.
                if (firstStart.element == -1) {
                    firstStart.element = result.range.first
                }
                // range.last is inclusive, so adding 1 gives an exclusive end. Example: matches at
                // 3..4 and then 8..9 leave firstStart at 3 and lastEnd at 10.
                lastEnd.element = result.range.last + 1
                ""
            }
        }
    }
}
