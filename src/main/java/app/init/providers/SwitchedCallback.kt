/*
 * Handles one of six callback kinds, chosen by caseId, using up to four stored values plus the
 * per-call argument p. Two kinds take a store purchase result for DonateCoffeeViewModel or
 * CoinFeatureViewModel. They clear a loading flag, then either start a background verification
 * task or reset the purchase flag and show a retry toast. Two kinds react to a landing-page
 * switch, and they act only for premium users. The last two start a premium plan purchase, signing
 * the user in anonymously first when needed, and store the resulting plan. Every handled kind
 * returns Unit, and any other caseId throws.
 */
package app.init.providers

import androidx.compose.runtime.MutableState
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.context.AppContextHolder
import app.dialogs.ConfirmationType
import app.lambdas.ScreenActionCallback
import app.links.AppUtils as PermissionChecks
import app.mapping.BuddyGate
import app.navigation.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import popup.PopupDecider
import tasks.UnsupportedBrowserTask
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import viewmodel.BaseViewModel as ViewModelLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import app.coin.feature.SuspendTask as PurchaseVerifyTask
import app.resources.StringResources
import toasts.Toasts
import android.app.Activity
import app.ui.composables.ActionCallback as PurchasePackageAction
import app.billing.GuestSignInResultHandler
import app.callbacks.FlagStateUpdate
import app.animation.SuspendTask
import auth.AuthHelper as AuthHelpers
import listeners.SignInCompleteListener
import handlers.CoinCollectErrorHandler as CoinPurchaseErrorHandler
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import app.ui4.DispatchingFunction2 as DonationErrorHandler

/**
 * One Function1 whose behaviour is chosen by caseId. The four captured values change type from
 * case to case, so the casts in each branch must match what the creator passed, or invoke throws
 * ClassCastException. The kinds that copy library internals (navigation back stack, scroll and
 * animation frames, text input) stand in SwitchedCallbackLibraryCopies.kt, the app kinds that no
 * file of the screens' closure constructs in SwitchedCallbackAppKinds.kt; both subclass this class.
 */
