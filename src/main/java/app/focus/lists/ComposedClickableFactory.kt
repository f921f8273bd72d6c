/*
 * Produces the click modifier for one blocklist tab label. invoke receives the label's Modifier
 * and the Composer and fetches a remembered MutableInteractionSource. It passes the modifier, that
 * source and a new PermissionAction to androidx.compose.foundation.a.c and returns the result. The
 * PermissionAction is built from the stored tab state, input state and view model. The four
 * branches are identical apart from the PermissionAction index, and each calls endReplaceGroup
 * twice: once after the source is read and once after the modifier is built.
 */
package app.focus.lists

import app.compose.util2.InteractionSourceFactory
import functions.ComposableFunction3
import androidx.compose.foundation.interaction.MutableInteractionSource
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.Composer
import g1.a1_2 as MutableState
import app.compose.runtime.RatingState
import androidx.compose.ui.Modifier
import helpers.GroupHelpers as StringUtils

/**
 * Builds the modifier for one tab. variant picks the index given to PermissionAction: 0, 1 and 2
 * pass through unchanged, and any other value passes 3.
 */
class ComposedClickableFactory(
    tabState: RatingState,
    inputState: MutableState,
    viewModel: LandingPageViewModel,
    variant: Int
) : ComposableFunction3 {

    @JvmField
    val variant: Int = variant

    /**
     * Shared tab index, handed on to every PermissionAction this factory builds.
     */
    @JvmField
    val tabState: RatingState = tabState

    /**
     * Input state forwarded to PermissionAction. On the blocklist screen, the websites tab passes
     * the keywords state here and the keywords tab passes the websites state.
     */
    @JvmField
    val inputState: MutableState = inputState

    @JvmField
    val viewModel: LandingPageViewModel = viewModel

    // Each variant makes the modifier clickable with the tab action of the same index.
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as Composer
                // Called with two fixed keys. The value returned is the slot content, and EMPTY
                // means nothing is stored there yet.
                val remembered = StringUtils.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                // An EMPTY slot gets a new source from InteractionSourceFactory.create; otherwise
                // the remembered source is reused across recompositions. A stored value of another
                // type fails this cast.
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val tabState = this.tabState
                val inputState = this.inputState
                val viewModel = this.viewModel
                // Builds a new PermissionAction with index 0 on every call, from the fields read
                // just above.
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, PermissionAction(tabState, inputState, viewModel, 0), 28)
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
            1 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as Composer
                val remembered = StringUtils.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val tabState = this.tabState
                val inputState = this.inputState
                val viewModel = this.viewModel
                // Same steps as the first branch, with PermissionAction index 1.
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, PermissionAction(tabState, inputState, viewModel, 1), 28)
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
            2 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as Composer
                val remembered = StringUtils.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val tabState = this.tabState
                val inputState = this.inputState
                val viewModel = this.viewModel
                // Same steps again, with PermissionAction index 2.
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, PermissionAction(tabState, inputState, viewModel, 2), 28)
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
            else -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as Composer
                val remembered = StringUtils.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val tabState = this.tabState
                val inputState = this.inputState
                val viewModel = this.viewModel
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, PermissionAction(tabState, inputState, viewModel, 3), 28)
                composerImpl.endReplaceGroup()
                return clickableModifier
            }
        }
    }
}
