package app.billing

import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import t8.b_2 as AsyncState
import com.airbnb.mvrx.Uninitialized as InviteLinkLoaded
import com.airbnb.mvrx.MavericksState as ScreenState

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
