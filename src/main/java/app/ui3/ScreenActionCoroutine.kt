/*
 * Two screen helpers: one reacts to the result of a coin push, the other starts the invite-friend
 * contact load. handleCoinPushResult reads coinPushResult.value and drives the landing-page and
 * coin-feature view models, plus the showAnimation and pushInProgress flags, from it.
 * launchInviteFriendLoad raises isLoading, wraps its arguments in a MultiStateSuspendTask and
 * hands that task, with the scope, to di.f0_2.u.
 */
package app.ui3

import analytics.Analytics
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.animation.MultiStateSuspendTask
import app.registrar.AppUiHelpers
import app.resources.StringResources
import app.context.AppContextHolder
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import g1.a1_2
import g1.t2
import logging.LoggerHolder
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

suspend fun handleCoinPushResult(
    landingPageVm: LandingPageViewModel,
    coinFeatureVm: CoinFeatureViewModel,
    showAnimation: a1_2,
    pushInProgress: a1_2,
    coinPushResult: t2<Async<*>>,
    selectedCoinTypeState: t2<String>
) {
    // Any state other than Success or Fail, such as Loading or Uninitialized, only logs and leaves
    // both flags unchanged.
    when (val state = coinPushResult.value) {
        is Success -> {
            val statusCode = coinPushResult.value.code()
            // A failure state that carries status 200 takes the success path. Every answer resets
            // pushInProgress, so that Collect can try again after the "try again" toast.
            if (statusCode != null && statusCode == 200) {
                LoggerHolder.instance.log()

                Analytics.logEvent("coin", "CoinCollectPopupScreen", "coinPushSuccess")
                landingPageVm.syncUserInfo()
                coinFeatureVm.refreshCoinsStateA()
                coinFeatureVm.loadCoinLeaderboard("all")
                // Reads the selected coin type at the moment of the call, so the refreshed list
                // follows the current selection.
                coinFeatureVm.fetchCoinsByType(1, selectedCoinTypeState.value)
                showAnimation.value = false
                pushInProgress.value = false
            } else {
                val errorMessage = StringResources.something_wrong_try_again
                AppUiHelpers.makeToastFromResource(
                    AppContextHolder.context(),
                    errorMessage
                ).show()
                coinFeatureVm.refreshCoinsStateA()
                showAnimation.value = false
                pushInProgress.value = false
            }
        }
        is Fail -> {
            val errorMessage = StringResources.something_wrong_try_again
            AppUiHelpers.makeToastFromResource(
                AppContextHolder.context(),
                errorMessage
            ).show()
            coinFeatureVm.refreshCoinsStateA()
            showAnimation.value = false
            pushInProgress.value = false
        }
        else -> {
            val code = coinPushResult.value.code().toString()
            LoggerHolder.instance.log()
        }
    }
}

fun launchInviteFriendLoad(
    scope: di.b0_2,
    context: Context,
    contacts: SnapshotStateList<*>,
    filteredContacts: SnapshotStateList<*>,
    isLoading: a1_2,
    inviteFriendVm: InviteFriendViewModel
) {
    LoggerHolder.instance.log()
    // Set before the task is built and launched, so loading shows from the moment of the call; the
    // task also receives isLoading.
    isLoading.value = true
    val task = MultiStateSuspendTask(
        context,
        contacts,
        filteredContacts,
        isLoading,
        inviteFriendVm
    )
    di.f0_2.u(
        scope,
        ki.e_2.c,
        null,
        task,
        2
    )
}
