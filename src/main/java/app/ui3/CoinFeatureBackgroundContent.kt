/*
 * Supplies the coin screen's scaffold as a composable lambda. Unless the composer can skip, it
 * lays out a scaffold over the screen background colour, with a remembered TopBarContent as the
 * top bar and a remembered CoinScreenBody as the body. The list state, state holders, history
 * list, context and layout flag go to the body unchanged. landingViewModel reaches only the top
 * bar, while viewModel goes to both the top bar and the body.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.screens.ScreenContentLambda as CoinScreenBody
import colors.ColorValues
import app.screen.dimen.ScreenScale as Dimens
import lambdas.ComposableLambdas
import androidx.compose.foundation.lazy.LazyListState
import material.ScaffoldKit
import modifiers.EmptyModifier
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import androidx.compose.runtime.Composer
import runtime.MutableStateHolder
import screens.TopBarContent

class CoinFeatureBackgroundContent(
    private val viewModel: CoinFeatureViewModel,
    private val landingViewModel: LandingPageViewModel,
    private val listState: LazyListState,
    private val balanceState: MutableStateHolder,
    private val headerState: MutableStateHolder,
    private val context: Context,
    private val useCompactLayout: Boolean,
    private val footerState: MutableStateHolder,
    private val historyItems: SnapshotStateList<Any?>,
    private val pagingState: MutableStateHolder
) : (b_2, Composer, Int) -> Unit {
    override fun invoke(column: b_2, composer: Composer, flags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val horizontal = Dimens.dp(0)
            val modifier = androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, horizontal, 0.0f, 2)
            val topBar = ComposableLambdas.rememberLambda(
                -1986323053,
                TopBarContent(7, viewModel, landingViewModel),
                composer
            )
            val background = ColorValues.screenBackground
            // Apart from the modifier, top bar, background and body, the scaffold's parameters are
            // passed as null, zero or false.
            ScaffoldKit.scaffold(
                modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposableLambdas.rememberLambda(
                    -856368134,
                    CoinScreenBody(
                        listState, balanceState, viewModel, headerState, context, useCompactLayout,
                        footerState, historyItems, pagingState
                    ),
                    composer
                ),
                composer, 390, 12779520, 98298
            )
        }
    }
}
