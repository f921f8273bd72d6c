/*
 * Runs one UI action per tap, chosen by the integer kind and fed by three untyped slots, first,
 * second and third, that the constructor passes on to ActionDispatcher. invoke casts the slots to
 * the types each kind expects, does its work, mostly on view models, Compose state lists and
 * analytics, and returns Unit. Kinds it does not handle fall through to ActionDispatcher.invoke.
 * The secondary constructor fixes kind 21 and puts the back-click state in first, so the slot
 * order there must match what branch 21 casts.
 */
package app.ui.composables

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.links.AppUtils
import app.compose.util.ComposeUtils
import com.google.accompanist.systemuicontroller.SystemUiController
import app.navigation.NavigationEvent
import app.usage.monitor.AppBlockUtils
import app.widget.TimerWindowManager
import helpers.handleSetAppLimit
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew
import posts.PostType
import s2.m2_2
import selection.SelectionMode as SchedulePage
import ui.setTextFieldValue
import widgets.FocusSessionWidget

/**
 * ActionDispatcher's app kinds (13 the schedule time dialog's continue, which
 * app.registrar.AppUiHelpers.TimePickerRow's OK builds; the others no file constructs yet:
 * image post, app detox limit, app block toggles, onboarding choices, password recovery back).
 */
class ActionDispatcherAppKinds(first: Any?, second: Any?, third: Any?, kind: Int) : ActionDispatcher(first, second, third, kind) {

    /**
     * isBackClicked goes into first, so branch 21 reads it from there.
     */
    constructor(systemUiController: SystemUiController, context: Context, isBackClicked: g1.a1_2) : this(
        first = isBackClicked, second = systemUiController, third = context, kind = 21
    )



