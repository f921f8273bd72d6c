/*
 * Dispatches on caseId: seven listed cases go straight to SwitchedCallbackAppKinds, cases 4, 9, 11
 * and 13 take the g0.g_2 passed as p and fill it from the four captured values, and every other
 * caseId launches a RepeatingEffectTask on the IO dispatcher and returns a StopFlagDisposable. The
 * list cases read their data when invoke runs, not when the callback is built, so a later call
 * sees the current contents. Each branch casts its slots to fixed types, so a slot of the wrong
 * type fails with ClassCastException on the call.
 */
package app.init.providers

import actions.IndexedItemKey
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import callbacks.OnBoardingTextContent
import t8.b_2 as UiState
import effects.RepeatingEffectTask
import focus.FocusSessionContent
import items.ListRowContent
import items.StaticRows
import app.friends.StopFlagDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnBoardingItemContent
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import sections.OnBoardingRows
import kotlin.jvm.internal.Ref
import app.ui.composables.ActionCallback as PurchasePackageAction
import analytics.Analytics
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import app.billing.GuestSignInResultHandler
import app.lambdas.ScreenActionCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import app.context.AppContextHolder
import viewmodel.BaseViewModel as ViewModelLauncher
import app.dialogs.ConfirmationType
import handlers.CoinCollectErrorHandler as CoinPurchaseErrorHandler
import app.mapping.BuddyGate
import listeners.SignInCompleteListener
import logging.Logger
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import app.links.AppUtils as PermissionChecks
import popup.PopupDecider
import app.coin.feature.SuspendTask as PurchaseVerifyTask
import app.resources.StringResources
import app.callbacks.FlagStateUpdate
import tasks.UnsupportedBrowserTask
import toasts.Toasts
import app.ui4.DispatchingFunction2 as DonationErrorHandler

/**
 * SwitchedCallbackAppKinds' kinds 4, 9, 11, 13 and its last (else) kind, split off, lines intact: they
 * wait on names no file declares and on fixed rows whose content no file gives (see left-out.txt).
 * Kind 12 stands in SwitchedCallbackPageKinds.
 */
open class SwitchedCallbackWaitingKinds(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) : SwitchedCallbackAppKinds(first, second, third, fourth, caseId) {
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            // These cases must be named here because the else branch catches every caseId not
            // listed; without this line they would launch the repeating task instead of reaching
            // SwitchedCallbackAppKinds.
            14, 5, 6, 7, 15, 22, 3 -> return super.invoke(p)
            4 -> {
                // The view model and three State values go into FocusSessionContent with variant
                // 1; the wrapped content and the scope p are both handed to a4.k_2.n, and Unit is
                // returned.
                val content = FocusSessionContent(
                    first as FocusSessionViewModel,
                    second as State<*>,
                    third as State<*>,
                    fourth as State<*>,
                    1
                )
                a4.k_2.n(p as g0.g_2, o1.c_2(content, true, -1799467266))
                return Unit
            }
            9 -> {
                val rows = first as SnapshotStateList<Any?>
                val listScope = p as g0.g_2
                // The invite header is emitted before the rows, and the row count is rows.size at
                // the time of this call.
                a4.k_2.n(listScope, StaticRows.inviteHeader)
                // The same rows list feeds the count, the IndexedItemKey and the ListRowContent
                // (variant 0), so keys and row content index one list; the second list, the view
                // model and the Context come from the other three slots.
                listScope.d(rows.size, IndexedItemKey(rows, 5), o1.c_2(
                    ListRowContent(
                        rows,
                        second as SnapshotStateList<*>,
                        third as InviteFriendViewModel,
                        fourth as Context,
                        0
                    ), true, 802480018
                ))
                return Unit
            }
            11 -> {
                val listScope = p as g0.g_2
                // The data comes from invoking the UiState stored in the MutableState; a null
                // result is replaced by an empty list, so the count passed on is 0 rather than a
                // NullPointerException being thrown.
                var data = ((first as MutableState<*>).value as UiState)() as List<Any?>?
                if (data == null) {
                    data = emptyList()
                }
                // Same shape as case 9, but with ListRowContent variant 1, a LandingPageViewModel
                // and a State in the last slot instead of a Context, and key variant 11.
                listScope.d(data.size, IndexedItemKey(data, 11), o1.c_2(
                    ListRowContent(
                        data,
                        second as SnapshotStateList<*>,
                        third as LandingPageViewModel,
                        fourth as State<*>,
                        1
                    ),
                    true, 802480018
                ))
                return Unit
            }
            13 -> {
                val listScope = p as g0.g_2
                // Row order is fixed: two header rows, the data items, a third row, the text built
                // from fourth, then three closing rows.
                a4.k_2.n(listScope, OnBoardingRows.first)
                a4.k_2.n(listScope, OnBoardingRows.second)
                // Read the same way as in case 11, after the two header rows; null again becomes
                // an empty list with size 0.
                var data = ((first as MutableState<*>).value as UiState)() as List<Any?>?
                if (data == null) {
                    data = emptyList()
                }
                listScope.d(data.size, IndexedItemKey(data, 15), o1.c_2(
                    OnBoardingItemContent(
                        data,
                        second as OnBoardingFlowDataModel,
                        third as OnBoardingFlowPageViewModel,
                        3
                    ), true, 802480018
                ))
                a4.k_2.n(listScope, OnBoardingRows.third)
                // fourth must be a String; a different type fails the cast only at this point,
                // after the earlier rows were already handed on.
                a4.k_2.n(
                    listScope,
                    o1.c_2(
                        OnBoardingTextContent(fourth as String, 10),
                        true, 1812504904
                    )
                )
                a4.k_2.n(listScope, OnBoardingRows.fourth)
                a4.k_2.n(listScope, OnBoardingRows.fifth)
                a4.k_2.n(listScope, OnBoardingRows.sixth)
                return Unit
            }
            else -> {
                // Reached for every caseId not listed above.
                val scope = first as CoroutineScope
                // A fresh BooleanRef is made on each call, so each launched task has its own flag.
                val e0 = Ref.BooleanRef()
                // The flag starts true. The returned StopFlagDisposable holds the same BooleanRef
                // as the IO task, so both see the same flag.
                e0.element = true
                // launch returns without waiting, so invoke hands back the disposable while the
                // task may still be running; the task also takes the MutableState, Activity and
                // State from the other slots.
                scope.launch(
                    Dispatchers.IO, block = RepeatingEffectTask(
                        e0, second as MutableState<*>, third as Activity, fourth as State<*>,
                        null, 24
                    )
                )
                return StopFlagDisposable(e0, 4)
            }

        }
    }
}
