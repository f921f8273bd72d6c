package app.functional

import app.callbacks.CommunityState
import app.community.data.CommunitySelection
import app.landing.LandingFilter
import app.landing.LandingMenu
import app.landing2.LandingPageState

import kotlin.Unit

/**
 * ActionDispatcherAppKinds' kinds 14, 28 and the last (split off, r31-d), which wait on names
 * that no file declares (left-out.txt). Nothing constructs it. Kind 6 (the no-internet page's list)
 * stands in ActionDispatcherSetupKinds (r40-setup).
 */
class ActionDispatcherWaitingKinds(captured: Any?, kind: Int) : ActionDispatcherSetupKinds(captured, kind) {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // This and kinds 16, 18, 19, 28 and the last branch are reducers: each returns a copy
            // of the state with one field replaced by the captured value.
            14 -> (this.captured as CommunitySelection).let { viewModelCommonComponent ->

                (p1 as CommunityState).copy(
                    mViewModel = viewModelCommonComponent
                )

            }
            28 -> (this.captured as LandingFilter).let {
                (p1 as LandingPageState).copy(
                    popUpFilter = it
                )

            }
            6, 15, 16, 17, 18, 19, 24, 27 -> super.invoke(p1)
            else -> (this.captured as LandingMenu).let {
                (p1 as LandingPageState).copy(
                    popUpMenu = it
                )

            }
        }
    }
}
