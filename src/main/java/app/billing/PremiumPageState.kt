package app.billing

import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import state.AsyncState
import state.InviteLinkLoaded
import state.ScreenState

/**
 * planList and isLoading both start as InviteLinkLoaded. offerCountdownTimer holds display text,
 * not a duration.
 */
data class PremiumPageState(
    val premiumBenefits: List<Pair<Int, Pair<String, String>>> = emptyList(),
    val selectedPlanData: NewPurchasePremiumPlanDataItem? = null,
    val planList: AsyncState = InviteLinkLoaded,
    val toast: String = "",
    val isLoading: AsyncState = InviteLinkLoaded,
    val isOfferRunning: Boolean = false,
    val offerCountdownTimer: String = ""
) : ScreenState
