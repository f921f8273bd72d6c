package app.callbacks

import analytics.Analytics as EventLogger
import viewmodel.setState
import viewmodel.withState
import android.app.Activity
import android.content.Context
import android.graphics.Picture
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import auth.SignInLauncher
import collections.ListFactory
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import composables.ItemLambda
import compose.RestartableLambda
import content.ItemContent
import androidx.work.impl.model.WorkTypeConverters
import app.kotlin.coroutines.CoroutineLauncher as Builders
import app.detox2.AppDetoxState
import app.chart.DisposeAction
import effects.ListStateLambda
import extensions.ComposeExtensions
import focus.FocusSessionState
import io.branch.referral.Branch
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import lambdas.BiArgumentLambda
import app.animation.SuspendDispatchLambda
import lazylist.ListScope
import logging.DebugLog as LogTree
import nav.ScreenNavigator
import observers.LifecycleCallback
import okhttp3.internal.cache.DiskLruCache
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.R
import runnables.MessageRunnable
import androidx.compose.runtime.MutableState
import schedule.ScheduleState
import app.dispatch.IoScheduler
import screen.ScreenState
import sections.StaticSections
import state.ObserverDisposeAction
import text.ErrorHandlerLambda
import ui.Toasts
import viewmodel.BaseViewModel
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

/**
 * One function object whose behaviour is picked by kind: receiver and argument are fixed when it
 * is built, and p1 is supplied on each call. Every branch casts these to fixed types, so a
 * mismatched combination throws ClassCastException. The kinds that copy library internals (saveable
 * state, Branch, WorkManager's and Room's inserts and updates, text links and placement, drawing
 * layers, DiskLruCache) stand in DispatchingLambdaLibraryCopies, which overrides invoke.
 */
