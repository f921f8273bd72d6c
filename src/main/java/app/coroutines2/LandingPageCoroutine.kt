/*
 * Runs one of three UI actions, chosen by the action code, on five untyped parameters whose
 * meaning depends on that code. Action 1 logs the opening of the landing page and, for a
 * first-time-looking free user, clears navigation and starts a delayed refresh on the IO
 * dispatcher. Action 2 fills three int states and a unit label for the shared screen time popup
 * from ScreenTimeSharer data. Action 3 picks a subscription plan, or calls a callback when the
 * loaded plan list is empty. Any other code does nothing, and every path returns Unit.
 */
package app.coroutines2

import analytics.Analytics
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing2.BillingPeriod
import app.billing2.SubscriptionPlan
import app.links.AppUtils
import app.links.SHORT_DAY_LETTERS
import app.navigation.NavigationEvent
import app.screentime2.ScreenTimeSharer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import app.landing2.refreshAfterDelay
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig

open class LandingPageCoroutine(
    val action: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val p4: Any?,
    private val p5: Any?,
) {

    open fun run(): Any {
        when(action) {
            1 -> { // opens the landing page
                // For this action p1, p2 and p3 must be Strings, p4 the view model and p5 a
                // CoroutineScope; any other types make the casts throw.
                val viewModel = p4 as LandingPageViewModel
                Analytics.logEvent(
                    "landingPage",
                    "LandingPageNavigation",
                    "open_landing_page"
                )

                viewModel.run {
                    with(GalvebexSharedPrefs){
                        // All four checks must hold: no premium subscription, all three strings
                        // empty and an app-open count other than 1.
                        if(!PREMIUM_SUB_STATUS && (p1 as String).isEmpty() && (p2 as String).isEmpty() && (p3 as String).isEmpty() && NO_OF_TIMES_APP_OPEN != 1){
                            onNavItemClicked(NavigationEvent.NONE)
                            (p5 as CoroutineScope).launch(Dispatchers.IO) {
                                refreshAfterDelay()
                            }
                        }
                    }
                }

            }

            2 -> { // fills the shared screen time popup values
                // For this action p1 receives the user's value, p3 the peers' value, p4 the
                // percent difference and p2 the unit label.
                val progress = p1 as MutableIntState
                val prev = p3 as MutableIntState
                val diff = p4 as MutableIntState
                val unit = p2 as MutableState<String>
                val vm = p5 as LandingPageViewModel

                Analytics.logEvent(
                    "screenTime",
                    "SharePreviousScreenTimePopup",
                    "show"
                )
                // Missing screen time data counts as zero for both the user and the peers.
                val user = ScreenTimeSharer.userAndPeersScreenTime?.userScreenTime ?: 0L
                bp.a.b(*emptyArray<Any>())
                val days = SHORT_DAY_LETTERS

                // 3,600,000 is the number of ms in an hour, and integer division drops the rest:
                // 5,400,000 ms gives 1 with "Hrs", while 1,800,000 ms gives 0 hours, so the code
                // falls back to 30 with "Min".
                val hours = user / 3600000

                val todayHour = if (hours == 0L) {
                    unit.value = "Min"
                    val minutes = user / (1000 * 60)
                    minutes
                } else {
                    unit.value = "Hrs"
                    hours
                }


                progress.intValue = todayHour.toInt()

                val peersScreenTimes = ScreenTimeSharer.userAndPeersScreenTime?.peersScreenTime ?: 0L
                // The peers' time uses the unit already picked for the user, so both numbers are
                // compared in the same unit.
                val limit = if(unit.value == "Min") peersScreenTimes / (1000 * 60) else peersScreenTimes / 3600000

                prev.intValue = limit.toInt()
                val appScope = AppUtils.scope
                val before = prev.intValue
                val afterClamped = progress.intValue
                // The percent is relative to the peers' value: peers 120 and user 90 give 25, and
                // a user above peers gives a negative number; when both are 0, 0/0 is NaN, which
                // toInt turns into 0.
                val percent = ((before - afterClamped).toFloat() / before * 100).toInt()
                diff.intValue = percent

                // A zero difference closes the share popup right away through the view model.
                if(diff.intValue == 0) {
                    android.support.v4.media.session.ConverterCallback.dismissSharePopup(vm)
                }

                progress.intValue
                prev.intValue
                bp.a.b()
            }

            3 -> { // preselects a premium plan
                // For this action p1 is the callback for an empty list, p2 the view model, p3 the
                // remote config plan, p4 the async plan list and p5 the plan already chosen.
                val history = p1 as () -> Unit
                val vm = p2 as PremiumPageViewModel
                val state = p4 as MutableState<Async<*>>

                // Only a successful load with a null or empty list calls the callback; while the
                // list is loading or has failed, no branch matches and nothing happens.
                if (state.value is Success<*> && (state.value() as Collection<*>?).isNullOrEmpty()){
                    history.invoke()
                    return Unit
                }else {
                    // With plans loaded but none chosen yet, annual is preselected whatever the
                    // remote config says.
                    if (state.value is Success<*> && !(state.value() as Collection<*>?).isNullOrEmpty() && (p5 as State<NewPurchasePremiumPlanDataItem?>).value == null){
                        vm.onAction(
                            action = SubscriptionPlan.ANNUAL,
                        )
                    } else if (state.value is Success<*> && !(state.value() as Collection<*>?).isNullOrEmpty()){
                        val currentPlan = p3 as PlansVisibleByRemoteConfig
                        // Otherwise the remote config choice decides, and any value that is not
                        // annual, monthly or lifetime falls back to annual.
                        when(currentPlan.selectedPlan){
                            BillingPeriod.ANNUAL.value -> {
                                vm.onAction(
                                    action = SubscriptionPlan.ANNUAL,
                                )
                            }
                            BillingPeriod.MONTHLY.value -> {
                                vm.onAction(
                                    action = SubscriptionPlan.MONTHLY,
                                )
                            }
                            BillingPeriod.LIFETIME.value -> {
                                vm.onAction(
                                    action = SubscriptionPlan.LIFETIME,
                                )
                            }
                            else -> {
                                vm.onAction(
                                    action = SubscriptionPlan.ANNUAL,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every action except 0 (LandingPageCoroutineLibraryCopies) returns Unit.
        return Unit
    }
}
