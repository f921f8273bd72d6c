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
import callbacks.CommentTasks
import app.callbacks.FlagStateUpdate
import callbacks.ResultCallbacks
import com.google.firebase.auth.internal.zzac
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import duration.DurationParser
import app.handlers.LaunchErrorHandler as ErrorCallbacks
import app.focus.BlockSetupStep as FocusSheetType
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import app.landing3.LandingPageUtils as RatingHelper
import app.schedule.AppUsageLoader as ScheduleTasks
import viewmodel.launchCoroutine
import app.dialogs.LockType
import app.ui.util.ComposeHelpers as StringHelpers
import timing.TimeCalculator
import app.ui.components2.UiHelpers

/**
 * ActionCallback's app kinds (0 focus duration, 3 coin history filter,
 * 5 Instagram story share, 7 and 8 schedule apps, 9 settings time goal (11, the comment
 * send, stands in ActionCallbackCommentKinds),
 * 14 and up focus apps save), split off: no file of the screens' closure constructs
 * them but composables.HistoryHeader, whose type chips run kind 3 (r31-a: 4, the feedback like, and 9, the settings time goal, stand in ActionCallbackWaitingKinds).
 * Kinds 1, 2, 10 and 12 stand in ActionCallback.
 */
open class ActionCallbackAppKinds(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallback(field0, field1, field2, field3, kind) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        4, 9 -> throw IllegalStateException("ActionCallback kind $kind: its body stands in ActionCallbackWaitingKinds")
        0 -> {
            val isSessionRunning = field0 as State<Boolean>
            val selectedDuration = field1 as State<Number>
            val committedDuration = field2 as MutableState<Number>
            val viewModel = field3 as FocusSessionViewModel
            // While a session runs, the new duration must be at least the time already elapsed
            // since QUICK_SESSION_START_TIME, compared directly with the elapsed milliseconds. For
            // example, 600000 elapsed rejects 300000 and accepts 600000. When no session runs, any
            // value is accepted.
            if (isSessionRunning.value && selectedDuration.value.toLong()
                < TimeCalculator().elapsed(-1, GalvebexSharedPrefs.QUICK_SESSION_START_TIME).millis
            ) {
                val string = c7.a0_2.t()
                    .getString(R.string.selected_duration_should_be_greater_than_previous_duration)
                g1.d1_2.D(string, "getString(...)", string)
            } else {
                // The sheet closes only after a value is committed. A rejected value leaves it
                // open for another pick.
                committedDuration.value = selectedDuration.value
                viewModel.setBlockSetupStep(FocusSheetType.NONE)
                viewModel.changeSessionSettingIsOpen(false)
            }
            Unit
        }
        3 -> {
            val showFilterMenu = field0 as MutableState<Boolean>
            val filterOption = field1 as Pair<*, *>
            val viewModel = field2 as CoinFeatureViewModel
            val historyItems = field3 as SnapshotStateList<*>
            showFilterMenu.value = false
            Analytics.logEvent("coin", "coinHistory", "filter_" + filterOption.first)
            val filter = filterOption.first as String
            viewModel.loadCoinLeaderboard(filter)
            // The list is cleared before page 1 is requested, so entries from the old filter do
            // not mix with the new ones.
            historyItems.clear()
            viewModel.fetchCoinsByType(1, filter)
            Unit
        }
        5 -> {
            val isStepCompleted = field0 as State<Boolean>
            val isAlreadyShared = field1 as State<Boolean>
            val context = field3 as Context
            val inviteLinkState = field2 as State<Async<*>>
            // Sharing requires the previous step to be done. Once shared, further taps do nothing.
            if (!isStepCompleted.value) {
                UiHelpers.showToast(R.string.instagram_share_above_step_not_completed_error)
            } else if (!isAlreadyShared.value) {
                val drawableRes = R.drawable.ic_share_on_story
                val userInviteLink = inviteLinkState.value
                val isSuccess = ResultCallbacks(14)
                val bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
                // The image is written to cacheDir/images/image.png, replacing any earlier copy.
                val folder = File(context.cacheDir, "images")
                folder.mkdirs()
                val file = File(folder, "image.png")
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
                // The authority packageName + ".fileprovider" must match the FileProvider declared
                // in the manifest, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = Intent("com.instagram.share.ADD_TO_STORY")
                intent.setDataAndType(uri, "image/png")
                // Grants the receiving app read access to this content URI only.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // When the invite link state holds no data, the store listing of this package is
                // shared instead.
                val link = userInviteLink() as String?
                intent.putExtra(
                    "content_url",
                    link ?: StringHelpers.concat(
                        "https://store.example/store/apps/details?id=",
                        AppContextHolder.getContext().packageName,
                    ),
                )
                intent.setPackage("com.instagram.android")
                // resolveActivity returns null when no installed app in that package handles the
                // action. Calling startActivity in that case would throw.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    isSuccess.invoke(true)
                } else {
                    UiHelpers.showToast(R.string.instagram_have_not_been_installed)
                    isSuccess.invoke(false)
                }
            }
            Unit
        }
        7 -> {
            val viewModel = field0 as SchedulePageViewModel
            val focusApps = field1 as SnapshotStateList<String>
            val strictModeApps = field2 as SnapshotStateList<String>
            val onSaved = field3 as (() -> Any?)?
            viewModel.setFocusApps(focusApps.toList())
            viewModel.setStrictModeApps(strictModeApps.toList())
            if (onSaved != null) {
                onSaved.invoke()
            }
            Unit
        }
        8 -> {
            val viewModel = field1 as SchedulePageViewModel
            val showDialog = field0 as MutableState<Boolean>
            val review = field2 as com.google.android.play.core.review.b_2
            val context = field3 as Context
            // Both app selections are cleared: the empty list is saved on the IO dispatcher and
            // also set on the view model.
            val selectedAppsPackageName = emptyList<String>()
            val task = ScheduleTasks(selectedAppsPackageName, viewModel, null, null, 0)
            viewModel.launchCoroutine(task, Dispatchers.IO, ErrorCallbacks(4))
            viewModel.setStrictModeApps(selectedAppsPackageName)
            viewModel.setFocusApps(selectedAppsPackageName)
            showDialog.value = false
            RatingHelper.recordShareAction()
            GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT = GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT + 1
            // context must be an Activity here, or the cast throws.
            RatingHelper.launchReviewFlow(review, context as Activity)
            Unit
        }
        2, 6, 10, 12, 13 -> super.invoke()
        else -> {
            // Every kind not matched above lands here.
            val viewModel = field3 as FocusSessionViewModel
            val selectedApps = field0 as SnapshotStateList<String>
            val allowedApps = field1 as SnapshotStateList<String>
            val blockedApps = field2 as SnapshotStateList<String>
            Analytics.logEvent("settingsPage", "SettingPageComp", "save")
            viewModel.setSelectedApps(selectedApps.toList())
            viewModel.setAllowedApps(allowedApps.toList())
            viewModel.setBlockedApps(blockedApps.toList())
            viewModel.setBlockSetupStep(FocusSheetType.NONE)
            viewModel.changeSessionSettingIsOpen(false)
            Unit
        }
    }
}
