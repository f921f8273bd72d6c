package org.syretec.galvebex.features.premiumPage

import app.billing.PlanPricing
import app.billing.PremiumPageState
import app.billing2.SubscriptionPlan
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.landing2.LandingCountdownTimer

import t8.f0_2
import t8.t_2
import t8.u_2

class PremiumPageViewModel(
    initialState: PremiumPageState,
    val repo: PlanPricing,
    private val apiWithParamsCalls: ApiService
) : t_2<PremiumPageState>(initialState) {
    private var countDownTimer: LandingCountdownTimer? = null

    /** The view model's coroutine scope, under the name the purchase step uses. */
    val scope get() = viewModelScope

    init {
        c {
            this
        }
    }

    /**
     * Runs the parent's b() first, then cancels any countdown timer and clears the reference. Does
     * nothing when no timer was set.
     */
    override fun b() {
        super.b()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /** Starts the intro offer's countdown of [millis]; each tick writes the time left to the state. */
    fun initTimer(millis: Long) {
        countDownTimer?.cancel()
        countDownTimer = LandingCountdownTimer(millis, this, 2).also { it.start() }
    }

    /** The plan picked on the page (onAction). */
    fun selectPlan(plan: SubscriptionPlan) = onAction(plan)

    fun onAction(action: SubscriptionPlan) {
        c {
            this
        }
    }

    companion object :
        u_2<PremiumPageViewModel, PremiumPageState> {
        /** The request code of the purchase screen (only read by the purchase step). */
        const val requestCode = 0

        /**
         * Each instance gets a fresh PlanPricing but the shared ApiHolder.api.
         */
        override fun create(viewModelContext: f0_2, state: PremiumPageState): PremiumPageViewModel {
            return PremiumPageViewModel(state, PlanPricing, ApiHolder.api)
        }
    }
}
