package app.billing

import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import t8.b_2 as AsyncState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * planList and isLoading both start as Uninitialized. offerCountdownTimer holds display text,
 * not a duration.
 */
data class PremiumPageState(
    val premiumBenefits: List<Pair<Int, Pair<String, String>>> = emptyList(),
    val selectedPlanData: NewPurchasePremiumPlanDataItem? = null,
    val planList: AsyncState = Uninitialized,
    val toast: String = "",
    val isLoading: AsyncState = Uninitialized,
    val isOfferRunning: Boolean = false,
    val offerCountdownTimer: String = ""
) : MavericksState