open class DispatchingLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * The order is swapped here: the comment is the receiver and the view model is the argument,
     * which matches the casts in kind 25.
     */
    constructor(viewModel: CommunityViewModel, comment: CommentsData?) : this(25, comment, viewModel)

    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the
        // match-recording branch.
        return when (kind) {
            0 -> {
                val lastValue = receiver as Ref.IntRef
                val viewModel = argument as CommunityViewModel
                var value = p1 as Int
                try {
                    // State is pushed only when the value differs from the last one recorded. If
                    // setState throws, lastValue is not updated, so the same value is tried again
                    // on the next call.
                    if (lastValue.element != value) {
                        // A value of 100 is stored as 1000, so a later 100 still differs from the
                        // recorded value and triggers the update again.
                        if (value == 100) {
                            viewModel.setState(StateUpdateLambda(6))
                            value = 1000
                        } else {
                            viewModel.setState(updates.ValueStateLambda(value, 3))
                        }
                        lastValue.element = value
                    }
                } catch (error: Exception) {
                    LogTree.error()
                }
                // This runs on every call, whether or not the value changed or an error was
                // caught.
                LogTree.debug()
                Unit
            }

            1 -> {
                val viewModel = receiver as SchedulePageViewModel
                val query = argument as String
                val scheduleState = p1 as ScheduleState
                var filtered: ArrayList<Any?>? = null
                // A null app list yields a null filtered list rather than an empty one. Items with
                // a null name are skipped, and an empty query keeps every named app. Lowercasing
                // with Locale.ROOT keeps matching independent of the device language; for example,
                // "CHR" matches "Chrome".
                val apps = scheduleState.appList.get() as List<*>?
                if (apps != null) {
                    filtered = ArrayList()
                    for (item in apps) {
                        val appName = (item as AppUsageInfo?)?.appName ?: continue
                        if (appName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)) {
                            filtered.add(item)
                        }
                    }
                }
                viewModel.setState(ListStateLambda(filtered, 6))
                Unit
            }

            2 -> {
                val apps = receiver as ArrayList<*>
                val selectedItem = argument as Ref.ObjectRef<*>
                val scheduleState = p1 as ScheduleState
                // The ref is read at call time, so the latest element assigned before the call is
                // what gets copied in.
                scheduleState.copy(
                    selectedApps = apps,
                    scheduleItem = selectedItem.element as ScheduleBlockingItemModel?,
                )
            }

            14 -> {
                val context = receiver as Context
                val viewModel = argument as FocusSessionViewModel
                val message = p1 as String?
                FocusSessionState.message = ""
                (context as Activity).runOnUiThread(MessageRunnable(message, 22))
                viewModel.refresh()
                Unit
            }

            21 -> {
                val viewModel = receiver as AppDetoxViewModel
                val query = argument as String
                val detoxState = p1 as AppDetoxState
                var filtered: ArrayList<Any?>? = null
                // This is the same filter as kind 1, applied to the detox state with its own list
                // update.
                val apps = detoxState.appList.get() as List<*>?
                if (apps != null) {
                    filtered = ArrayList()
                    for (item in apps) {
                        val appName = (item as AppUsageInfo?)?.appName ?: continue
                        if (appName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)) {
                            filtered.add(item)
                        }
                    }
                }
                viewModel.setState(ListStateLambda(filtered, 13))
                Unit
            }

            24 -> {
                val viewModel = receiver as SignInSignUpViewModel
                val launcher = argument as SignInLauncher
                val result = p1 as ActivityResult
                try {
                    // getResult throws ApiException when sign-in failed. Because the catch takes
                    // any Exception, a failure inside completeGoogleSignIn also flips the result
                    // back to false and shows the toast.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    account.id
                    LogTree.debug()
                    viewModel.setSignInResult(true)
                    viewModel.completeGoogleSignIn(account, launcher, null)
                } catch (e: Exception) {
                    viewModel.setSignInResult(false)
                    Toasts.show(R.string.fail)
                    e.message
                    LogTree.debug()
                }
                Unit
            }

            25 -> {
                val viewModel = argument as CommunityViewModel
                val comment = receiver as CommentsData?
                val option = p1 as Int
                // Option 0 reports the comment and option 1 blocks the user; every other value
                // does nothing. Missing comment fields fall back to empty strings.
                if (option != 0) {
                    if (option == 1) {
                        EventLogger.log("community", "postdetail", "block_user")
                        val postId = comment?.postId ?: ""
                        val uid = comment?.uid ?: ""
                        val scope = viewModel.scope
                        // The block call goes to the IO scheduler, and the comment id is passed to
                        // withState right after the launch call.
                        Builders.launch(scope, IoScheduler.instance, null, SuspendDispatchLambda(viewModel, uid, postId, null, 17), 2)
                        val commentId = comment?._id ?: ""
                        val commentIds = ListFactory.of(commentId)
                        viewModel.withState(BiArgumentLambda(28, commentIds, viewModel))
                    }
                } else {
                    EventLogger.log("community", "postdetail", "report_comment")
                    val postId = comment?.postId ?: ""
                    val commentId = comment?._id ?: ""
                    val task = CommentSuspendLambda(viewModel, postId, commentId, null, 0)
                    BaseViewModel.launch(viewModel, task, IoScheduler.instance, ErrorHandlerLambda(24), 2)
                }
                Unit
            }

            27 -> {
                val screenState = receiver as ScreenState
                val navigator = argument as ScreenNavigator
                val listScope = p1 as ListScope
                // Items are added in the order they appear in the list, so moving a line here
                // moves that section on screen.
                ComposeExtensions.addItem(listScope, StaticSections.firstItem)
                val itemLambda = ItemLambda(screenState, 10)
                ComposeExtensions.addItem(listScope, RestartableLambda(itemLambda, true, 1670893799))
                ComposeExtensions.addItem(listScope, StaticSections.thirdItem)
                ComposeExtensions.addItem(listScope, StaticSections.fourthItem)
                ComposeExtensions.addItem(listScope, StaticSections.fifthItem)
                ComposeExtensions.addItem(listScope, StaticSections.sixthItem)
                ComposeExtensions.addItem(listScope, StaticSections.seventhItem)
                val itemContent = ItemContent(navigator, 4)
                ComposeExtensions.addItem(listScope, RestartableLambda(itemContent, true, 1765805165))
                ComposeExtensions.addItem(listScope, StaticSections.ninthItem)
                Unit
            }

            28 -> {
                val owner = receiver as LifecycleOwner
                val screenState = argument as ScreenState
                // The observer is attached immediately. The returned action carries the same owner
                // and observer.
                val observer = LifecycleCallback(screenState, 3)
                owner.lifecycle.addObserver(observer)
                ObserverDisposeAction(owner, observer, screenState, 1)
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
