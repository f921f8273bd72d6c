package app.callbacks

import analytics.Analytics as EventLogger
import viewmodel.setState
import viewmodel.withState
import android.app.Activity
import android.content.Context
import android.graphics.Picture
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import collections.ListFactory
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import composables.ItemLambda
import app.compose.lambda.ComposableLambda as RestartableLambda
import content.ItemContent
import androidx.work.impl.model.WorkTypeConverters
import app.kotlin.coroutines.CoroutineLauncher as Builders
import app.chart.DisposeAction
import extensions.ComposeExtensions
import focus.FocusSessionState
import io.branch.referral.Branch
import java.io.IOException
import kotlin.jvm.internal.Ref
import lambdas.BiArgumentLambda
import app.animation.SuspendDispatchLambda
import androidx.compose.foundation.lazy.LazyListScope
import logging.DebugLog as LogTree
import nav.ScreenNavigator
import observers.LifecycleCallback
import okhttp3.internal.cache.DiskLruCache
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.R
import runnables.MessageRunnable
import androidx.compose.runtime.MutableState
import app.schedule.ScheduleSessionState as ScheduleState
import app.dispatch.IoScheduler
import screen.ScreenState
import sections.StaticSections
import state.ObserverDisposeAction
import text.ErrorHandlerLambda
import toasts.Toasts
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
 * DispatchingLambda's app kinds 0, 27 and 28, split off, lines intact: they wait on names no file
 * declares and kind 27 on fixed list sections whose content no file gives (see left-out.txt). Kinds
 * 1, 21 and the match recording stand in DispatchingLambda, as do kind 2, the schedule editor's
 * selection, and kind 24, the Google sign-in result; kinds 14 (the room join's message) and 25 (the
 * comment menu's report/block), with the constructor that builds kind 25, stand in
 * DispatchingLambdaMessageKinds.
 */
open class DispatchingLambdaWaitingKinds(
    kind: Int,
    receiver: Any?,
    argument: Any?,
) : DispatchingLambda(kind, receiver, argument) {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1, 2, 21, 24 -> super.invoke(p1)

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

            27 -> {
                val screenState = receiver as ScreenState
                val navigator = argument as ScreenNavigator
                val listScope = p1 as LazyListScope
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

            else -> super.invoke(p1)
        }
    }
}
