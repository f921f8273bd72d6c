package app.ui.composables

import buttons.ActionButtons
import app.screen.dimen.ScreenScale as Dimens
import graphics.Shapes
import app.compose.groups.ComposerGroups as KeyHashUpdater
import lambdas.ComposableLambdas
import layout.BoxPolicies
import resources.ColorLoader
import node.NodeSetters
import org.syretec.galvebex.features.community.CommunityViewModel
import app.resources.ColorResources
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import g1.a1_2 as MutableState
import runtime.Updater as Updaters
import app.ui.composables.ScreenRowContent as ScreenContent
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * [PageContentRenderer]'s page 7, split off PageContentRendererAppKinds (which still waits), lines
 * intact (r38-page7): the post detail page's comment bar, which app.compose.screens.ScreenContentLambda
 * kind 2 builds as its scaffold's bottom bar over the comment's TextFieldValue state (stateHolder),
 * isCommentSubmitSuccess (argument), the CommunityViewModel and the post id: a full-width box in
 * add_comment_container_bg around a card (containers.Containers.CardContainer joined to
 * buttons.ActionButtons.ActionButton, the same content box: modifier, look left at its default,
 * inner padding, row body) holding ScreenContent (ScreenRowContent) kind 12, the comment field and
 * its send. The other pages stand in PageContentRenderer.
 */
open class PageContentRendererCommentKinds(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
    PageContentRenderer(stateHolder, argument, viewModel, secondArgument, pageIndex) {

    /**
     * p1 is the composer and p2 the changed-flags int. Both are cast, so any other argument types
     * throw.
     */
    override fun invoke(p1: Any, p2: Any) {
        // This is the slot sentinel. A remembered value identical to it means nothing has been
        // stored yet, which is why the checks below use ===.
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val containerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0f), ColorLoader.colorResource(composer, ColorResources.add_comment_container_bg), Shapes.rectangle), Dimens.dp(20), Dimens.dp(17),
                            Dimens.dp(20), Dimens.dp(28))
                    val commentText = argument as MutableState
                    val model = viewModel as CommunityViewModel
                    // secondArgument is the post id string handed to the card content together
                    // with the comment text state.
                    val postId = secondArgument as String
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val impl = composer as Composer
                    val boxKeyLong = impl.compositeKeyHashCode
                    val boxKey = (boxKeyLong xor (boxKeyLong ushr 32)).toInt()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, containerModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, boxLocals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        KeyHashUpdater.updateKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    Updaters.set(composer, boxMaterialized, NodeSetters.setModifier)
                    ActionButtons.ActionButton(androidx.compose.foundation.layout.a.l(baseModifier, Dimens.dp(0), Dimens.dp(0), Dimens.dp(10), Dimens.dp(0)),
                            null, Dimens.dp(10), ComposableLambdas.rememberLambda(2000361351, ScreenContent(stateHolder, commentText, model, postId, 12), composer), composer, 3462,
                            2)
                    // This closes the container box around the card.
                    impl.endNode()
                }
            }
            else -> super.invoke(p1, p2)
        }
    }
}
