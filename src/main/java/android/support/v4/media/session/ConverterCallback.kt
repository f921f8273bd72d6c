package android.support.v4.media.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.revenuecat.purchases.Package
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureBackgroundContent
import app.ui3.CoinHistoryLoader
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.coin.feature.CoinFeatureState
import app.community.post.collectAsState
import app.landing2.StateLambda
import app.ui3.code
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import g1.runComposable
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Landing page statics that the lifecycle observer calls. */
object ConverterCallback {
    /** Closes the share popup of the last completed focus session (StateLambda kind 4). */
    @JvmStatic
    fun dismissSharePopup(viewModel: LandingPageViewModel) = viewModel.c(StateLambda(4))

    /**
     * An expandable section's header in the compiled (state, key, composer, changed) form that
     * app.ui.composables.ComposeArgsAction kind 2 calls (written from that first-commit caller):
     * [key] as the section's title; a tap on it flips the expanded flag [state].
     */
    @JvmStatic
    fun ExpandableSection(state: MutableState<Any?>, key: String, composer: Composer, changed: Int) = composer.runComposable(changed) {
        androidx.compose.material3.Text(
            key,
            androidx.compose.ui.Modifier.clickable { state.value = state.value != true },
            color = androidx.compose.ui.graphics.Color.White,
        )
    }

    /**
     * The coin page (NavigationEvent.COIN_HISTORY, compiled form), as the first commit's
     * app.ui3.CoinFeatureBackgroundContent draws it: the coin page's top bar, the user's balance
     * (CoinFeatureState.totalCoins), the history's type choice (selectedHistoryListType) and the
     * history rows (coinHistoryData, merged page by page into the shown list by CoinHistoryLoader;
     * CoinBalanceCollector asks for the next page at the list's end); back leaves the page as its
     * top bar's close does (CoinLeaderboardAction kind 1, the twin of the close's kind 0). The
     * shown list starts empty each time the page opens, so the page asks for the first page of the
     * chosen type then, as the leaderboard page does on its show (androidx.lifecycle.u_2 kind 3).
     */
    @JvmStatic
    fun CoinFeatureScreen(viewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val coinViewModel: CoinFeatureViewModel = mavericksViewModel()
        val totalCoins = coinViewModel.collectAsState(CoinFeatureState::totalCoins)
        val history = coinViewModel.collectAsState(CoinFeatureState::coinHistoryData) as MutableState<Any?>
        val type = coinViewModel.collectAsState(CoinFeatureState::selectedHistoryListType) as MutableState<Any?>
        val context = LocalContext.current
        val listState = rememberLazyListState()
        val items = remember { mutableStateListOf<Any?>() }
        // The balance's "Get more Zen coins" sets it; a not-enough-coins case (AppUtils.syncStatus) opens the page with it set.
        val purchaseState = remember { mutableStateOf<Any?>(app.links.AppUtils.syncStatus != app.scope.AppScope.NONE) }
        val isLoading = history.value is Loading<*>
        LaunchedEffect(Unit) { coinViewModel.fetchCoinsByType(1, type.value as String) }
        // Each answer the page shows is merged by its own loader, and the pager pages a list that shows rows from the last
        // answer merged into them: it asked for the next page from the list a type pick had emptied, and that page's
        // Loading then came before the loader read the chosen type's first page, whose rows were lost ("No session yet").
        val page = history.value as Async<*>
        val merged = remember { mutableStateOf<Any?>(com.airbnb.mvrx.Uninitialized) }
        val noRows = remember { mutableStateOf<Any?>(com.airbnb.mvrx.Uninitialized) }
        val paged = if (items.isEmpty()) noRows else merged
        LaunchedEffect(page) { CoinHistoryLoader(items, mutableStateOf(page), 0).invoke(this); merged.value = page }
        LaunchedEffect(listState, isLoading, paged, block = CoinBalanceCollector(listState, isLoading, coinViewModel, paged, type, 0))
        BackHandler { app.ui3.CoinLeaderboardAction(coinViewModel, viewModel, 1).invoke() }
        premium.NewOnboardingBackground {
            CoinFeatureBackgroundContent(
                coinViewModel, viewModel, listState, totalCoins as MutableState<Any?>, type, context, isLoading,
                history, items, purchaseState
            ).invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
        }
        if (purchaseState.value == true) CoinPurchasePopup(viewModel, coinViewModel, purchaseState, type)
    }

    /**
     * The coin top-up popup, the first commit's app.ui3.CoinPurchaseContent: worded after the not-enough-coins
     * case that sent the user here (AppUtils.syncStatus), its packages loaded and its show logged on opening
     * (app.animation.ComposeActionFunction kind 7); its close (dismissed) ends the purchase state and the case.
     * The backend's answer to a bought package (coinPurchaseStatus, read through app.ui3.CoinPurchaseStatusProperty)
     * ends the purchase: once the coins are added, the balance and the history of [type] are read again and the
     * popup closes; a refusal frees Get now with a "try again" toast.
     */
    @Composable
    private fun CoinPurchasePopup(viewModel: LandingPageViewModel, coinViewModel: CoinFeatureViewModel, purchaseState: MutableState<Any?>, type: State<Any?>) {
        val context = LocalContext.current
        val dismissed = remember { mutableStateOf(false) }
        val plans = coinViewModel.collectAsState(CoinFeatureState::coinPlansPackages)
        val purchaseFlow = remember { mutableStateOf<Any?>(false) }
        val inProgress = remember { mutableStateOf<Any?>(false) }
        val purchased = coinViewModel.collectAsState(app.ui3.CoinPurchaseStatusProperty).value as Async<*>
        LaunchedEffect(purchased) {
            if (purchased is Success || purchased is Fail) {
                inProgress.value = false
                coinViewModel.resetCoinPurchaseStatus()
                if (purchased.code() == 200) {
                    viewModel.syncUserInfo()
                    coinViewModel.fetchCoinsByType(1, type.value as String)
                    dismissed.value = true
                } else toasts.Toasts.show(app.resources.StringResources.something_wrong_try_again)
            }
        }
        DisposableEffect(Unit) { app.animation.ComposeActionFunction(coinViewModel, plans, dismissed, 7).invoke(this) as DisposableEffectResult }
        LaunchedEffect(dismissed.value) {
            if (dismissed.value) {
                purchaseState.value = false
                app.links.AppUtils.syncStatus = app.scope.AppScope.NONE
            }
        }
        Dialog({ dismissed.value = true }, DialogProperties(usePlatformDefaultWidth = false)) {
            @Suppress("UNCHECKED_CAST")
            app.ui3.CoinPurchaseContent(
                dismissed, context as Activity, viewModel, context, purchaseFlow.value == true,
                remember { mutableStateOf(app.links.AppUtils.syncStatus) }, remember { mutableStateOf("") },
                plans as State<Async<List<Package>>>, coinViewModel, inProgress, purchaseFlow,
            )
        }
    }
}
