/*
 * Renders one of two composable blocks, chosen by which public constructor built the object. kind
 * 0 is a coin credit popup and kind 1 is the detox action buttons. Both modes share the same
 * fields, and the Any? slots are cast back in invoke to the types that the matching constructor
 * stored, so each constructor and its branch must change together. The popup draws a dark rounded
 * card with a header, a close button, the credited coin count, a message and a collect button,
 * with confetti over the card when showBanner is true. The detox mode draws a continue button and,
 * when its flag is set, an "until tomorrow" button. Each click handler is wrapped in remember,
 * keyed on some of its inputs, so a new action object is built only when one of those keys
 * changes.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.GalvebexActionFunction as CoinActionFunction
import app.detox.ui.ConfirmTimeAction
import app.detox.ui.SelectTimeOptionAction
import app.ui.composables.LandingPageActionLambda as GalvebexActionFunction
import app.ui.CloseIconButton
import app.ui.CoinCreditHeader
import app.ui.animation.ConfettiAnimation
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import app.ui.components2.CenteredMessageText
import app.ui.components2.CenteredText
import app.ui.components2.CollectCoinsButton
import app.screen.dimen.scaledDp
import app.ui.components.VerticalSpacer
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The primary constructor is private, so kind can only be 0 or 1, set by the two secondary
 * constructors.
 */
