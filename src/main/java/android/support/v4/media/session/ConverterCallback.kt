package android.support.v4.media.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coin.feature.CoinFeatureState
import app.landing2.StateLambda
import app.navigation.NavigationEvent
import app.ui.TopBar
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.CoinsHistoryDataObj
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Landing page statics that the lifecycle observer calls. */
object ConverterCallback {
    /** Closes the share popup of the last completed focus session (StateLambda kind 4). */
    @JvmStatic
    fun dismissSharePopup(viewModel: LandingPageViewModel) = viewModel.c(StateLambda(4))

    /**
     * The coin page (NavigationEvent.COIN_HISTORY, compiled form): the coin page's top bar, the
     * user's coin balance (CoinFeatureState.totalCoins, from the stored profile) and the rows of
     * the coin history page the view model fetched (coinHistoryData); back leaves the page.
     */
    @JvmStatic
    fun CoinFeatureScreen(viewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val coinViewModel: CoinFeatureViewModel = mavericksViewModel()
        val totalCoins = coinViewModel.collectAsState(CoinFeatureState::totalCoins)
        val history = coinViewModel.collectAsState(CoinFeatureState::coinHistoryData)
        BackHandler { viewModel.onNavItemClicked(NavigationEvent.NONE) }
        premium.NewOnboardingBackground {
            Column(Modifier.fillMaxSize()) {
                TopBar(stringResource(R.string.zen_coins_tag)) { viewModel.onNavItemClicked(NavigationEvent.NONE) }
                Text(totalCoins.value.toString(), Modifier.padding(20.dp), color = Color.White, fontSize = 36.sp)
                val transactions = ((history.value as? Success<*>)?.invoke() as? CoinsHistoryDataObj)?.transactions.orEmpty()
                LazyColumn(Modifier.fillMaxSize()) {
                    items(transactions) { item ->
                        a.e(item)
                        Divider(color = Color(0xFF2E2E2E))
                    }
                }
            }
        }
    }
}
