/*
 * Draws two full-screen pages as composable lambdas by emitting Compose layout nodes directly.
 * Variant 1 nests an outer box, a background column, an inner box and an inner column that hosts
 * an embedded Android view with a loading overlay, and composes a top bar last. Variant 2 wraps
 * the premium plan list in one box. Each constructor stores its arguments in the superclass's five
 * slots plus a separate state, and invoke casts them back in the same order, so a constructor's
 * argument order and invoke's casts must change together. Callbacks handed to children are
 * remembered and rebuilt only when their compared inputs change.
 */
package app.focus.lists

import android.app.Activity
import android.content.Context

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2

import actions.ViewModelAction
import app.init.providers.SwitchedCallbackPageKinds as IndexedCallback
import components.BlocklistComponents
import app.screen.dimen.ScreenScale
import font.FontWeight
import graphics.ColorValue
import graphics.Shapes
import app.ui.util.ComposeHelpers
import launcher.ResultLauncher
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import layout.BoxLayouts
import app.layout.RowLayoutScope
import layout.WeightedRowLayout
import app.nav.TextComposable
import app.compose.util.ComposeUtils
import node.NodeSetters as ComposeNodeFactories
import app.ui.overlay.LoadingOverlay
import premium.PremiumPlans
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.RuntimeHelpers
import g1.a1_2 as MutableState
import app.compose.runtime.RatingState
import app.ui.screens.UiBase
import text.TextStyle
import app.theme.AppTypography
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import app.compose.ui.ModifierCompanion
import unit.TextUnits
import app.collections.StringUtils
import adapters.InvokeAction as FunctionWrapper

import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig

/**
 * Variants 1 (a web page over an embedded view, with a loading overlay and a top bar) and 2 (the
 * premium plans) of [BlocklistScreenContent], split off: the first commit's web page, which
 * go.WebViewComposable draws for WebViewActivity, and its premium plan list, which
 * app.overlays.PremiumPage draws. Variant 0 stands in BlocklistScreenContent.
 */
class BlocklistScreenContentPageKinds : BlocklistScreenContent {

    /**
     * Variant 1 mapping: first = title, second = onClose, third = activity, fourth = launcher,
     * fifth = viewArgument.
     */
    constructor(title: String, onClose: Function0<*>, activity: Activity, state: MutableState, launcher: ResultLauncher, viewArgument: String) :
        super(1, title, onClose, activity, state, launcher, viewArgument)

    /**
     * Variant 2; state is passed on to PremiumPlans.Content as given.
     */
    constructor(viewModel: PremiumPageViewModel, state: MutableState, config: PlansVisibleByRemoteConfig, source: String, context: Context, onFinish: Function0<*>) :
        super(2, viewModel, config, source, state, context, onFinish)

