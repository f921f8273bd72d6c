/*
 * Bundles click handlers for several screens into one zero-argument function object. The Int
 * `kind` chosen at construction decides which branch `invoke` runs. The four untyped slots hold
 * captured values, and each branch casts them back to the types it expects. Each secondary
 * constructor fixes one kind and moves its parameters into that kind's slot order. The branches
 * change Compose state, write shared-preference flags, log analytics events, or start a purchase,
 * depending on the kind.
 */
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
import app.init.providers.SwitchedCallback as PurchaseCallbacks
import app.callbacks.FlagStateUpdate
import com.google.firebase.auth.internal.zzac
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import duration.DurationParser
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
import app.purchases.LoginErrorCallback as ErrorCallbackAdapter
import app.purchases.PurchaseCallbackAdapter
import app.purchases.LoginPurchaseFlow as PurchaseFlow
import com.revenuecat.purchases.models.StoreTransaction
import app.dialogs.LockType
import app.ui.components2.UiHelpers
import h3.a
import h3.b

/**
 * Callbacks of several screens in one class; [kind] selects which one runs.
 */
open class ActionCallback(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 5 does not keep the parameter order: `inviteLinkState` goes into field2 and `context`
     * into field3.
     */
    constructor(
        isStepCompleted: MutableState<*>,
        isAlreadyShared: MutableState<*>,
        context: Context,
        inviteLinkState: MutableState<*>,
    ) : this(isStepCompleted, isAlreadyShared, inviteLinkState, context, 5)

    /**
     * Kind 11 stores commentState in field0, loadState in field1, viewModel in field2 and postId
     * in field3.
     */
    constructor(
        commentState: MutableState<*>,
        viewModel: CommunityViewModel,
        postId: String,
        loadState: MutableState<*>,
    ) : this(commentState, loadState, viewModel, postId, 11)

    /** Same as the primary constructor, with the last captured value passed first. */
    constructor(
        field3: Any?,
        field0: Any?,
        field1: Any?,
        field2: Any?,
        kind: Int,
        @Suppress("UNUSED_PARAMETER") reordered: Boolean,
    ) : this(field0, field1, field2, field3, kind)

    /**
     * Kind 9 puts onBoardingData into field0, so the three view-model and state parameters each
     * move one slot later.
     */
    constructor(
        landingViewModel: LandingPageViewModel,
        settingsViewModel: SettingsPageViewModel,
        selectedOption: State<*>,
        onBoardingData: MutableState<*>,
    ) : this(onBoardingData, landingViewModel, settingsViewModel, selectedOption, 9)

    /**
     * Kind 4 puts the two states into field0 and field1, then option and scope into field2 and
     * field3.
     */
    constructor(
        option: OnBoardingValueWithIdModel,
        isLiked: MutableState<*>,
        scope: CoroutineScope,
        feedbackState: MutableState<*>,
    ) : this(isLiked, feedbackState, option, scope, 4)

    /**
     * Kind 8 puts showDialog into field0 and viewModel into field1, ahead of review and context.
     */
    constructor(
        viewModel: SchedulePageViewModel,
        showDialog: MutableState<*>,
        review: com.google.android.play.core.review.b_2,
        context: Context,
    ) : this(showDialog, viewModel, review, context, 8)

    /**
     * This `invoke` handles kinds 1, 2, 10 and 12, and any other kind throws
     * IllegalStateException. Each cast fails with ClassCastException if a slot holds a different
     * class, but generic arguments are not checked at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 2 selects the long-sentence lock. The analytics event is logged even when nothing
        // else changes.
        2 -> {
            val needsConfirmation = field0 as State<Boolean>
            val showConfirmDialog = field1 as MutableState<Boolean>
            val pendingOption = field2 as MutableState<String>
            val selectedLockType = field3 as MutableState<LockType>
            Analytics.logEvent("strictMode", "StrictModeComp", "selected_long_sentence")
            // If LONG_SENTENCE is already stored, the branch changes no state.
            if (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED != "LONG_SENTENCE") {
                // When confirmation is needed, the choice is deferred: the dialog is shown and
                // pendingOption records which option is waiting.
                if (needsConfirmation.value) {
                    showConfirmDialog.value = true
                    pendingOption.value = "LONG_SENTENCE"
                } else {
                    val option = LockType.LONG_SENTENCE
                    selectedLockType.value = option
                    // NONE would map to an empty string, but here the option is always
                    // LONG_SENTENCE, so "LONG_SENTENCE" is stored.
                    GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = when (option) {
                        LockType.NONE -> ""
                        else -> option.name
                    }
                }
            }
            Unit
        }
        // Kind 1 runs its checks in order, and only the first failing check shows its message.
        1 -> {
            val password = field0 as State<h3.y_2>
            val confirmPassword = field1 as MutableState<h3.y_2>
            val viewModel = field2 as LandingPageViewModel
            val keyboardController = field3 as s2.m2_2?
            if (password.value.a.b.isEmpty()) {
                g1.d1_2.A(g1.d1_2.j(R.string.please_enter_password, "resources.getString(stringResId)"))
            } else if (confirmPassword.value.a.b != password.value.a.b) {
                g1.d1_2.A(g1.d1_2.j(R.string.password_not_match, "resources.getString(stringResId)"))
            } else if (password.value.a.b.length < 5) {
                g1.d1_2.A(
                    g1.d1_2.j(R.string.password_length_should_be_more_than_5, "resources.getString(stringResId)")
                )
            } else if (password.value.a.b.length > 20) {
                g1.d1_2.A(
                    g1.d1_2.j(R.string.password_length_should_be_less_than_20, "resources.getString(stringResId)")
                )
            } else if (password.value.a.b == confirmPassword.value.a.b) {
                Analytics.logEvent("strictMode", "SetPasswordPage", "continue")
                // The password and the PASSWORD lock type are both saved to preferences before the
                // bottom sheet is hidden.
                GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE = password.value.a.b
                val option = LockType.PASSWORD
                GalvebexSharedPrefs.BUDDY_OPTION_SELECTED = when (option) {
                    LockType.NONE -> ""
                    else -> option.name
                }
                viewModel.setBottomSheetVisible(false)
                // Only confirmPassword is handed to the helper, together with an empty string; the
                // password state is not reset here.
                UiHelpers.setTextFieldValue("", 0L, 6, confirmPassword)
                // The keyboard controller is nullable, so hiding is skipped when there is none.
                if (keyboardController != null) {
                    keyboardController.hide()
                }
            }
            Unit
        }
        // Kind 10 handles taps on settings items that need a dialog first.
        10 -> {
            val item = field3 as SettingPageData
            val showPreventedDialog = field0 as MutableState<Boolean>
            val showDeleteDialog = field1 as MutableState<Boolean>
            val showSignOutDialog = field2 as MutableState<Boolean>
            // These are two independent checks. An item carries one identifier, so at most one of
            // them acts, and any other identifier does nothing.
            if (item.settingPageItemIdentifier == SettingsItemType.DELETE_ACCOUNT) {
                Analytics.logEvent("settingsPage", "SettingPageHome", "delete_account")
                // One preference flag blocks both delete and sign-out, and it routes both to the
                // same "prevented" dialog.
                if (GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT) {
                    showPreventedDialog.value = true
                } else {
                    showDeleteDialog.value = true
                }
            }
            if (item.settingPageItemIdentifier == SettingsItemType.SIGN_OUT) {
                Analytics.logEvent("settingsPage", "SettingPageHome", "sign_out")
                if (GalvebexSharedPrefs.IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT) {
                    showPreventedDialog.value = true
                } else {
                    showSignOutDialog.value = true
                }
            }
            Unit
        }
        // Kind 12 starts a purchase of packageToPurchase for the current user.
        12 -> {
            val viewModel = field0 as PremiumPageViewModel
            val activity = field1 as Activity
            val packageToPurchase = field2 as Package
            val onFinished = field3 as (() -> Any?)
            // The view-model flag is updated before any login or purchase call is made.
            viewModel.updateState(FlagStateUpdate(true, 22))
            val user = AuthHelper.getCurrentUser()
            // A missing user gives an empty uid, which skips logInWith: the flow gets no customer
            // and hands PurchaseCallbacks no transaction.
            val uid: String = (if (user == null) null else user.uid) ?: ""
            // The cast to a function type is unchecked, so a mismatch would only show when the
            // callback is called.
            val callback = PurchaseCallbacks(viewModel, packageToPurchase, onFinished, 22) as (StoreTransaction?) -> Unit
            val purchaseFlow = PurchaseFlow(callback, activity, packageToPurchase)
            if (uid.isEmpty()) {
                purchaseFlow.invoke(null)
            } else {
                // For a non-empty uid, the customer is logged in first. Both adapters wrap the
                // same purchase flow.
                Purchases.sharedInstance.logInWith(
                    uid,
                    ErrorCallbackAdapter(purchaseFlow),
                    PurchaseCallbackAdapter(purchaseFlow),
                )
            }
            Unit
        }
        else -> throw IllegalStateException("ActionCallback kind $kind: its body stands in ActionCallbackAppKinds or ActionCallbackLibraryCopies")
    }
}
