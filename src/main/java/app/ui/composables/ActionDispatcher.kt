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
import app.navigation.NavigationEvent
import app.usage.monitor.AppBlockUtils
import app.widget.TimerWindowManager
import app.animation.z2_2
import buddy.BuddyOptionIdentifier
import app.compose.runtime.a2_2
import app.compose.runtime.e2_2
import helpers.collectChildIndices
import helpers.handleSetAppLimit
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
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
import premium.PremiumChecker
import r2.l1_2
import s2.m2_2
import s2.q1_2
import schedule.SchedulePage
import ui.setTextFieldValue
import ui.showToast
import widgets.FocusSessionWidget

/**
 * Runs one of several callbacks, selected by [kind], on the captured [first], [second] and [third] values.
 */
class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * The meaning of first, second and third depends on kind; each branch casts them to the types
     * its constructor call passed, so a mismatch fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val selectedWidget = first as g1.a1_2
                val activity = second as Activity
                val homeViewModel = third as LandingPageViewModel

                Analytics.trackNewEvent("sessionPage", "SelectWidgetPopUp", "continue_clicked")
                // An empty value means no widget was chosen, so Continue only logs the event.
                if ((selectedWidget.value as CharSequence).length > 0) {
                    AppUtils.requestPinWidget(
                        activity,
                        if (selectedWidget.value == "focus_session_widget") FocusSessionWidget::class.java
                        else DailyStatsWidgetNew::class.java,
                        LandingPageCallback(homeViewModel, 4),
                        LandingPageCallback(homeViewModel, 5)
                    )
                }
                Unit
            }
            1 -> {
                val node = first as b0.j
                val animationState = second as z2_2
                val request = third as b0.d_2
                val queue = node.E

                // Resume the requests at the end of the queue until one of them fails the bounds check.
                while (true) {
                    val requests = queue.b as MutableVector<*>
                    if (requests.isEmpty()) break
                    val bounds = (requests.last() as b0.f_2).a.invoke() as y1.b_2?
                    if (bounds != null && !node.C0(bounds, node.I)) break
                    val pending = queue.b as MutableVector<*>
                    val continuation = (pending.removeAt(pending.size - 1) as b0.f_2).b
                    continuation.resume(Unit)
                }

                // G is cleared only once the node's own bounds pass the same check.
                if (node.G) {
                    val bounds = node.B0()
                    if (bounds != null && node.C0(bounds, node.I)) {
                        node.G = false
                    }
                }

                animationState.e = b0.j.A0(node, request)
                Unit
            }
            2 -> {
                val workManager = first as c7.y_2
                val name = second as String
                val request = third as b7.k0_2

                val workDatabase = workManager.c
                val workSpecDao = workDatabase.x()
                val workSpecs: List<*> = workSpecDao.d(
                    name
                )
                if (workSpecs.size > 1) {
                    // A name bound to more than one WorkSpec is a chain; this update path handles
                    // a single spec per name only.
                    throw UnsupportedOperationException(
                        "Can't apply UPDATE policy to the chains of work."
                    )
                }
                val existingWorkSpec =
                    workSpecs.firstOrNull() as j7.m_2?

                if (existingWorkSpec == null) {
                    // no existing work, enqueue the new one
                    k7.b_2.a(c7.q_2(workManager, name, b7.n_2.KEEP, listOf(request), 0))
                } else {
                    val id = existingWorkSpec.a
                    val spec = workSpecDao.c(
                        id
                    ) ?: throw IllegalStateException(
                        "WorkSpec with $id, that matches a name \"$name\", wasn't found"
                    )
                    // The stored spec must pass c(); otherwise the update is refused as a change
                    // of worker type.
                    if (!spec.c()) {
                        throw UnsupportedOperationException(
                            "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                        )
                    }

                    // A cancelled spec is deleted and replaced by a fresh enqueue rather than
                    // updated in place.
                    if (existingWorkSpec.b == b7.g0_2.CANCELLED) {
                        // existing work is cancelled
                        workSpecDao.a(id)

                        // enqueue the new one
                        k7.b_2.a(c7.q_2(workManager, name, b7.n_2.KEEP, listOf(request), 0))
                    } else {
                        // The new spec takes the existing id, so the update rewrites the stored
                        // work instead of adding a second entry.
                        val newWorkSpec = j7.n_2.b(request.b, existingWorkSpec.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val processor = workManager.f
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val tags = request.c
                        val workSpecId = newWorkSpec.a_3
                        val oldWorkSpec = workDatabase.x().c(workSpecId)
                            ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
                        // Finished work is left untouched; only unfinished work is rewritten.
                        if (!oldWorkSpec.b.isFinished) {
                            // Switching between periodic and one-time is rejected in either
                            // direction.
                            if (oldWorkSpec.c() xor newWorkSpec.c()) {
                                throw UnsupportedOperationException(
                                    "Can't update " + (if (oldWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker to " + (if (newWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker. Update operation must preserve worker's type."
                                )
                            }
                            val isEnqueued = processor.f(workSpecId)
                            // When processor.f returns false, every scheduler drops the id first,
                            // and after the database write the work is scheduled again, so
                            // schedulers pick up the rewritten spec.
                            if (!isEnqueued) {
                                for (scheduler in schedulers as List<*>) {
                                    (scheduler as c7.g_2).c(workSpecId)
                                }
                            }
                            val body = c7.b0_2(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
                            // The spec rewrite runs as one database transaction through
                            // workDatabase.p.
                            workDatabase.p(a6.l_2(body, 16))
                            if (!isEnqueued) {
                                c7.j.b(configuration, workDatabase, schedulers)
                            }
                        }
                    }
                }
                Unit
            }
            3 -> {
                val selectedTab = first as g1.a1_2
                val options = second as List<*>
                val homeViewModel = third as LandingPageViewModel

                // The first option is the local focus tab; any other selection starts focus with a
                // friend.
                if (selectedTab.value == (options[0] as Pair<*, *>).first) {
                    // if current tab is local focus tab
                    Analytics.trackNewEvent("focusSessionPage", "FocusWithFriendHome", "start_local_focus")
                    homeViewModel.goToNextPage(NavigationEvent.NONE)
                    // Without premium, the local session goes to the purchase screen instead of
                    // the app menu dialog.
                    if (PremiumChecker.isPremiumUnlocked()) {
                        homeViewModel.setDialogPage(NavigationEvent.FOCUS_SESSION)
                        homeViewModel.showAppMenuDialog(true)
                    } else {
                        homeViewModel.goToPurchaseScreen(true)
                    }
                } else {
                    Analytics.trackNewEvent("focusSessionPage", "FocusWithFriendHome", "start_friend_focus")
                    homeViewModel.goToNextPage(NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM)
                }
                Unit
            }
            4 -> {
                val enteredPin = first as g1.a1_2
                val homeViewModel = third as LandingPageViewModel
                val keyboardController = second as m2_2?

                if ((enteredPin.value as TextFieldValue).text.length == 6) {
                    Analytics.trackNewEvent("strictMode", "SetPinPage", "continue")
                    GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE = ""
                    GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE =
                        (enteredPin.value as TextFieldValue).text
                    val buddyOption = BuddyOptionIdentifier.PIN
                    GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = when (buddyOption) {
                        BuddyOptionIdentifier.NONE -> ""
                        else -> buddyOption.name
                    }
                    homeViewModel.showAppMenuDialog(false)
                    // The field is emptied after saving so the PIN does not stay on screen.
                    setTextFieldValue("", 0L, 6, enteredPin)
                    if (keyboardController != null) {
                        (keyboardController as q1_2).a()
                    }
                } else {
                    g1.d1_2.A(g1.d1_2.j(R.string.please_enter_correct_pin, "resources.getString(stringResId)"))
                }
                Unit
            }
            5 -> {
                val isRegistered = first as Ref.BooleanRef
                val connectivityManager = second as ConnectivityManager
                val networkCallback = third as f7.d_2

                // Unregistering a callback that was never registered makes ConnectivityManager
                // throw, so this runs only when the flag says it was.
                if (isRegistered.element) {
                    b7.w_2.e().a(f7.j.a, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                Unit
            }
            6 -> {
                val itemContentState = first as g1.f0_2
                val state = second as g0.t_2
                val itemProvider = third as g0.c_2
                val content = itemContentState.value as g0.g_2
                val nearestRange = (state.e.e as h0.s_2).value as IntRange
                // The key-to-index map covers only the nearest range, not the whole content.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.e_2(nearestRange, content)
                g0.i_2(state, content, itemProvider, keyIndexMap)
            }
            7 -> {
                val composition = first as g1.s_2
                val frameClock = second as h1.a
                val context = third as a2_2

                // Swaps in the given values for the call and restores the previous ones afterwards.
                val holder = composition.M
                // The prior clock is saved before the outer try so the outermost finally can
                // always put it back.
                val priorClock = holder.b
                try {
                    holder.b = frameClock
                    val priorContext = composition.G
                    val priorLocalProvider = composition.o
                    val priorLocalStateReads = composition.v_3
                    // The local provider and state reads are cleared for the duration of the call
                    // and restored with the context below.
                    composition.o = null
                    composition.v_3 = null
                    try {
                        composition.G = context
                        val priorShouldPause = holder.e
                        try {
                            holder.e = false
                            // Each try/finally restores one group of swapped values, innermost
                            // first, so every field is back to its prior value even when the body
                            // throws.
                            throw NullPointerException()
                        } finally {
                            holder.e = priorShouldPause
                        }
                    } finally {
                        composition.G = priorContext
                        composition.o = priorLocalProvider
                        composition.v_3 = priorLocalStateReads
                    }
                } finally {
                    holder.b = priorClock
                }
            }
            8 -> {
                val anchor = first as g1.a?
                val writer = second as e2_2
                val hiddenItemMap = third as h1.k0_2

                // With an anchor, the writer first moves by the anchor's offset relative to t.
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }

                val items = collectChildIndices(writer, null, writer.t, null) as List<*>
                val lastItem = fh.c0_2.K(items) as r1.a?
                val lastInfoIndex = lastItem?.a
                var hiddenItems = hiddenItemMap.e(lastInfoIndex) as List<*>
                // The hidden list is reshaped only when a last item exists and hidden entries
                // remain; the result is the collected items followed by the hidden ones.
                if (lastInfoIndex != null && hiddenItems.isNotEmpty()) {
                    fh.c0_2.A(hiddenItems)
                    val remainingItems = fh.c0_2.w(hiddenItems) as List<*>
                    hiddenItems = listOf(r1.a(null, lastInfoIndex)) + remainingItems
                }
                items + hiddenItems
            }
            9 -> {
                val isPreviousStepDone = first as g1.a1_2
                val isImageSelected = second as g1.a1_2
                val imagePicker = third as d.h_2

                // The picker opens only after the previous step is done, and not again once an
                // image is selected.
                if (!(isPreviousStepDone.value as Boolean)) {
                    showToast(R.string.instagram_share_above_step_not_completed_error)
                } else if (!(isImageSelected.value as Boolean)) {
                    imagePicker.launch("image/*")
                }
                Unit
            }
            10 -> {
                val permissionState = first as e9.b_2
                val settingsLauncher = second as d.h_2
                val context = third as Context

                Objects.toString(permissionState.status)
                LoggerHolder.d()
                Analytics.trackNewEvent("userContacts", "userContacts", "givePermission")
                val status = permissionState.status
                // Any status other than e9.d_2.a or e9.c_2 throws.
                val shouldShowRationale = when {
                    status == e9.d_2.a -> false
                    status is e9.c_2 -> status.shouldShowRationale
                    else -> throw NoWhenBranchMatchedException()
                }
                // With a rationale the permission is requested again; otherwise the user is sent
                // to the app details screen, where the permission is granted by hand.
                if (shouldShowRationale) {
                    permissionState.launchPermissionRequest()
                } else {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    settingsLauncher.launch(intent)
                    showToast(R.string.app_info_contact_permission_toast)
                }
                Unit
            }
            11 -> {
                val responder = first as i0.f_2
                val bounds = i0.f_2.A0(responder, second as l1_2, third as d5.b_2)
                var result: Any? = null
                // Null bounds give a null result.
                if (bounds != null) {
                    val node = responder.B
                    if (p3.l_2.a(node.I, 0L)) {
                        d0.a.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bits negates both packed offset components
                    result = bounds.h(node.E0(bounds, node.I) xor -0x7FFFFFFF80000000L)
                }
                result
            }
            12 -> {
                val connectionManager = first as i6.q_2
                val driverHolder = second as h0.a0_2
                val fileName = third as String

                // b is true only while the open callback below runs; opening again from inside
                // that callback lands here.
                if (connectionManager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (driverHolder.b as r6.b_2).m(fileName)
                if (!connectionManager.a_3) {
                    try {
                        // Cleared in finally so a failing callback does not leave every later open
                        // reported as recursive.
                        connectionManager.b = true
                        i6.q_2.a(connectionManager, connection)
                    } finally {
                        connectionManager.b = false
                    }
                } else {
                    // With write-ahead logging, NORMAL keeps the database consistent after a
                    // crash; the rollback journal needs FULL for that.
                    if ((connectionManager.c as i6.b_2).g == i6.t_2.WRITE_AHEAD_LOGGING) {
                        android.support.v4.media.session.a.J(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        android.support.v4.media.session.a.J(connection, "PRAGMA synchronous = FULL")
                    }
                    i6.q_2.f(connection)
                    (connectionManager.d as g5.g_2).s(connection)
                }
                connection
            }
            13 -> {
                val selectedTime = first as g1.a1_2
                val pendingTime = second as g1.a1_2
                val scheduleViewModel = third as SchedulePageViewModel

                Analytics.trackNewEvent("scheduleSession", "SelectScheduleTimeComp", "continue")
                // The pending time is committed only on Continue; leaving the dialog another way
                // keeps the earlier selection.
                selectedTime.value = pendingTime.value
                scheduleViewModel.setCurrentPage(SchedulePage.NONE)
                scheduleViewModel.showDialog(false)
                Unit
            }
            14 -> {
                val mPost = first as g1.a1_2
                val selectedImages = second as SnapshotStateList<*>
                val communityViewModel = third as CommunityViewModel

                Analytics.trackNewEvent("community", "CreateImagePost", "post")
                val mText = (mPost.value as TextFieldValue).text.trim()
                val mImageUris = selectedImages.toHashSet()
                val mFile = communityViewModel.mediaFile
                val mPostType = PostType.IMAGE
                // The post is created only when i6.x_2.Z accepts the trimmed text, images and
                // media file; the values are then read again for the call.
                if (i6.x_2.Z(mText, "", mImageUris, mFile, mPostType)) {
                    val postText = (mPost.value as TextFieldValue).text.trim()
                    val postImageUris = selectedImages.toHashSet()
                    val postFile = communityViewModel.mediaFile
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
            16 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
            17 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)
            18 -> {
                val appInfo = first as AppUsageInfo?
                val existingLimits = second as List<Pair<String, String>>?
                val blockedApps = third as SnapshotStateList<String>

                appInfo?.packageName
                LoggerHolder.d()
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
            19 -> {
                val selectedValue = first as g1.a1_2
                val onComplete = second as OnBoardingValueWithIdModel
                val goToNextPage = third as () -> Any?

                selectedValue.value = onComplete
                goToNextPage.invoke()
                Unit
            }
            20 -> {
                val usageInfo = first as AppUsageInfo
                val appBlocksData = second as OnBoardingFlowDataModel
                val viewModel = third as OnBoardingFlowPageViewModel

                usageInfo.packageName
                LoggerHolder.d()
                val selectedApps = appBlocksData.selectedAppForLimit.toMutableList()
                // A tap toggles the package in a copy of the selection, and the flow data is
                // replaced with a copy holding it.
                if (selectedApps.contains(usageInfo.packageName)) {
                    selectedApps.remove(usageInfo.packageName)
                } else {
                    selectedApps.add(usageInfo.packageName)
                }

                viewModel.updateFlowData(appBlocksData.copy(selectedAppForLimit = selectedApps))
                Unit
            }
            21 -> {
                val systemUiController = second as f9.b_2
                val context = third as Context
                val isBackClicked = first as g1.a1_2

                Analytics.trackNewEvent("signInSignUp", "RecoverPassword", "back")
                // Restores the onboarding background color before going back.
                a4.k_2.M(systemUiController, z1.m0_2.c(context.getColor(R.color.new_ob_bg)))
                isBackClicked.value = true
                Unit
            }
            else -> {
                val emailField = first as g1.a1_2
                val signInSignUpVM = second as SignInSignUpViewModel
                val onRecoverPasswordSuccess = third as g1.a1_2

                Analytics.trackNewEvent("signInSignUp", "RecoverPassword", "send_recovery_link")
                val email = (emailField.value as TextFieldValue).text.trim()
                // The text is trimmed before validation, so surrounding spaces do not make a valid
                // address fail.
                if (email.isNotEmpty() && !TextUtils.isEmpty(email) &&
                    Patterns.EMAIL_ADDRESS.matcher(email).matches()
                ) {
                    signInSignUpVM.sendPasswordResetEmail(
                        (emailField.value as TextFieldValue).text.trim(),
                        StateCallback(onRecoverPasswordSuccess, 13)
                    )
                } else {
                    showToast(R.string.invalid_email)
                }
                Unit
            }
        }
    }

    /**
     * isBackClicked goes into first, so branch 21 reads it from there.
     */
    constructor(systemUiController: f9.a, context: Context, isBackClicked: g1.a1_2) : this(
        first = isBackClicked, second = systemUiController, third = context, kind = 21
    )

    /**
     * The last argument is not kept.
     */
    constructor(composition: g1.s_2, frameClock: h1.a, context: a2_2, ignored: g1.z0) : this(
        first = composition, second = frameClock, third = context, kind = 7
    )

    /**
     * keyboardController goes into second and homeViewModel into third, the order branch 4 reads
     * them in.
     */
    constructor(enteredPin: g1.a1_2, homeViewModel: LandingPageViewModel, keyboardController: m2_2?) : this(
        first = enteredPin, second = keyboardController, third = homeViewModel, kind = 4
    )
}
