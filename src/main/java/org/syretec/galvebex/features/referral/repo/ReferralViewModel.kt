/*
 * Holds the referral screen's state. As soon as the view model is built, it starts loading
 * referral progress on the default dispatcher and writes the outcome into milestoneWithStatus. The
 * companion factory gives each instance a fresh repository, which is exposed through
 * referralRepository.
 */
package org.syretec.galvebex.features.referral.repo

import coroutines.DispatcherHolder
import referral.ReferralRepository
import referral.ReferralState
import referral.loadReferralProgress
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class ReferralViewModel(
    initialState: ReferralState,
    private val repo: ReferralRepository
) : BaseViewModel<ReferralState>(initialState) {

    init {
        // The view model itself is passed to the loader, and execute feeds Loading, then Success
        // or Fail, into milestoneWithStatus.
        suspend { loadReferralProgress(this) }
            .execute(DispatcherHolder.default) { copy(milestoneWithStatus = it) }
    }

    /** The repository the referral jobs read from. */
    val referralRepository: ReferralRepository get() = repo

    companion object : MavericksViewModelFactory<ReferralViewModel, ReferralState> {
        override fun create(viewModelContext: ViewModelContext, state: ReferralState): ReferralViewModel {
            return ReferralViewModel(
                initialState = state,
                repo = ReferralRepository()
            )
        }
    }
}
