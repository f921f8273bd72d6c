package app.functional

import app.activity.ScreenHost
import app.callbacks.CommunityState
import app.community.data.CommunitySelection
import app.compose.lambda.ComposableLambda as ComposeBlock
import app.landing.LandingFilter
import app.landing.LandingMenu
import app.landing2.LandingPageState
import androidx.compose.foundation.lazy.LazyListScope as ListItemScope
import app.onboarding.MessageItems
import app.setup.SetupCardContent
import extensions.ComposeExtensions as Helpers

import kotlin.Unit

/**
 * ActionDispatcherAppKinds' kinds 6, 14, 28 and the last (split off, r31-d), which wait on names
 * that no file declares (left-out.txt). Nothing constructs it.
 */
class ActionDispatcherWaitingKinds(captured: Any?, kind: Int) : ActionDispatcherAppKinds(captured, kind) {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> (this.captured as ScreenHost).let { MessageScaffolds ->

                val lazyScaffolds = p1 as ListItemScope

                // Items are added in this order: seven message items, then the setup card, then
                // the footer.
                Helpers.addItem(lazyScaffolds, MessageItems.firstItem)
                Helpers.addItem(lazyScaffolds, MessageItems.secondItem)
                Helpers.addItem(lazyScaffolds, MessageItems.thirdItem)
                Helpers.addItem(lazyScaffolds, MessageItems.fourthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.fifthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.sixthItem)
                Helpers.addItem(lazyScaffolds, MessageItems.seventhItem)

                Helpers.addItem(
                    lazyScaffolds,
                    ComposeBlock(
                        SetupCardContent(MessageScaffolds, 0),
                        true,
                        1097976622
                    )
                )
                Helpers.addItem(lazyScaffolds, MessageItems.footerItem)
                Unit
            }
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
            15, 16, 17, 18, 19, 24, 27 -> super.invoke(p1)
            else -> (this.captured as LandingMenu).let {
                (p1 as LandingPageState).copy(
                    popUpMenu = it
                )

            }
        }
    }
}