    /**
     * Called with the composer and the changed bits and always returns Unit. Variant 0 goes to the
     * superclass, variant 1 takes the first branch, and any other variant takes the else branch,
     * which reads the slots as variant 2 stores them.
     */
    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        // Variant 0 returns here, so the companion modifier, the empty sentinel and the node code
        // below are used only by variants 1 and 2.
        if (variant == 0) return super.invoke(composerValue, changed)
        val modifierCompanion = ModifierCompanion.INSTANCE
        // This sentinel is what rememberedValue returns for a slot that was never filled. Both
        // remember blocks compare against it with === so the first composition always builds a
        // callback.
        val empty = ComposerConstants.EMPTY
        when (variant) {
            1 -> {
                val composer = composerValue as Composer
                // If the low two bits of changed equal 2 and the composer is skipping, the whole
                // group is skipped. Nothing below is emitted and the nodes from the last
                // composition stay as they are.
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nodes nest as outer box, background column, inner box, then inner column
                    // holding the embedded view. Each end(true) below closes one of these,
                    // innermost first.
                    val title = first as String
                    // These casts depend on the slot order the variant 1 constructor passes to
                    // super. A slot that holds another type throws ClassCastException here, before
                    // any node is started.
                    val onClose = second as Function0<*>
                    val activity = third as Activity
                    val launcher = fourth as ResultLauncher
                    val viewArgument = fifth as String
                    // The same alignment is used again for the inner box's measure policy below.
                    val boxAlignment = Alignments.boxDefault
                    val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    // The local map and the key hash are read before startNode, so they belong to
                    // the position where this node is emitted.
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, modifierCompanion)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    // Every node follows the same sequence: startNode, then createNode on first
                    // insertion or useNode when recomposing, then the measure policy, the local
                    // map, the key hash and the modifier. Each startNode needs a matching endNode
                    // further down.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These setter references are fetched once and reused for all four nodes of
                    // this variant.
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposableFunctions.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    ComposableFunctions.update(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the new hash. An unchanged node skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposableFunctions.update(composer, materialized, setModifier)
                    // Draws the default background colour in the default shape. It is combined
                    // with the fill element to form the background column's modifier.
                    val backgroundModifier = androidx.compose.foundation.a.b(modifierCompanion, ColorValue.defaultBackground, Shapes.DEFAULT)
                    // The same fill element is reused for the background column, the inner column
                    // and the embedded view.
                    val fillMax: Modifier = c_2.c
                    val columnModifier = backgroundModifier.then(fillMax)
                    // This arrangement and alignment are shared by the background column and the
                    // inner column.
                    val columnArrangement = Arrangements.vertical
                    val columnAlignment = Alignments.columnHorizontal
                    val columnPolicy = RowLayoutScope.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composerImpl.compositeKeyHashCode
                    // For example, a key hash of 0x0000000100000002 gives 0x0000000100000003 after
                    // xor with its upper half shifted down, and toInt keeps the low 32 bits, which
                    // is 3.
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ClickModifiers.materialize(composer, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, columnPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        StringUtils.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    // The background column's materialized modifier is not set with update as the
                    // other nodes' modifiers are. It goes through
                    // RuntimeHelpers.setModifierAndSize, and the result is passed to
                    // WeightedRowLayout.Spacer.
                    WeightedRowLayout.Spacer(composer, RuntimeHelpers.setModifierAndSize(composer, columnMaterialized, setModifier, 40, modifierCompanion))
                    val innerBoxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val innerBoxKeyHash = composerImpl.compositeKeyHashCode
                    val innerBoxHash = (innerBoxKeyHash xor (innerBoxKeyHash ushr 32)).toInt()
                    val innerBoxLocalMap = composerImpl.currentCompositionLocalMap
                    val innerBoxMaterialized = ClickModifiers.materialize(composer, modifierCompanion)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, innerBoxPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, innerBoxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerBoxHash) {
                        StringUtils.updateKeyHash(innerBoxHash, composerImpl, innerBoxHash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, innerBoxMaterialized, setModifier)
                    val innerColumnPolicy = RowLayoutScope.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val innerColumnKeyHash = composerImpl.compositeKeyHashCode
                    val innerColumnHash = (innerColumnKeyHash xor (innerColumnKeyHash ushr 32)).toInt()
                    val innerColumnLocalMap = composerImpl.currentCompositionLocalMap
                    val innerColumnMaterialized = ClickModifiers.materialize(composer, fillMax)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, innerColumnPolicy, setMeasurePolicy)
                    ComposableFunctions.update(composer, innerColumnLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerColumnHash) {
                        StringUtils.updateKeyHash(innerColumnHash, composerImpl, innerColumnHash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, innerColumnMaterialized, setModifier)
                    // The replace group keeps the remembered factory in its own slot group.
                    // endReplaceGroup must follow before any further node is emitted.
                    composerImpl.startReplaceGroup(-454683783)
                    // The view callback is rebuilt only when launcher, activity or viewArgument
                    // changes. state is not compared, so a new state instance keeps the callback
                    // built with the old one.
                    val inputsChanged = composerImpl.changed(launcher) or composerImpl.changed(activity) or composerImpl.changed(viewArgument)
                    var factoryRemembered = composerImpl.rememberedValue()
                    if (inputsChanged || factoryRemembered === empty) {
                        // The callback captures state together with the activity, the view
                        // argument and the launcher. It is stored in the slot, so later
                        // compositions reuse the same instance.
                        factoryRemembered = IndexedCallback(activity, state, viewArgument, launcher, 12)
                        composerImpl.updateRememberedValue(factoryRemembered)
                    }
                    // The remembered value is cast to a factory that builds an Android View from a
                    // Context.
                    val viewFactory = factoryRemembered as Function1<Context, android.view.View>
                    composerImpl.endReplaceGroup()
                    // Embeds the view that the remembered factory builds, with the shared fill
                    // element as its modifier.
                    androidx.compose.ui.viewinterop.a.b(viewFactory, fillMax, null, composer, 48, 4)
                    // Closes the inner column. The loading overlay that follows is composed after
                    // it within the inner box.
                    composerImpl.endNode()
                    // state must hold a Boolean or null here; any other type fails the cast.
                    LoadingOverlay.Show(activity, state.value as Boolean?, null, 0L, composer, 0, 12)
                    // Closes the inner box, then the background column.
                    composerImpl.endNode()
                    // Closes the background column, so the top bar that follows becomes the outer
                    // box's second child.
                    composerImpl.endNode()
                    // TopBar is composed last in the outer box, after the content column. Its
                    // close wrapper is rebuilt only when onClose changes.
                    composerImpl.startReplaceGroup(2054295309)
                    // Only onClose is compared. The title goes straight to TopBar and does not
                    // affect the remembered wrapper.
                    val onCloseChanged = composerImpl.changed(onClose)
                    var closeRemembered = composerImpl.rememberedValue()
                    // On first composition the slot holds the empty sentinel, so the wrapper is
                    // built even though onClose was not reported as changed.
                    if (onCloseChanged || closeRemembered === empty) {
                        closeRemembered = FunctionWrapper(9, onClose)
                        composerImpl.updateRememberedValue(closeRemembered)
                    }
                    val closeAction = closeRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // With the outer box's default alignment, the top bar is drawn over the
                    // content column because it is composed after it.
                    BlocklistComponents.TopBar(title, true, closeAction, composer, 48, 0)
                    // Closes the outer box.
                    composerImpl.endNode()
                }
                // Both the skipped path and the composed path return Unit.
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box's modifier is built on the companion modifier with a fraction of
                    // 1.0f, and it is materialized below as the one node of this variant.
                    val fillWidth = c_2.c(modifierCompanion, 1.0f)
                    // Variant 2 mapping: first = viewModel, second = config, third = source,
                    // fourth = context, fifth = onFinish.
                    val viewModel = first as PremiumPageViewModel
                    // These casts match the variant 2 constructor's slot order: viewModel, config,
                    // source, context, onFinish. A slot that holds another type throws
                    // ClassCastException.
                    val config = second as PlansVisibleByRemoteConfig
                    val source = third as String
                    val context = fourth as Context
                    val onFinish = fifth as Function0<*>
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxDefault, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the long key hash into an int.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ClickModifiers.materialize(composer, fillWidth)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    // This is the only node emitted by this variant, so the endNode after
                    // PremiumPlans.Content closes it.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableFunctions.update(composer, boxPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposableFunctions.update(composer, localMap, ComposeNodeFactories.setLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // As in variant 1, the key hash is written only on insertion or when the
                    // remembered value differs from the folded hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        StringUtils.updateKeyHash(hash, composerImpl, hash, setKeyHash)
                    }
                    ComposableFunctions.update(composer, materialized, ComposeNodeFactories.setModifier)
                    composerImpl.startReplaceGroup(101036175)
                    // The plan callback is rebuilt when source, viewModel, context or onFinish
                    // changes. state and config are not compared and go straight to
                    // PremiumPlans.Content.
                    val inputsChanged = composerImpl.changed(source) or composerImpl.changed(viewModel) or composerImpl.changed(context) or composerImpl.changed(onFinish)
                    var callbackRemembered = composerImpl.rememberedValue()
                    if (inputsChanged || callbackRemembered === empty) {
                        // The callback captures source, viewModel, context and onFinish. Because
                        // config and state are not among the compared inputs, changing only them
                        // keeps this instance.
                        callbackRemembered = IndexedCallback(source, viewModel, context, onFinish, 15)
                        composerImpl.updateRememberedValue(callbackRemembered)
                    }
                    val planCallback = callbackRemembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The plan list receives the view model, the state and the config as stored,
                    // together with the remembered callback. The box above is its parent node.
                    PremiumPlans.Content(viewModel, state, config, planCallback, composer, 3462)
                    composerImpl.endNode()
                }
                // Every path through this branch returns Unit.
                return Unit
            }
        }
    }
}
