/*
 * Supplies another coin screen scaffold. Its top bar is a remembered CoinPageTopBar built with
 * landingViewModel and kind 5. Its body is a remembered ComposeContentLambdaAppKinds of kind 1
 * over the list state, layout flag, header state and history list. After the scaffold it calls
 * ToastHelper.show with the context and footerState, so that call comes after the scaffold content
 * in composition order, and the skip path leaves out both.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import colors.ColorValues
import app.ui3.CoinPageTopBar as ScreenLambda
import app.screen.dimen.ScreenScale as Dimens
import lambdas.ComposableLambdas
import androidx.compose.foundation.lazy.LazyListState
import material.ScaffoldKit
import modifiers.EmptyModifier
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import androidx.compose.runtime.Composer
import runtime.MutableStateHolder
import app.ui.composables.ComposeContentLambdaAppKinds
import app.ui.overlay.LoadingOverlay as ToastHelper

class CoinFeatureScreenContent(
    private val context: Context,
    private val footerState: Boolean,
    private val landingViewModel: LandingPageViewModel,
    private val listState: LazyListState,
    private val useCompactLayout: Boolean,
    private val headerState: MutableStateHolder,
    private val historyItems: SnapshotStateList<Any?>
) : (b_2, Composer, Int) -> Unit {
    override fun invoke(column: b_2, composer: Composer, flags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val horizontal = Dimens.dp(0)
            val modifier = androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, horizontal, 0.0f, 2)
            val composableLambda = ComposableLambdas.rememberLambda(
                -979755967,
                ScreenLambda(landingViewModel, 5),
                composer
            )
            val background = ColorValues.screenBackground
            // Only the modifier, top bar, background and body carry real values; the other
            // scaffold parameters are null, zero or false.
            ScaffoldKit.scaffold(
                modifier, null, composableLambda, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposableLambdas.rememberLambda(
                    299795368,
                    ComposeContentLambdaAppKinds(listState, useCompactLayout, headerState, historyItems, 1),
                    composer
                ),
                composer, 390, 12779520, 98298
            )
            // footerState is a plain Boolean field, so show sees a new value only when a new
            // instance of this lambda is invoked.
            ToastHelper.show(context, footerState, null, 0L, composer, 0, 12)
        }
    }
}
