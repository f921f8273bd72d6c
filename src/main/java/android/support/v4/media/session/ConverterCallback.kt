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
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureBackgroundContent
import app.ui3.CoinHistoryLoader
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import app.coin.feature.CoinFeatureState
import app.landing2.StateLambda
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
        val purchaseState = remember { mutableStateOf<Any?>(false) }
        val isLoading = history.value is Loading<*>
        LaunchedEffect(Unit) { coinViewModel.fetchCoinsByType(1, type.value as String) }
        LaunchedEffect(history.value, block = CoinHistoryLoader(items, history as MutableState<Async<*>>, 0))
        LaunchedEffect(listState, isLoading, block = CoinBalanceCollector(listState, isLoading, coinViewModel, history, type, 0))
        BackHandler { app.ui3.CoinLeaderboardAction(coinViewModel, viewModel, 1).invoke() }
        premium.NewOnboardingBackground {
            CoinFeatureBackgroundContent(
                coinViewModel, viewModel, listState, totalCoins as MutableState<Any?>, type, context, isLoading,
                history, items, purchaseState
            ).invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
        }
    }
}
