package app.compose.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.composables.PageContentRendererCommentKinds as ActionsBlock
import lambdas.ComposableLambdas as ComposableBlocks
import app.screen.dimen.ScreenScale as Dimens
import effects.ScreenEffects
import sh.c_2 as TriFunction
import graphics.ColorMath
import graphics.ColorOps
import app.ui.overlay.LoadingOverlay as SharedCalls
import interaction.InteractionTracker
import androidx.compose.foundation.lazy.LazyListState
import lists.ListLayouts
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import app.resources.ColorResources as AppColors
import androidx.compose.runtime.Composer
import runtime.ComposerStatics
import app.compose.runtime.ComposeLambda as IndexedCallback
import runtime.MutableStateHolder
import runtime.ObservedState
import app.nav.ScaffoldContainer as ScaffoldLayout
import screens.CoinListBuilder
import app.compose.content.ScreenContentLambdaAppKinds as BodyBlock
import selection.ResourceColors
import app.compose.ui.Alignments
import ui.ModifierRoot


/**
 * The kind of [ScreenContentLambda] that no compiled file constructs yet: 2, the post detail page
 * (its captures are app.features.PostDetailContent's parameters, in order): the background, the
 * scaffold with the top bar (app.compose.runtime.ComposeLambda kind 1), the comment bar
 * (ActionsBlock 7: PageContentRenderer page 7, app.ui.composables.PageContentRendererCommentKinds,
 * r38-page7) and the post with its comments (app.compose.content.ScreenContentLambda kind
 * 16), and the loading overlay. Kind 3 stands in ScreenContentLambdaWaitingKinds.
 */
open class ScreenContentLambdaAppKinds(o: Any?, z: Boolean, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?, o7: Any?, o8: Any?, i: Int) : ScreenContentLambda(o, z, o2, o3, o4, o5, o6, o7, o8, i) {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            2 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                val viewModel = fifth as CommunityViewModel?
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ScreenEffects.apply(composer, 0)
                    val transparent = ColorOps.transparent
                    val horizontalPadding = Dimens.size(0)
                    val modifier = androidx.compose.foundation.layout.a.k(ModifierRoot.instance, horizontalPadding, 0.0f, 2)
                    // For kind 2, head is a Context, second an Activity, third and fourth holders,
                    // fifth the CommunityViewModel, sixth a label, seventh a holder and eighth an
                    // observed state.
                    val activity = second as Activity?
                    val title = ComposableBlocks.remember(-1494335021, IndexedCallback(activity, 1), composer)
                    val firstHolder = third as MutableStateHolder?
                    val secondHolder = fourth as MutableStateHolder?
                    val label = sixth as String?
                    val actions = ComposableBlocks.remember(
                        1760340436,
                        ActionsBlock(firstHolder!!, secondHolder as Any?, viewModel as Any?, label as Any?, 7),
                        composer
                    )
                    val thirdHolder = seventh as MutableStateHolder?
                    val observed = eighth as ObservedState?
                    ScaffoldLayout.scaffold(
                        modifier, null, title, actions, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L,
                        ComposableBlocks.remember(1515945420, BodyBlock(thirdHolder, viewModel, observed, 16), composer),
                        composer, 3462, 12779520, 98290
                    )
                    val context = head as Context
                    val overlayColor = ResourceColors.colorFor(composer, AppColors.overlay_dark_40)
                    // The overlay is emitted after the scaffold, and flag decides whether it
                    // shows.
                    SharedCalls.show(context, flag, null, overlayColor, composer, 0, 4)
                }
                return Unit
            }
            1 -> return super.invoke(o, o2, o3)
            else -> return super.invoke(o, o2, o3)
        }
    }
}