package app.ui.composables

import app.community.post.SheetPanel
import app.compose.groups.ComposerGroups
import node.NodeSetters as ComposeNodeFactories
import app.compose.runtime.ComposableFunctions
import app.compose.runtime.ComposeContext
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import app.compose.runtime.ObservableState
import androidx.compose.runtime.MutableState
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import app.compose.ui.ModifierCompanion
import layout.BoxLayouts
import app.layout.ContentPadding
import app.ui.spacing.Spacing
import app.links.AppUtils

/**
 * LambdaDispatcher's kinds 0 (a sheet body over AppUtils.ShowTimePicker(flag state), which no file
 * declares: no caller says which time it picks or where the picked time goes), 1 and 13 (scaffold
 * bodies whose lists hold StateSetterLambda cases 1 and 8, StateSetterLambdaWaitingKinds, waiting on
 * StateComposableLambda), split off LambdaDispatcherAppKinds (r31-a), lines intact. No file
 * constructs them.
 */
class LambdaDispatcherWaitingKinds(valueState: ObservableState<Boolean>, lambdaId: Int) : LambdaDispatcherAppKinds(valueState, lambdaId) {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // Skipping needs bit 4 set and bit 0 clear in changed, and the composer must also
                // report skipping. For example, changed = 16 gives 16 and 0x11 = 16, so the branch
                // may skip; changed = 17 gives 17 and recomposes. While skipped, the previous
                // output stays and valueState is not read again.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppUtils.ShowTimePicker(valueState, composer, 6)
                    Spacing.VerticalSpace(20, ModifierCompanion.INSTANCE, composer)
                }
                Unit
            }

            1 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // fold in whether the padding changed when the caller did not say so
                val dirty =
                    if ((changed and 6) == 0) {
                        // Bits 1 and 2 both clear means the caller gave no verdict on the padding,
                        // so the composer is asked. It adds 4 if the padding changed and 2 if it
                        // did not. For example, changed = 16 with the same padding gives dirty =
                        // 18.
                        changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                    } else {
                        changed
                    }
                // The 0x13 mask checks bits 0, 1 and 4. With dirty = 18 the masked value is 18, so
                // the branch can skip. A changed padding gives dirty = 20, whose masked value is
                // 16, so the branch recomposes.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val imePadding =
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding)
                    val composerImpl = composer as Composer
                    // The setter is remembered once under this group key and reused, so onChange
                    // keeps the same identity across recompositions. It captures the valueState
                    // from the first composition at this slot. Changing the key discards the
                    // stored setter.
                    composerImpl.startReplaceGroup(-2093938630)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue === ComposerConstants.EMPTY) {
                        rememberedValue = StateSetterLambdaWaitingKinds(valueState as MutableState<Any?>, 1)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onChange = rememberedValue as Function1<*, *>
                    // This closes only the replace group opened above; SheetPanel is emitted after
                    // it, outside that group.
                    composerImpl.end(false)
                    SheetPanel(
                        imePadding,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        onChange,
                        composerImpl,
                        805306368,
                        510,
                    )
                }
                Unit
            }

            13 -> {
                val padding2 = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // fold in whether the padding changed when the caller did not say so
                val dirty =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(padding2)) 4 else 2)
                    } else {
                        changed
                    }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val imePadding2 =
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, padding2)
                    val boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val aVar = composer as Composer
                    val keyHash = aVar.compositeKeyHash
                    // The 64-bit composite key hash is folded into an Int by xoring its high half
                    // into its low half. For example, 0x0000000100000002 becomes 3.
                    val value = (keyHash xor (keyHash ushr 32)).toInt()
                    val modified = aVar.currentLocalMap()
                    val composed = ClickModifiers.materialize(composer, imePadding2)
                    val lambda = ComposeNodeFactories.nodeFactory
                    // emit the layout node
                    aVar.startReusableNode()
                    if (aVar.inserting) {
                        aVar.createNode(lambda)
                    } else {
                        aVar.useNode()
                    }
                    ComposableFunctions.setNodeValue(composer, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposableFunctions.setNodeValue(composer, modified, ComposeNodeFactories.setLocalMap)
                    val lambda2 = ComposeNodeFactories.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from the freshly folded one. Unchanged recompositions do not rewrite it.
                    if (aVar.inserting || aVar.rememberedValue() != value) {
                        ComposerGroups.updateKeyHash(value, aVar, value, lambda2)
                    }
                    ComposableFunctions.setNodeValue(composer, composed, ComposeNodeFactories.setModifier)
                    aVar.startReplaceGroup(-2026317128)
                    var rememberedValue2 = aVar.rememberedValue()
                    if (rememberedValue2 === ComposerConstants.EMPTY) {
                        // Same remembering scheme as id 1, but with setter index 8 in place of 1.
                        rememberedValue2 = StateSetterLambdaWaitingKinds(valueState as MutableState<Any?>, 8)
                        aVar.updateRememberedValue(rememberedValue2)
                    }
                    val onChange = rememberedValue2 as Function1<*, *>
                    aVar.end(false)
                    // The padding is already applied to the enclosing box, so unlike id 1 this
                    // panel gets null in the padding slot.
                    SheetPanel(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        onChange,
                        composer,
                        805306368,
                        511,
                    )
                    // This closes the node opened by startReusableNode, so the panel above becomes
                    // its child.
                    aVar.end(true)
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}