open class SwitchedCallback(
    /* Captured variables */
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {
    /** The form with three captured values (kind 22: view model, package, onFinished). */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(first, second, third, null, caseId)

    /**
     * p changes type with caseId: a nullable StoreTransaction for kinds 14, 7 and 22, a Boolean
     * for 5 and 6, and a nullable NewPurchasePremiumPlanDataItem for 15. A null p in kinds 5 or 6
     * makes the Boolean cast throw.
     */
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            14 -> {
                val loadingState = first as MutableState<Boolean>
                val coffeePackage = second as com.revenuecat.purchases.Package
                val model = third as DonateCoffeeViewModel
                val purchaseState = fourth as MutableState<Boolean>
                val transaction = p as StoreTransaction?
                loadingState.value = false
                // loadingState is already false for every outcome. A null transaction and a
                // product mismatch end the same way, with purchaseState set to false and the retry
                // toast shown.
                if (transaction != null) {
                    // Only the value produced here from transaction.productIds is compared. If the
                    // package has no googleProduct, the right side is null, so the check passes
                    // only when this value is null too.
                    val productId = fh.c0_2.C(transaction.productIds)
                    if (productId == coffeePackage.product.googleProduct?.productId) {
                        // Verification runs through ViewModelLauncher.launch on Dispatchers.IO
                        // with DonationErrorHandler(20) passed along. purchaseState is not touched
                        // on this path.
                        val task = PurchaseVerifyTask(
                            transaction,
                            model,
                            null,
                            8
                        )
                        ViewModelLauncher.launch(
                            model, task, Dispatchers.IO,
                            DonationErrorHandler(20), 2
                        )
                    } else {
                        // A transaction for another product is treated like no transaction: the
                        // purchase flag drops and the user is asked to try again.
                        purchaseState.value = false
                        Toasts.show(StringResources.something_wrong_try_again)
                    }
                } else {
                    purchaseState.value = false
                    Toasts.show(StringResources.something_wrong_try_again)
                }
                // The returned Unit carries no outcome. The result lives only in the states, prefs
                // and tasks changed above.
                return Unit
            }
            // The switch's new value arrives as p and is embedded in the event label, so turning
            // the switch on logs block_split_screen_true.
            5 -> {
                val blockState = first as MutableState<Boolean>
                val context = second as Context
                val model = third as LandingPageViewModel
                val permissionLauncher = fourth as d.h_2
                val componentProperties = p as Boolean
                Analytics.logEvent(
                    "strictMode",
                    "StrictModeHome",
                    "block_split_screen_$componentProperties"
                )
                val prefs = GalvebexSharedPrefs
                // Everything below needs PREMIUM_SUB_STATUS. Otherwise nothing is stored,
                // blockState keeps its value and the user is navigated to the premium page.
                if (prefs.PREMIUM_SUB_STATUS) {
                    if (componentProperties) {
                        // Without the permissions that hasRequiredPermissions checks, the only
                        // effect is raising IS_PERMISSION_PAGE_VISIBLE, and the switch stays off.
                        if (PermissionChecks.hasRequiredPermissions()) {
                            // VpnService.prepare returns null once the user has already granted
                            // VPN consent. Only in that case is the block stored and the trigger
                            // activity started.
                            if (VpnService.prepare(AppContextHolder.getContext()) == null) {
                                prefs.BLOCK_ADULT_WEBSITE_STATUS = true
                                blockState.value = true
                                try {
                                    val intent = Intent(context, VpnServiceTriggerActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                                    // Context that is not an Activity. A failure to start is
                                    // caught, so the popup bookkeeping below still runs.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    Logger.debug(*emptyArray<Any>())
                                }
                                PopupDecider.actionPerformed = true
                                // Each enabling counts as one action; for example, a stored count
                                // of 3 becomes 4.
                                val forPopupShow = prefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
                                prefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW = forPopupShow + 1
                                Logger.debug(*emptyArray<Any>())
                                Logger.trace()
                            } else {
                                // Without consent, prepare returns the Intent that asks for it.
                                // That Intent goes to the fourth value's launch, and in this call
                                // nothing is stored and blockState is unchanged.
                                val intent = VpnService.prepare(
                                    AppContextHolder.getContext()
                                )
                                if (intent != null) {
                                    permissionLauncher.launch(intent)
                                }
                            }
                        } else {
                            prefs.IS_PERMISSION_PAGE_VISIBLE = true
                        }
                    } else {
                        // Turning the switch off changes no pref here. It goes through
                        // BuddyGate.requireBuddyAuth with blockState wrapped in
                        // ScreenActionCallback kind 5, and any state change is left to that call.
                        BuddyGate.requireBuddyAuth(
                            context,
                            ConfirmationType.TURN_OFF_BLOCK_NEW_INSTALL_APP, false, ScreenActionCallback(
                                blockState,
                                5
                            ), 12
                        )
                    }
                } else {
                    model.navigate(NavigationEvent.PREMIUM_PAGE)
                }
                return Unit
            }
            // Follows kind 5's premium, on/off and permission checks but needs no VPN consent.
            // Enabling stores BLOCK_UNSUPPORTED_BROWSER_STATUS at once and starts
            // UnsupportedBrowserTask.
            6 -> {
                val blockState = first as MutableState<Boolean>
                val scope = second as CoroutineScope
                val context = third as Context
                val model = fourth as LandingPageViewModel
                val componentProperties = p as Boolean
                Analytics.logEvent(
                    "strictMode",
                    "StrictModeHome",
                    "block_unsupported_browser_$componentProperties"
                )
                val prefs = GalvebexSharedPrefs
                if (prefs.PREMIUM_SUB_STATUS) {
                    if (componentProperties) {
                        if (PermissionChecks.hasRequiredPermissions()) {
                            prefs.BLOCK_UNSUPPORTED_BROWSER_STATUS = true
                            blockState.value = true
                            PopupDecider.actionPerformed = true
                            val forPopupShowv = prefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
                            prefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW = forPopupShowv + 1
                            Logger.debug(*emptyArray<Any>())
                            Logger.trace()
                            // The task is a child of the captured CoroutineScope running on
                            // Dispatchers.IO, so cancelling that scope cancels it too.
                            scope.launch(Dispatchers.IO, block = UnsupportedBrowserTask(2, null, 1))
                        } else {
                            prefs.IS_PERMISSION_PAGE_VISIBLE = true
                        }
                    } else {
                        // Uses the same confirmation type as kind 5, but wraps blockState in
                        // ScreenActionCallback kind 7 instead of kind 5.
                        BuddyGate.requireBuddyAuth(
                            context, ConfirmationType.TURN_OFF_BLOCK_NEW_INSTALL_APP, false, ScreenActionCallback(
                                blockState,
                                7
                            ), 12
                        )
                    }
                } else {
                    model.navigate(NavigationEvent.PREMIUM_PAGE)
                }
                return Unit
            }
            // Mirrors kind 14 for CoinFeatureViewModel: the same transaction checks, with
            // PurchaseVerifyTask kind 0 and CoinPurchaseErrorHandler(1) in place of the donation
            // ones.
            7 -> {
                val loadingState = first as MutableState<Boolean>
                val coinPackage = second as com.revenuecat.purchases.Package
                val model = third as CoinFeatureViewModel
                val purchaseState = fourth as MutableState<Boolean>
                val transaction = p as StoreTransaction?
                loadingState.value = false
                if (transaction != null) {
                    val productId = fh.c0_2.C(transaction.productIds)
                    if (productId == coinPackage.product.googleProduct?.productId) {
                        val task = PurchaseVerifyTask(
                            transaction,
                            model,
                            null,
                            0
                        )
                        ViewModelLauncher.launch(
                            model, task, Dispatchers.IO,
                            CoinPurchaseErrorHandler(1), 2
                        )
                    } else {
                        purchaseState.value = false
                        Toasts.show(StringResources.something_wrong_try_again)
                    }
                } else {
                    purchaseState.value = false
                    Toasts.show(StringResources.something_wrong_try_again)
                }
                return Unit
            }
            // The plan is logged even when p or its planPackage is null. For example, planName
            // yearly with no package logs purchase_yearly_null, and nothing more happens.
            15 -> {
                val planName = first as String
                val model = second as PremiumPageViewModel
                val context = third as Context
                val onSuccess = fourth as Function0<*>
                val activeStatus = p as NewPurchasePremiumPlanDataItem?
                Analytics.logEvent(
                    "premiumPage",
                    "NewPremiumPage",
                    "purchase_${planName}_${activeStatus?.planPackage?.identifier}"
                )
                activeStatus?.planPackage?.let { planPackage ->
                    val activity = context as Activity
                    // context must be an Activity, or the cast just above throws. The action
                    // bundles the view model, activity, package and onSuccess, so it can run now
                    // or after sign-in.
                    val purchaseAction = PurchasePackageAction(
                        model, activity,
                        planPackage, onSuccess, 12
                    )
                    // A signed-in user buys at once. Otherwise FlagStateUpdate(true, 22) is
                    // applied first, kind 22 applies the same update with false, and the purchase
                    // waits for GuestSignInResultHandler.
                    if (AuthHelpers.currentUser() != null) {
                        purchaseAction.invoke()
                    } else {
                        model.updateState(FlagStateUpdate(true, 22))
                        val signInHandler = GuestSignInResultHandler(
                            model, purchaseAction
                        )
                        val auth = AuthHelpers.authInstance()
                        // When authInstance returns null, the flag set above stays true and no
                        // purchase starts.
                        if (auth != null) {
                            // Signs in anonymously, reusing an existing anonymous user
                            auth.signInAnonymously()
                                .addOnCompleteListener(activity, SignInCompleteListener(signInHandler, 20))
                        }
                    }
                }
                return Unit
            }
            // A non-null transaction marks the user premium in prefs before the plan record is
            // built.
            22 -> {
                val model = first as PremiumPageViewModel
                val planPackage = second as com.revenuecat.purchases.Package
                val onFinished = third as Function0<*>
                val transaction = p as StoreTransaction?
                // The progress flag clears whatever the outcome; an error or a cancelled purchase
                // hands no transaction and leaves premium as it was.
                model.updateState(FlagStateUpdate(false, 22))
                if (transaction != null) {
                    GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
                    // Only orderId and token come from the transaction; all other fields come from
                    // the package. productId is null without a googleProduct, and freeTrialPeriod
                    // is null when there is no default option or no free phase.
                    val plan = ActivePremiumPlanDataModel(
                        orderId = transaction.orderId,
                        productId = planPackage.product.googleProduct?.productId,
                        packageType = planPackage.packageType.name,
                        price = planPackage.product.price.formatted,
                        price_amount_micros = planPackage.product.price.amountMicros,
                        price_currency_code = planPackage.product.price.currencyCode,
                        freeTrialPeriod = planPackage.product.defaultOption?.freePhase?.billingPeriod?.iso8601,
                        token = transaction.purchaseToken
                    )
                    // SuspendTask kind 21 keeps the plan as the active one and sends it to the server.
                    model.scope.launch(Dispatchers.IO, block = SuspendTask(plan, null, 21) as suspend CoroutineScope.() -> Unit)
                    // launch returns without waiting, so onFinished runs while the plan task may
                    // still be working on Dispatchers.IO.
                    onFinished.invoke()
                }
                return Unit
            }
            else -> throw IllegalStateException("SwitchedCallback kind $caseId: its body stands in SwitchedCallbackLibraryCopies or SwitchedCallbackAppKinds")
        }
    }
}
