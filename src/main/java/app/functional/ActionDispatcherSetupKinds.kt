package app.functional

import d.h_2 as ScreenHost
import app.compose.lambda.ComposableLambda as ComposeBlock
import androidx.compose.foundation.lazy.LazyListScope
import app.setup.SetupListItems as MessageItems
import app.setup.SetupCardContent
import extensions.ComposeExtensions as Helpers

import kotlin.Unit

/**
 * ActionDispatcherAppKinds' kind 6, split off ActionDispatcherWaitingKinds (which still waits), lines
 * intact (r40-setup): the no-internet page's list over the settings launcher, which the onboarding
 * host's PermissionRequestScreen builds as its LazyColumn content: app.setup.SetupListItems' items
 * (top spacer, bg_no_internet image, spacer, no_internet_title, spacer, no_internet_desc, spacer),
 * SetupCardContent 0 (the "Turn on" button, SettingsClickAction 0: the settings screen through the
 * launcher) and the bottom spacer. The other kinds go on to ActionDispatcherAppKinds.
 */
open class ActionDispatcherSetupKinds(captured: Any?, kind: Int) : ActionDispatcherAppKinds(captured, kind) {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> (this.captured as ScreenHost).let { MessageScaffolds ->

                val lazyScaffolds = p1 as LazyListScope

                // Items are added in this order: seven message items, then the setup card, then
                // the footer.
                Helpers.addItem(lazyScaffolds, MessageItems.progressSpacer)
                Helpers.addItem(lazyScaffolds, MessageItems.progressIndicator)
                Helpers.addItem(lazyScaffolds, MessageItems.spacer)
                Helpers.addItem(lazyScaffolds, MessageItems.title)
                Helpers.addItem(lazyScaffolds, MessageItems.spacer2)
                Helpers.addItem(lazyScaffolds, MessageItems.description)
                Helpers.addItem(lazyScaffolds, MessageItems.spacer3)

                Helpers.addItem(
                    lazyScaffolds,
                    ComposeBlock(
                        SetupCardContent(MessageScaffolds, 0),
                        true,
                        1097976622
                    )
                )
                Helpers.addItem(lazyScaffolds, MessageItems.bottomSpacer)
                Unit
            }
            else -> super.invoke(p1)
        }
    }
}
