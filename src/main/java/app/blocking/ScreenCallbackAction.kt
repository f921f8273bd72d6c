/*
 * Runs one of three click actions over six loosely typed holders, each cast when invoke runs. Kind
 * 0 resets the schedule page's app loader, counts a share action, raises a stored rating counter
 * and asks for an in-app review. It then hands the sheet to the landing page model and turns off
 * two of its flags. Kind 1 refreshes a SaveableHolder and re-registers it when its registry or key
 * changed. Other kinds buy the selected donate package, logging in to RevenueCat first when a user
 * is signed in.
 */
package app.blocking

import android.app.Activity
import android.content.Context
import analytics.Analytics
import app.init.providers.SwitchedCallback as PurchaseCallbackAdapter
import androidx.compose.runtime.MutableState
import app.compose.runtime.RuntimeHelpers
import androidx.compose.runtime.State
import app.dispatch.IoScheduler
import app.handlers.LaunchErrorHandler
import kotlinx.coroutines.CoroutineScope
import app.landing3.LandingPageUtils
import app.nav.BottomSheetState
import app.purchases.LoginErrorCallback as ErrorCallbackAdapter
import app.purchases.PurchaseCallbackAdapter as LoginSuccessAdapter
import app.purchases.LoginPurchaseFlow as PurchaseFlow
import app.registry.RegistryEntryImpl
import app.resources.StringResources
import app.saveable.SaveableHolder
import app.saveable.SaveableStateRegistry
import saver.Saver
import app.schedule.AppUsageLoader
import app.ui.components2.getCurrentUser
import viewmodel.BaseViewModel
import app.viewmodel.UiResult
import app.viewmodel.dataOrNull
import com.google.android.play.core.review.b_2
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzac
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * The six holders are reinterpreted per kind. Kind 0 is the schedule page share and review action
 * after a save (or an unchanged edit), which then closes the form's sheet; kind 1 updates a
 * SaveableHolder, and any other kind is the donate purchase. Each branch casts the holders, so they
 * must arrive in the order that branch expects.
 */
class ScreenCallbackAction(
    val firstHolder: Any?,
    val secondHolder: Any?,
    val contextHolder: Any?,
    val thirdHolder: Any?,
    val fourthHolder: Any?,
    val viewModelHolder: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * This constructor is for the donate purchase. Its arguments are reordered: context goes to
     * contextHolder, packages to thirdHolder and showLoader to fourthHolder. kind is fixed at 2.
     */
    constructor(
        selectedPlan: MutableState<Any?>,
        purchasing: MutableState<Any?>,
        packages: State<Any?>,
        showLoader: MutableState<Any?>,
        context: Context,
        viewModel: DonateCoffeeViewModel,
    ) : this(selectedPlan, purchasing, context, packages, showLoader, viewModel, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val model = firstHolder as SchedulePageViewModel
                val reviewManager = secondHolder as b_2
                val context = contextHolder as Context
                val scope = thirdHolder as CoroutineScope
                val sheet = fourthHolder as BottomSheetState
                val model1 = viewModelHolder as LandingPageViewModel
                val empty = emptyList<String>()
                // Launches the loader with an empty app list, as the reset in LoadSessionStateJob
                // does.
                BaseViewModel.launch(
                    model,
                    AppUsageLoader(empty, model, null, null, 0),
                    IoScheduler.instance,
                    LaunchErrorHandler(4),
                    2,
                )
                LandingPageUtils.recordShareAction()
                // A read-modify-write of the stored counter, so each run adds one.
                GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT =
                    GalvebexSharedPrefs.FORCE_CUSTOM_RATING_SHOW_COUNT + 1
                // context must be an Activity, or this cast throws.
                LandingPageUtils.requestInAppReview(reviewManager, context as Activity)
                LandingPageUtils.onSessionEvent(scope, sheet, model1, false)
                // After the session event, the flagged flow and the VPN flag are both turned off
                // on the landing page model.
                model1.startFlaggedFlow(false)
                model1.setVpnEnabled(false)
            }
            1 -> {
                val holder = firstHolder as SaveableHolder
                val saver = secondHolder as Saver
                val registry = contextHolder as SaveableStateRegistry
                val key = thirdHolder as String
                val inputs = viewModelHolder as Array<Any?>
                // changed starts true, so a new key always re-registers. With the same key,
                // re-registration happens only when the registry changed.
                var registryChanged = false
                var changed = true
                if (holder.registry !== registry) {
                    holder.registry = registry
                    registryChanged = true
                }
                if (holder.key != key) {
                    holder.key = key
                } else {
                    changed = registryChanged
                }
                // The saver, value and inputs are replaced on every call, whatever changed is. The
                // value comes from fourthHolder.
                holder.saver = saver
                holder.value = fourthHolder
                holder.inputs = inputs
                // Re-register under the new registry or key
                val entry = holder.entry
                // A holder whose entry is null is not registered here.
                if (entry != null && changed) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
            }
            else -> {
                val text = firstHolder as MutableState<Any?>
                val loading = secondHolder as MutableState<Any?>
                val packages = thirdHolder as State<Any?>
                val flag = fourthHolder as MutableState<Any?>
                val context = contextHolder as Context
                val model = viewModelHolder as DonateCoffeeViewModel
                Analytics.logEvent("donateCoffee", "DonateCoffeePopupScreen", "donate")
                // An empty plan id shows a message instead of starting a purchase.
                if ((text.value as CharSequence).length == 0) {
                    RuntimeHelpers.showMessage(
                        RuntimeHelpers.getString(StringResources.select_a_plan, "resources.getString(stringResId)")
                    )
                } else if (!(loading.value as Boolean)) {
                    // When dataOrNull returns null, nothing happens.
                    val list = (packages.value as UiResult).dataOrNull() as List<*>?
                    if (list != null) {
                        // Takes the package whose identifier equals the selected plan id. With no
                        // match, nothing happens.
                        val pkg = list.firstOrNull { (it as Package).identifier == text.value } as Package?
                        if (pkg != null) {
                            // loading is set before the purchase starts, so repeated clicks stop
                            // at the loading guard.
                            loading.value = true
                            val activity = context as Activity
                            flag.value = true
                            val user: FirebaseUser? = getCurrentUser()
                            val uid = user?.uid ?: ""
                            // The callback gets the flag, package, model and loading holders, with
                            // kind 14.
                            val callback = PurchaseCallbackAdapter(flag, pkg, model, loading, 14) as (com.revenuecat.purchases.models.StoreTransaction?) -> Unit
                            val flow = PurchaseFlow(callback, activity, pkg)
                            // Purchase anonymously when no user is signed in
                            if (uid.isEmpty()) {
                                flow.invoke(null)
                            } else {
                                // With a uid, RevenueCat's logInWith runs first. Its error and
                                // success adapters both wrap the same flow.
                                Purchases.sharedInstance.logInWith(
                                    uid,
                                    ErrorCallbackAdapter(flow),
                                    LoginSuccessAdapter(flow),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
