/*
 * Draws the coin-purchase popup: a bordered card with a close button, a title and message chosen
 * by purchaseStatus, a free-coins row, one row per loaded package, and a Get now button. Rows
 * write their id into the shared selectedPlanId, and the button hands that state, the plans and
 * both view models to startCoinPurchase. While showPlans is true, a loading indicator covers the
 * card. After the card, the landing page's effects, overlays and purchase-flow host are composed,
 * so their dialogs can open from this screen.
 */
package app.ui3

import app.core.CoinsHost as HostActivity
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import coinactions.startCoinPurchase
import com.airbnb.mvrx.Async
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.googleProduct
import app.ui.components2.CenteredMessageText as BodyText
import components.CoinOptionItem
import components.HeadingText
import app.ui.buttons.PrimaryButton
import shared.BackPressHandler
import app.galvebex.LandingActivityEffects as LandingPageEffects
import app.data.DataConverter.Companion.LoadingDialog as LoadingIndicator
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.helpers.AppHelpers.InviteFriendScreen as PurchaseFlowHost
import app.helpers.AppHelpers.inviteFriendScreen as LandingPageOverlays
import androidx.compose.runtime.currentComposer
import app.scope.AppScope
import org.syretec.galvebex.R
import app.screen.dimen.ScreenScaleDp as ScreenScale
import app.ui.CloseIconButton as CloseButton

@Composable
fun CoinPurchaseContent(
    dismissCallback: MutableState<Boolean>,
    activity: Activity,
    landingViewModel: LandingPageViewModel,
    context: Context,
    showPlans: Boolean,
    purchaseStatus: MutableState<AppScope>,
    selectedPlanId: MutableState<String>,
    coinPlans: State<Async<List<Package>>>,
    coinFeatureViewModel: CoinFeatureViewModel,
    selectionState: MutableState<Any?>,
    purchaseFlow: MutableState<Any?>
) {
    // Back press only raises dismissCallback; the caller that owns that state closes the popup.
    BackPressHandler(false) { dismissCallback.value = true }

    // Dimensions
    val horizontalPadding = ScreenScale.scaleInt(30)
    // Scaling zero still yields zero, so the outer box has horizontal padding only.
    val topPadding = ScreenScale.scaleInt(0)

    // The loading box is a later child of this Box, so it draws over the card.
    Box(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = topPadding)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Border and background share the same rounded shape so their corners match; the inner
        // padding comes last, so it insets the content inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    ScreenScale.scaleInt(1),
                    colorResource(R.color.color_4D4D4D),
                    RoundedCornerShape(10)
                )
                .background(colorResource(R.color.color_141414), RoundedCornerShape(10))
                .padding(
                    start = ScreenScale.scaleInt(18),
                    top = ScreenScale.scaleInt(14),
                    end = ScreenScale.scaleInt(18),
                    bottom = ScreenScale.scaleInt(18)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header section
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                val elementHeight = ScreenScale.scaleInt(32)
                // The close button does the same thing as back press: it sets dismissCallback.
                CloseButton(elementHeight) { dismissCallback.value = true }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(ScreenScale.scaleInt(10)))

            // Both the title and its size depend on whether a reason is set: any value other than
            // NONE gives the not-enough-coins title at size 14, and NONE gives the get-more title
            // at size 20.
            HeadingText(
                text = stringResource(
                    if (purchaseStatus.value != AppScope.NONE) R.string.not_enough_coins_popup_title
                    else R.string.get_more_zen_coins
                ),
                fontSize = if (purchaseStatus.value != AppScope.NONE) 14 else 20
            )

            Spacer(modifier = Modifier.size(ScreenScale.scaleInt(6)))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // This when has no else branch, so it compiles only while these five cases cover
                // every AppScope value; a new value needs its own message here.
                val messageId = when (purchaseStatus.value) {
                    AppScope.NONE -> R.string.get_more_zen_coins_message_new
                    AppScope.EMERGENCY_ACCESS -> R.string.not_enough_coins_popup_emergency_access_message
                    AppScope.EDIT_SCREEN_TIME -> R.string.not_enough_coins_popup_edit_screen_message
                    AppScope.RESTORE_STREAK -> R.string.not_enough_coins_popup_restore_streak_message
                    AppScope.ADD_MULTI_APPS -> R.string.not_enough_coins_popup_blocklist_message
                }
                BodyText(
                    modifier = Modifier.padding(horizontal = ScreenScale.scaleInt(10), vertical = ScreenScale.scaleInt(0)),
                    text = stringResource(messageId)
                )
            }

            Spacer(modifier = Modifier.size(ScreenScale.scaleInt(27)))

            // Free coins option
            val freeCoinsLabel =
                "100 ${context.getString(R.string.zen_coins_tag)} ${stringResource(R.string.for_free)}"
            // The free row uses the fixed id "free_coin" in the same selectedPlanId that package
            // rows fill with their identifiers, so exactly one row shows as selected.
            CoinOptionItem(
                text = freeCoinsLabel,
                isSelected = selectedPlanId.value == "free_coin",
                onClick = { selectedPlanId.value = "free_coin" }
            )

            Spacer(modifier = Modifier.size(ScreenScale.scaleInt(15)))

            // Purchasable coin packages; the amount comes from the product id, e.g. "500_coins"
            val packages = coinPlans.value.invoke()
            if (packages != null) {
                for (coinPackage in packages) {
                    // The amount is the Google product id with "_coins" removed, e.g. "500_coins"
                    // gives "500"; if the product has no Google product or id, the label falls
                    // back to "100".
                    val coinAmount =
                        coinPackage.product.googleProduct?.productId?.replace("_coins", "") ?: "100"
                    // The price is wrapped in <b> tags inside the label string, e.g. "500 <tag> -
                    // <b>$4.99</b>".
                    val label = "$coinAmount ${context.getString(R.string.zen_coins_tag)} - <b>" +
                        "${coinPackage.product.price.formatted}</b>"
                    CoinOptionItem(
                        text = label,
                        isSelected = selectedPlanId.value == coinPackage.identifier,
                        onClick = { selectedPlanId.value = coinPackage.identifier }
                    )
                    Spacer(modifier = Modifier.size(ScreenScale.scaleInt(15)))
                }
            }

            Spacer(modifier = Modifier.size(ScreenScale.scaleInt(16)))

            // Which purchase path runs, free or paid, is decided inside startCoinPurchase from the
            // current selection.
            PrimaryButton(
                text = stringResource(R.string.get_now_tag),
                onClick = {
                    startCoinPurchase(
                        selectionState,
                        selectedPlanId,
                        landingViewModel,
                        coinPlans,
                        purchaseFlow,
                        activity,
                        coinFeatureViewModel
                    )
                }
            )
        }

        // Loading indicator shown over the popup content
        if (showPlans) {
            // The overlay is capped at 450 scaled units high and centred over the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = ScreenScale.scaleInt(450))
                    .align(Alignment.Center)
            ) {
                LoadingIndicator(context, true)
            }
        }
    }

    // These three calls are made on every recomposition, after the popup, and each gets the
    // current composer and 0 passed in explicitly.
    LandingPageEffects(0, activity, currentComposer, landingViewModel)
    // The free-trial popup (LandingPageDialog) that the free row's Get now opens is the landing's own: a window of its
    // own over this one, drawn once.
    LandingPageOverlays(landingViewModel, currentComposer, 0)
    // The cast throws ClassCastException if context is not the host activity type.
    PurchaseFlowHost(0, context as HostActivity, currentComposer, landingViewModel)
}
