/*
 * A three-argument function object that wraps an incoming Modifier with an InteractionSource and a
 * LandingPageAction built from the held view model. Every branch of invoke runs the same steps. It
 * casts p0 to Modifier and p1 to Composer, and fetches a stored InteractionSource through
 * GroupHelpers.rememberedInGroups, creating one when the lookup yields ComposerConstants.EMPTY. It
 * then closes a replace group, passes everything to androidx.compose.foundation.a.c, closes a
 * second replace group and returns that call's result. Branches differ only in the action number
 * given to LandingPageAction: the index itself for 0 to 10, 11 for index 20, and 12 for any other
 * index.
 */
package app.ui.composables

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.interaction.InteractionSource
import helpers.GroupHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.ui.Modifier
import app.compose.util2.InteractionSourceFactory
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * One instance serves a single lambda chosen by index, and every call dispatches on it. Indices 0
 * to 10, 20 and every other value build a modifier from p0, while 11 to 19 take a Boolean in p0
 * and draw content. p1 must be a Composer and p2 a Number, or the casts throw
 * ClassCastException.
 * Kinds 11 to 19 wait in LandingPageLambdaWaitingKinds (r31-d); here they build the modifier of
 * action 12, as every other index does.
 */
public open class LandingPageLambda(
    public final val viewModel: LandingPageViewModel,
    public final val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The index is fixed at construction, so every call on one instance takes the same branch.
     * Each branch returns whatever a.c returns for the modifier it was given.
     */
    public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (index) {
                    0 -> {
        // p0 must be a Modifier in every branch, including indices 11 to 19, which fall through to
        // the else branch below.
        val modifier = p0 as Modifier
        // p1 is the composer used for the lookup and for both group closes in this branch.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        // All branches pass the same two key values here, so nothing in this lookup varies with
        // index.
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        // This is an identity check against the ComposerConstants.EMPTY marker. On a match,
        // InteractionSourceFactory.create(composerImpl) supplies a new source; otherwise the
        // stored object is reused. Either result is cast to InteractionSource, which throws
        // ClassCastException if the stored object has another type.
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        // This closes the innermost open replace group once the source is obtained and before a.c
        // runs. Together with the close after a.c, it must match two replace groups already open
        // on this composer, or the composer's group stack is left unbalanced.
        composerImpl.endReplaceGroup()
        // Apart from the modifier, the interaction source and the action, the arguments are the
        // same in every branch: null, false, null and 28. Index 0 gives
        // LandingPageAction(viewModel, 0).
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 0), 28)
        // The second close comes after a.c, so that call runs while the outer group is still open.
        composerImpl.endReplaceGroup()
        // Function3 types this as Any?, so callers must cast the value back themselves.
        clickableModifier
    }
                    1 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        // Index 1 gives action 1; indices 0 through 10 each pass their own value as the action
        // number.
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 1), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    2 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 2), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    3 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 3), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    4 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        // For example, LandingPageLambda(vm, 4) builds LandingPageAction(vm, 4), and its composer
        // steps are the same as in branch 0.
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 4), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    5 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 5), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    6 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 6), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    7 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 7), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    8 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 8), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    9 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 9), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    10 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        // Index 10 is the last index whose action number equals the index itself.
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 10), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    // Index 20 does not follow the pattern of the branches above, since its action
                    // number is not its own value.
                    20 -> {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        // Index 20 gives action 11, so LandingPageLambda(vm, 20) builds LandingPageAction(vm, 11),
        // one above the action for index 10.
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 11), 28)
        composerImpl.endReplaceGroup()
        clickableModifier
    }
                    else -> {
        // Any index not matched above lands here, such as 11 to 19, 21 or -1. The same casts
        // apply, so p0 must still be a Modifier.
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val composerImpl = composer as Composer
        val remembered = GroupHelpers.rememberedInGroups(composerImpl, -1466160160, -1959908694)
        val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
        composerImpl.endReplaceGroup()
        // Every unmatched index gives action 12. For example, LandingPageLambda(vm, 15) and
        // LandingPageLambda(vm, 99) both build LandingPageAction(vm, 12).
        val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, LandingPageAction(viewModel, 12), 28)
        composerImpl.endReplaceGroup()
        // The thirteen branches repeat the same steps rather than sharing them. A change to the
        // lookup, the group closes or the a.c arguments has to be made in each branch to keep all
        // indices alike.
        clickableModifier
    }
                }
}
