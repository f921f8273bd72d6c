package app.ui.composables

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.work.impl.foreground.SystemForegroundService
import app.context.AppContextHolder
import auth.AuthHelper
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import billing.PurchaseCallbacks
import callbacks.CommentTasks
import app.callbacks.FlagStateUpdate
import callbacks.ResultCallbacks
import coins.CoinCallbacks
import com.google.firebase.auth.internal.zzac
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import comments.CommentCallbacks
import duration.DurationParser
import errors.ErrorCallbacks
import feedback.FeedbackTasks
import focus.FocusSheetType
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landing.LandingCallbacks
import app.settings.menu.SettingsItemType
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import app.purchases.ErrorCallbackAdapter
import app.purchases.PurchaseCallbackAdapter
import app.purchases.PurchaseFlow
import rating.RatingHelper
import schedule.ScheduleTasks
import settings.SettingsTasks
import app.dialogs.LockType
import strings.StringHelpers
import timing.TimeCalculator
import app.ui.components2.UiHelpers

/**
 * ActionCallback's kinds that copy library internals, split off: 6 is WorkManager's
 * foreground-move runnable (WorkForegroundUpdater over Processor), 13 an animation's target update
 * (TransitionAnimationState); nothing on a job's path constructs them. Stay out for good (left-out.txt).
 */
class ActionCallbackLibraryCopies(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallback(field0, field1, field2, field3, kind) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val updater = field0 as k7.n_2
            val id = field1 as UUID
            val foregroundInfo = field2 as b7.o_2
            val context = field3 as Context
            val workSpecId = id.toString()
            val workSpec = updater.c.c(workSpecId)
            // A foreground request for work that is missing or already finished is rejected, so a
            // worker must wait for setForegroundAsync() to complete before it returns a Result.
            if (workSpec == null || workSpec.b.isFinished) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                )
            }
            val processor = updater.b as c7.e_2
            // Holding processor.k makes the move from g to f and the wake lock acquisition one
            // step. The wake lock is acquired only while processor.a is null, so later moves reuse
            // it.
            synchronized(processor.k) {
                b7.w_2.e().f(c7.e_2.l, "Moving WorkSpec ($workSpecId) to the foreground")
                // If the id is not in g, nothing is moved or started here, but the notify intent
                // below is still sent.
                val wrapper = processor.g.remove(workSpecId) as c7.k0_2?
                if (wrapper != null) {
                    if (processor.a == null) {
                        val wakeLock = k7.k_2.a(processor.b)
                        processor.a = wakeLock
                        wakeLock.acquire()
                    }
                    processor.f.put(workSpecId, wrapper)
                    val startIntent = i7.b_2.a(processor.b, ad.a.C(wrapper.a_3), foregroundInfo)
                    ContextCompat.startForegroundService(processor.b, startIntent)
                }
            }
            // The notify intent carries the notification id, the service type and both parts of
            // the generational id.
            val generationalId = ad.a.C(workSpec)
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.action = "ACTION_NOTIFY"
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
            intent.putExtra("KEY_GENERATION", generationalId.b)
            context.startService(intent)
            null
        }
        13 -> {
            val initialValue = field0 as Number
            val animation = field1 as x.d0_2
            val targetValue = field2 as Number
            val animationSpec = field3 as x.c0_2
            // The animation restarts only when either endpoint changed. The same values keep the
            // running animation and its progress.
            if (initialValue != animation.a || targetValue != animation.b) {
                animation.a = initialValue
                animation.b = targetValue
                animation.e = x.g1_2(animationSpec, animation.c, initialValue, targetValue, null)
                animation.v.b.value = true
                animation.f = false
                animation.t = true
            }
            Unit
        }
        else -> super.invoke()
    }
}