    /**
     * Each handled kind casts its slots on entry, so a slot of the wrong type throws
     * ClassCastException before any side effect of that branch runs; every handled branch yields
     * Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // The order is event, commit, then reset: the selection mode returns to NONE and
            // fetching is cleared only after the pending time has been copied into the selected
            // time.
            13 -> {
                val selectedTime = first as g1.a1_2
                val pendingTime = second as g1.a1_2
                val scheduleViewModel = third as SchedulePageViewModel

                Analytics.trackNewEvent("scheduleSession", "SelectScheduleTimeComp", "continue")
                // The pending time is committed only on Continue; leaving the dialog another way
                // keeps the earlier selection.
                selectedTime.value = pendingTime.value
                scheduleViewModel.updateSelection(SchedulePage.NONE)
                scheduleViewModel.setFetching(false)
                Unit
            }
            // Image post: the trimmed text, the de-duplicated set of selected images and the view
            // model's media file are checked first, and the post is created only if
            // validatePostInput accepts them.
            14 -> {
                val mPost = first as g1.a1_2
                val selectedImages = second as SnapshotStateList<*>
                val communityViewModel = third as CommunityViewModel

                Analytics.trackNewEvent("community", "CreateImagePost", "post")
                val mText = (mPost.value as TextFieldValue).text.trim()
                val mImageUris = selectedImages.toHashSet()
                val mFile = communityViewModel.mediaFile
                val mPostType = PostType.IMAGE
                // The post is created only when validatePostInput accepts the trimmed text, images and
                // media file; the values are then read again for the call.
                if (app.analytics.AppHelpers.validatePostInput(mText, "", mImageUris as HashSet<String>, mFile, mPostType)) {
                    val postText = (mPost.value as TextFieldValue).text.trim()
                    val postImageUris = selectedImages.toHashSet()
                    val postFile = communityViewModel.mediaFile
                    // The profile is read from the stored JSON. If that yields no profile or no
                    // username, the post goes out with an empty username rather than failing.
                    val profileData = AppUtils.fromJson(
                        UserProfileData::class.java,
                        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
                    ) as UserProfileData?
                    val userName = profileData?.user?.username ?: ""
                    communityViewModel.createNewPost(
                        text = postText,
                        imageUris = postImageUris,
                        mediaFile = postFile,
                        postType = mPostType,
                        username = userName
                    )
                }
                Unit
            }
            // Analytics is logged before the limit flow starts, and the package name goes to
            // TimerWindowManager.lastText rather than being passed as an argument.
            15 -> {
                val usageInfo = first as AppUsageInfo
                val appDetoxViewModel = second as AppDetoxViewModel
                val homeViewModel = third as LandingPageViewModel

                Analytics.trackNewEvent("appDetox", "GalvebexAppDetoxPage", "limit_usage")
                // Set before handleSetAppLimit so the package is already in place when the limit
                // flow starts.
                TimerWindowManager.lastText = usageInfo.packageName
                appDetoxViewModel.handleSetAppLimit(homeViewModel)
                Unit
            }
            18 -> {
                val appInfo = first as AppUsageInfo?
                val existingLimits = second as List<Pair<String, String>>?
                val blockedApps = third as SnapshotStateList<String>

                appInfo?.packageName
                LoggerHolder.d()
                // Returns the first existing limit whose first string csvContainsPackage matches
                // against the package. A null appInfo is looked up as the text "null".
                val existingByPackage: Pair<String, String>? = existingLimits?.find {
                    AppBlockUtils.csvContainsPackage(it.first, appInfo?.packageName ?: "null")
                }

                // An app already covered by an existing limit is reported with that limit's name
                // and is not toggled.
                if (existingByPackage != null) {
                    g1.d1_2.A(
                        g1.d1_2.j(R.string.already_exist_in, "resources.getString(stringResId)") +
                            " \"" + existingByPackage.second + "\""
                    )
                } else {
                    // With a null appInfo the lookup uses "null", but the remove below gets a null
                    // package and the add is skipped through let, so no real package is added.
                    val pkg = appInfo?.packageName ?: "null"

                    val alreadyBlocked = AppBlockUtils.listContainsPackage(pkg, blockedApps)

                    // Otherwise the tap toggles the package in the blocked list.
                    if (alreadyBlocked) {
                        blockedApps.remove(appInfo?.packageName)
                    } else {
                        appInfo?.packageName?.let { blockedApps.add(it) }
                    }
                }
                Unit
            }
            // The choice is stored before goToNextPage runs, so the next page already sees the
            // selected value.
            19 -> {
                val selectedValue = first as g1.a1_2
                val onComplete = second as OnBoardingValueWithIdModel
                val goToNextPage = third as () -> Any?

                selectedValue.value = onComplete
                goToNextPage.invoke()
                Unit
            }
            // Onboarding app selection: unlike kind 18, membership here is exact list equality on
            // the package name, with no CSV helper and no existing-limit check.
            20 -> {
                val usageInfo = first as AppUsageInfo
                val appBlocksData = second as OnBoardingFlowDataModel
                val viewModel = third as OnBoardingFlowPageViewModel

                usageInfo.packageName
                LoggerHolder.d()
                // The selection is copied, so the current flow data is never mutated in place. For
                // example, [a] with a tap on a gives [], and a tap on b gives [a, b].
                val selectedApps = appBlocksData.selectedAppForLimit.toMutableList()
                // A tap toggles the package in a copy of the selection, and the flow data is
                // replaced with a copy holding it.
                if (selectedApps.contains(usageInfo.packageName)) {
                    selectedApps.remove(usageInfo.packageName)
                } else {
                    selectedApps.add(usageInfo.packageName)
                }

                // copy replaces only selectedAppForLimit and keeps every other onboarding field.
                viewModel.updateFlowData(appBlocksData.copy(selectedAppForLimit = selectedApps))
                Unit
            }
            // Password recovery back: the status bar style is applied before the flag is set, so
            // anything reacting to isBackClicked sees the restored color.
            21 -> {
                val systemUiController = second as SystemUiController
                val context = third as Context
                val isBackClicked = first as g1.a1_2

                Analytics.trackNewEvent("signInSignUp", "RecoverPassword", "back")
                // Restores the onboarding background color before going back.
                ComposeUtils.applyStatusBarStyle(systemUiController, z1.m0_2.c(context.getColor(R.color.new_ob_bg)))
                // Only sets the flag to true. This branch never clears it.
                isBackClicked.value = true
                Unit
            }
            else -> super.invoke()
        }
    }
}
