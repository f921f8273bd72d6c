/*
 * Shows a full-screen overlay only while `visible` is true: a box filled with `backgroundColor`
 * around a centred Lottie view that loops `detox_loading.json` at 0.7 speed, sized from
 * `ScreenScale.scaleInt(120)`. The Lottie view, the empty click handler, the view factory and the
 * update callback are each cached in the composer's remembered slots inside their own replace
 * group, so a recomposition reuses those instances instead of building new ones. When `visible` is
 * false nothing is emitted. When `visible` is known to be unchanged and the composer is skipping,
 * the whole body is skipped.
 */
package app.ui4

import android.content.Context
import androidx.compose.ui.Modifier
import app.collections.StringUtils
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import layout.BoxLayouts
import app.screen.dimen.ScreenScale
import app.ui3.CompositionProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.jvm.functions.Function3
import graphics.ColorUtils
import node.NodeSetters as ComposeNodeFactories

/**
 * A full-screen Lottie loading overlay: plays `detox_loading.json` and eats background
 * taps while visible.
 */
class LottieLoadingContent(
    val modifier: Modifier,
    val backgroundColor: Long,
    val context: Context,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(visible: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller's flags do not already say whether `visible` changed, asks the composer
        // and folds the answer into `dirty`, so the skip test below sees it.
        if ((dirty and 6) == 0) {
          dirty = dirty or if ((composer as Composer).changed(visible)) 4 else 2
        }
        // Skips only when the flags show nothing to redo and the composer permits skipping;
        // otherwise the overlay is recomposed or removed.
        if ((dirty and 19) == 18 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else if (visible) {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(1157234889)
          var lottieAnimationView: LottieAnimationView
          val rememberedView = composerImpl.rememberedValue()
          val empty = ComposerConstants.empty
          // On the first composition the slot holds the empty sentinel and the view is built; on
          // later passes the same view is reused, so its animation state survives recomposition.
          if (rememberedView === empty) {
            lottieAnimationView = LottieAnimationView(context).apply {
              setAnimation("detox_loading.json")
              repeatCount = LottieDrawable.INFINITE
              speed = 0.7f
            }

            // Stored so the next pass takes the reuse branch.
            composerImpl.updateRememberedValue(lottieAnimationView)
          } else {
            lottieAnimationView = rememberedView as LottieAnimationView
          }

          composerImpl.endReplaceGroup()
          val fill: Modifier = androidx.compose.foundation.layout.c_2.c
          val background = androidx.compose.foundation.a.b(
            this@LottieLoadingContent.modifier.then(fill),
            backgroundColor,
            ColorUtils.rectangleShape,
          )
          composerImpl.startReplaceGroup(1157247833)
          var onClick = composerImpl.rememberedValue()
          // Stores one empty lambda so the click action passed below is the same instance on every
          // recomposition.
          if (onClick === empty) {
            onClick = { }
            composerImpl.updateRememberedValue(onClick)
          }

          composerImpl.endReplaceGroup()
          val clickable = androidx.compose.foundation.a.d(background, null, onClick as Function0<Unit>, 15)
          val boxMeasurePolicy = BoxLayouts.alignmentMeasurePolicy(Alignments.center, false)
          val keyHash = composerImpl.compositeKeyHashCode
          // Folds the 64-bit key hash into an Int by XORing its high half into its low half, e.g.
          // 0x0000000100000002 becomes 3.
          val ksId = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val container = ClickModifiers.materialize(composerImpl, clickable)
          val nodeFactory = ComposeNodeFactories.nodeFactory
          // Emits the box node that hosts the Lottie view.
          composerImpl.startReusableNode()
          // Creates the box node when inserting for the first time; otherwise reuses the node
          // already at this position.
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }

          ComposableFunctions.update(composerImpl, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy)
          ComposableFunctions.update(composerImpl, localMap, ComposeNodeFactories.setCompositionLocalMap)
          val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
          // Writes the key hash only for a new node or when the remembered value differs from
          // `ksId`.
          if (composerImpl.inserting || composerImpl.rememberedValue() != ksId) {
            StringUtils.applyCompositeKeyHash(ksId, composerImpl, ksId, setKeyHash)
          }

          ComposableFunctions.update(composerImpl, container, ComposeNodeFactories.setModifier)
          composerImpl.startReplaceGroup(1197272230)
          val viewChanged = composerImpl.changedInstance(lottieAnimationView)
          var factoryBlock = composerImpl.rememberedValue()
          // Rebuilds the factory when the remembered view instance changes or nothing is cached
          // yet, so the factory is always built from the current view.
          if (viewChanged || factoryBlock === empty) {
            factoryBlock = CompositionProvider(lottieAnimationView, 1)
            composerImpl.updateRememberedValue(factoryBlock)
          }

          composerImpl.endReplaceGroup()
          val lottie = androidx.compose.foundation.layout.c_2.j(
            this@LottieLoadingContent.modifier,
            ScreenScale.scaleInt(120),
          )
          composerImpl.startReplaceGroup(1197275058)
          var updateBlock = composerImpl.rememberedValue()
          if (updateBlock === empty) {
            // Action 0 calls `playAnimation` on the view it receives; it keeps no per-composition
            // data, so it is created once and then reused.
            updateBlock = MultiActionLambda(actionId = 0)
            composerImpl.updateRememberedValue(updateBlock)
          }

          composerImpl.endReplaceGroup()
          // The casts rely on the types cached in the groups above: the factory from
          // `CompositionProvider` and the update block from `MultiActionLambda`.
          androidx.compose.ui.viewinterop.a.b(
            factoryBlock as Function1<Context, LottieAnimationView>,
            lottie,
            updateBlock as Function1<LottieAnimationView, Unit>,
            composerImpl,
            384,
            0,
          )
          // Closes the node opened by `startReusableNode`; the two calls must stay paired.
          composerImpl.endNode()
        }
    }
}
