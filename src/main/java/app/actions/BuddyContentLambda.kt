/*
 * Lays out the padded body of the screen as one box node that hosts a lazy column. invoke casts
 * its arguments to the scaffold's PaddingValues, the Composer and an Int mask, folds a padding
 * comparison into that mask and skips when allowed. Otherwise it creates or reuses the box node
 * and writes its measure policy, composition locals, key hash and modifier. It then remembers a
 * LazyStrictModeList built from the title, subtitle, confirmation type, context, callback and
 * state, and hands it to lazyColumn as the column's content. The kind value selects one of two
 * matching branches and is forwarded to LazyStrictModeList.
 */
package app.actions

import android.content.Context
import app.dialogs.ConfirmationType
import functions.ComposableFunction
import layout.BoxLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import node.CompositeKeyHashSetter
import node.NodeFactory
import node.NodeFunctions
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import runtime.Updater
import app.compose.ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import helpers.ComposeHelpers

/**
 * The field named onClick holds a ConfirmationType, not a click callback; it reaches
 * LazyStrictModeList as that constructor's last argument.
 */
class BuddyContentLambda(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val state: MutableState<*>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val onAction: Function0<*>,
    @JvmField val onClick: ConfirmationType,
) : ComposableFunction {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val paddingValues = paddingArg as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When neither bit 2 nor bit 4 of changed is set, the composer compares the
                // padding and ORs in 4 if it changed or 2 if not; otherwise the caller's bits are
                // kept unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed
                // With changed = 16 and unchanged padding, dirty = 18 and 18 & 0x13 = 18, so the
                // body may skip. With changed padding, dirty = 20 and 20 & 0x13 = 16, so it
                // recomposes.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Box node holding the padded sheet content
                    val modifier: Modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c,
                        paddingValues)
                    val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                    val composerImpl = composer as Composer
                    val compoundKeyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit hash into 32 bits by xoring its high half into its low
                    // half: 0x1_00000002 becomes 0x1_00000003, and toInt keeps 3.
                    val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = ComposedModifiers.materialize(composer, modifier)
                    val factory: NodeFactory = NodeFunctions.CONSTRUCTOR
                    // Opens the node that the Updater.set calls below write into and that endNode
                    // closes. createNode builds it on first insertion; useNode reuses the existing
                    // node on later passes.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeFunctions.SET_MEASURE_POLICY)
                    Updater.set(composer, localMap, NodeFunctions.SET_COMPOSITION_LOCAL_MAP)
                    val setKeyHash: CompositeKeyHashSetter = NodeFunctions.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs from keyHash, so an unchanged hash triggers no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeFunctions.SET_MODIFIER)
                    // This replace group wraps only the remember step, so the cached content sits
                    // in its own group; it is closed before lazyColumn runs.
                    composerImpl.startReplaceGroup(2018587781)
                    val title = this.title
                    val titleChanged = composerImpl.changed(title)
                    val subtitle = this.subtitle
                    // Boolean or does not short-circuit, so every changed call runs on every pass
                    // and the composer compares the same slots in the same order each time.
                    val subtitleChanged = titleChanged or composerImpl.changed(subtitle)
                    val onClick = this.onClick
                    val onClickChanged = subtitleChanged or composerImpl.changed(onClick)
                    val context = this.context
                    val contextChanged = onClickChanged or composerImpl.changedInstance(context)
                    val onAction = this.onAction
                    val invalid = contextChanged or composerImpl.changed(onAction)
                    // Cached content callback, rebuilt when any input changes
                    var remembered = composerImpl.rememberedValue()
                    // The content is rebuilt when any of the five compared inputs changed, or when
                    // the slot still holds the EMPTY sentinel on first composition.
                    if (invalid || remembered === ComposerDefaults.EMPTY) {
                        val content = LazyStrictModeList(0, context, state as MutableState<Any?>, title, subtitle, onAction as () -> Unit, onClick)
                        composerImpl.updateRememberedValue(content)
                        remembered = content
                    }
                    val onContent = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    app.community.post.lazyColumn(null, null, null, null, null, null, false, null, onContent, composer, 0, 511)
                    // Closes the box node after lazyColumn has run, so the column is composed as
                    // the box's child.
                    composerImpl.endNode()
                }
                Unit
            }
            else -> {
                val paddingValues = paddingArg as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Box node holding the padded sheet content
                    val modifier: Modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c,
                        paddingValues)
                    val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                    val composerImpl = composer as Composer
                    val compoundKeyHash = composerImpl.compositeKeyHashCode
                    val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = ComposedModifiers.materialize(composer, modifier)
                    val factory: NodeFactory = NodeFunctions.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeFunctions.SET_MEASURE_POLICY)
                    Updater.set(composer, localMap, NodeFunctions.SET_COMPOSITION_LOCAL_MAP)
                    val setKeyHash: CompositeKeyHashSetter = NodeFunctions.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeFunctions.SET_MODIFIER)
                    composerImpl.startReplaceGroup(-1689184094)
                    val title = this.title
                    val titleChanged = composerImpl.changed(title)
                    val subtitle = this.subtitle
                    val subtitleChanged = titleChanged or composerImpl.changed(subtitle)
                    val onClick = this.onClick
                    val onClickChanged = subtitleChanged or composerImpl.changed(onClick)
                    val context = this.context
                    val contextChanged = onClickChanged or composerImpl.changedInstance(context)
                    val onAction = this.onAction
                    val invalid = contextChanged or composerImpl.changed(onAction)
                    // Cached content callback, rebuilt when any input changes
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === ComposerDefaults.EMPTY) {
                        // Every kind other than 0 arrives here and builds the list with kind 1.
                        val content = LazyStrictModeList(1, context, state as MutableState<Any?>, title, subtitle, onAction as () -> Unit, onClick)
                        composerImpl.updateRememberedValue(content)
                        remembered = content
                    }
                    val onContent = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    app.community.post.lazyColumn(null, null, null, null, null, null, false, null, onContent, composer, 0, 511)
                    composerImpl.endNode()
                }
                Unit
            }
        }
    }
}
