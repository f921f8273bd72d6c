package app.compose.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import blocks.ActionsBlock
import blocks.TitleBlock
import lambdas.ComposableLambdas as ComposableBlocks
import detox.BottomBarBlock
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
import screens.DetoxListBuilder
import app.compose.content.ScreenContentLambdaAppKinds as BodyBlock
import selection.ResourceColors
import app.compose.ui.Alignments
import ui.ModifierRoot


/**
 * The kinds of [ScreenContentLambda] that no file constructs yet: 2 (the community scaffold with its
 * top bar, actions, body and overlay) and 3, the else branch (the app detox list scaffold). They
 * wait on names no file declares (ComposableBlocks, ActionsBlock, TitleBlock, BodyBlock,
 * BottomBarBlock, DetoxListBuilder, ScaffoldLayout, ScreenEffects, SharedCalls, IndexedCallback).
 */
class ScreenContentLambdaWaitingKinds(o: Any?, z: Boolean, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?, o7: Any?, o8: Any?, i: Int) : ScreenContentLambdaAppKinds(o, z, o2, o3, o4, o5, o6, o7, o8, i) {
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            1, 2 -> return super.invoke(o, o2, o3)
            else -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val transparent = ColorOps.transparent
                    // For kind 3, head, second and third are the title texts. fourth and eighth
                    // are item lists, fifth and seventh are holders, and sixth is the view model.
                    val title = head as String?
                    val subtitle = second as String?
                    val description = third as String?
                    val header = ComposableBlocks.remember(1238536297, TitleBlock(title, subtitle, description, 11), composer)
                    val firstItems = fourth as SnapshotStateList<*>?
                    val firstHolder = fifth as MutableStateHolder?
                    val viewModel = sixth as AppDetoxViewModel?
                    val secondHolder = seventh as MutableStateHolder?
                    val secondItems = eighth as SnapshotStateList<*>?
                    val flag = this.flag
                    val body = ComposableBlocks.remember(
                        -1485196216,
                        DetoxListBuilder(firstItems, secondItems, firstHolder, secondHolder, viewModel, flag),
                        composer
                    )
                    // The bottom bar reads the same holder, list and flag as the body's second
                    // holder and list.
                    val bottomHolder = seventh as MutableStateHolder?
                    val bottomItems = eighth as SnapshotStateList<*>?
                    val bottomFlag = this.flag
                    val bottomBar = ComposableBlocks.remember(
                        -1752432304, BottomBarBlock(bottomFlag, bottomHolder, bottomItems), composer
                    )
                    ScaffoldLayout.scaffold(
                        ModifierRoot.instance, null, header, body, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        transparent, 0L, bottomBar, composer, 3462, 12779520, 98290
                    )
                }
                return Unit
            }
        }
    }
}