class CoinScreenLambda
private constructor(
    private val kind: Int,
    private val showBanner: Boolean,
    private val coinCreditState: MutableState<Int>,
    private val dismissState: MutableState<Int>,
    private val viewModelOrList: Any?,
    private val viewModel: Any?,
    private val contextOrList: Any?,
) : @Composable () -> Unit {
    // kind=0 → coin credit popup
    // kind=1 → detox action buttons ("continue" and, when enabled, "until tomorrow")

    constructor(
        showBanner: Boolean,
        coinCreditState: MutableState<Int>,
        coinFeatureVM: CoinFeatureViewModel,
        viewModel: LandingPageViewModel,
        dismissState: MutableState<Int>,
        context: Context,
    ) : this(
        kind = 0,
        showBanner = showBanner,
        coinCreditState = coinCreditState,
        viewModelOrList = coinFeatureVM,
        viewModel = viewModel,
        dismissState = dismissState,
        contextOrList = context,
    )

    // The fields are reused here: showBanner holds isLoading, viewModelOrList holds listState,
    // contextOrList holds historyState, coinCreditState holds historyLoadingState, and
    // dismissState holds historyRefreshState.
    constructor(
        listState: SnapshotStateList<Any?>,
        historyState: SnapshotStateList<Any?>,
        historyLoadingState: MutableState<Int>,
        historyRefreshState: MutableState<Int>,
        historyViewModel: AppDetoxViewModel,
        isLoading: Boolean,
    ) : this(
        kind = 1,
        showBanner = isLoading,
        viewModelOrList = listState,
        contextOrList = historyState,
        coinCreditState = historyLoadingState,
        dismissState = historyRefreshState,
        viewModel = historyViewModel,
    )

    @Composable
    override fun invoke() {
        // Each branch casts the fields straight away, and a cast throws if a field's type doesn't
        // match, so new modes need their own constructor.
        when (kind) {
            0 -> {
                val coinViewModel = viewModelOrList as CoinFeatureViewModel
                val viewModel = viewModel as LandingPageViewModel
                val context = contextOrList as Context

                // The 500-scaled-dp spacer makes the Box at least that tall, and contentAlignment
                // centers the card inside that space.
                Box(
                    modifier = Modifier
                        .padding(horizontal = scaledDp(24), vertical = scaledDp(0))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Spacer(Modifier.fillMaxWidth().height(scaledDp(500)))
                    // The shadow comes before the background, so it falls outside the black fill.
                    // The padding comes last, so it insets only the content.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(
                                elevation = scaledDp(20),
                                shape = RoundedCornerShape(scaledDp(10)),
                                ambientColor = colorResource(R.color.white),
                                spotColor = colorResource(R.color.white),
                            )
                            .background(colorResource(R.color.black), RoundedCornerShape(10.dp))
                            .padding(horizontal = scaledDp(20), vertical = scaledDp(0)),
                    ) {
                        Spacer(Modifier.fillMaxWidth().height(scaledDp(12)))
                        // The header and the close button share one Box, so they overlap, with the
                        // button's box moved down by 8 scaled dp.
                        Box(Modifier.fillMaxWidth()) {
                            CoinCreditHeader()
                            Box(Modifier.fillMaxWidth().padding(top = scaledDp(8))) {
                                // remember(viewModel) keeps the same
                                // GalvebexActionFunction(viewModel, 22) across recompositions
                                // until the view model instance changes.
                                CloseIconButton(
                                    scaledDp(28),
                                    remember(viewModel) { GalvebexActionFunction(viewModel, 22) },
                                )
                            }
                        }
                        Spacer(Modifier.fillMaxWidth().height(scaledDp(6)))
                        CenteredText(
                            Modifier.fillMaxWidth().padding(horizontal = scaledDp(0), vertical = scaledDp(0)),
                            stringResource(R.string.congratulations_tag),
                            15,
                        )
                        Spacer(Modifier.size(scaledDp(8)))
                        // the "123" placeholder is replaced with the credited coin count
                        CenteredText(
                            Modifier.fillMaxWidth().padding(horizontal = scaledDp(0), vertical = scaledDp(0)),
                            stringResource(R.string.coin_credit_popup_title)
                                .replace("123", coinCreditState.value.toString()),
                            20,
                            colorResource(R.color.white),
                        )
                        Spacer(Modifier.size(scaledDp(8)))
                        CenteredMessageText(
                            Modifier.fillMaxWidth().padding(horizontal = scaledDp(40), vertical = scaledDp(0)),
                            stringResource(R.string.coin_credit_popup_message),
                        )
                        Spacer(Modifier.size(scaledDp(18)))
                        // Only coinViewModel is a key, so a different dismissState instance passed
                        // later is ignored by the remembered action.
                        CollectCoinsButton(
                            remember(coinViewModel) { CoinActionFunction(2, dismissState, coinViewModel) },
                        )
                        Spacer(Modifier.size(scaledDp(28)))
                    }
                    // Declared after the Column in the same Box, the confetti layers on top of the
                    // card, centered and capped at 450 scaled dp tall.
                    if (showBanner) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = scaledDp(450))
                                .align(Alignment.Center),
                        ) {
                            ConfettiAnimation(context, true)
                        }
                    }
                }
            }

            else -> {
                // These casts undo the mapping made by the detox constructor.
                val listState = viewModelOrList as SnapshotStateList<Any?>
                val historyViewModel = viewModel as AppDetoxViewModel
                val historyState = contextOrList as SnapshotStateList<Any?>

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(16))
                        .padding(bottom = scaledDp(16)),
                ) {
                    // The keys leave out historyState and dismissState, so only changes in
                    // showBanner, listState, coinCreditState or historyViewModel rebuild
                    // ConfirmTimeAction. The result is cast to () -> Unit for onClick.
                    PrimaryButton(
                        stringResource(R.string.continue_tag),
                        onClick = remember(showBanner, listState, coinCreditState, historyViewModel) {
                            ConfirmTimeAction(
                                listState,
                                historyState,
                                dismissState,
                                coinCreditState,
                                historyViewModel,
                                showBanner,
                            )
                        } as () -> Unit,
                    )
                    // showBanner here carries the constructor's isLoading argument, so the second
                    // button appears only while that flag is true.
                    if (showBanner) {
                        VerticalSpacer(12, Modifier)
                        SecondaryButton(
                            stringResource(R.string.until_tomorrow),
                            remember(coinCreditState, historyViewModel) {
                                // Receives historyLoadingState, stored in coinCreditState,
                                // together with the view model.
                                SelectTimeOptionAction(coinCreditState, historyViewModel)
                            },
                        )
                    }
                }
            }
        }
    }
}
