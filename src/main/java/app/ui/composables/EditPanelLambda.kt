/*
 * Supplies the composable bodies for an edit panel through one three-argument function whose
 * behaviour is picked by caseIndex. The else case draws a bold, scaled title whose modifier is
 * built by case 2. Case 2 makes that modifier clickable with a remembered interaction source. Case
 * 1 draws a text field bound to the state and remembers its change handler. Case 0 lays out a row
 * holding either a placeholder or the inner field, plus an edit icon. The meaning of state.value
 * depends on the case: Boolean in case 0, TextFieldValue in case 1.
 */
package app.ui.composables

import app.screen.dimen.ScreenScale
import fonts.FontWeights
import app.theme.AppTypography as AppFonts
import functions.ComposableFunction3
import graphics.Colors
import image.Images
import androidx.compose.ui.text.input.TextFieldValue
import input.VisualTransformations
import androidx.compose.foundation.interaction.MutableInteractionSource
import keyboard.KeyboardSettings
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayouts
import layout.RowLayouts
import androidx.compose.foundation.lazy.LazyItemScope
import res.Colors as ColorResourceLoader
import app.ui.components2.IconProvider as PainterResourceLoader
import material.Typography as AppTypography
import material.Texts
import material.TypographyLocals
import modifiers.Weights
import node.NodeSetters as ComposeNodeFactories
import app.resources.ColorResources
import app.resources.DrawableResources
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.Updater as Updaters
import screens.ClickLambda
import screens.FieldContentLambda
import helpers.ComposeHelpers as ComposeShared
import sources.InteractionSources
import spacing.Spacing as ComposeHelpers
import n3.k_2 as TextAlignment
import text.TextStyleSpec
import textfield.FieldDefaults
import textfield.TextFields
import app.compose.ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import app.compose.ui.ModifierCompanion
import unit.TextUnits

/** ComposableLambda：EditPanel 相关的多个 lambda。 */
class EditPanelLambda(
    val caseIndex: Int,
    val state: MutableState<*>,
    val text: String,
) : ComposableFunction3 {

    /**
     * Fixes caseIndex at 3, which falls through to the else branch. Note that text comes before
     * state here, the reverse of the primary constructor.
     */
    constructor(text: String, state: MutableState<*>) : this(3, state, text)

    /**
     * p2 is always the Composer and p3 the change flags. p1 is the inner field in case 0, a scope
     * in cases 1 and 3, and the incoming Modifier in case 2. Case 2 returns a Modifier, and every
     * other case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            // Text field decoration: a row with either the placeholder text or the inner field, plus an edit icon
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low flag bits carry no information about innerTextField, they are
                // filled in from changedInstance: 4 if the lambda instance differs, 2 if it is the
                // same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                }
                // Skips only when the masked flags equal 18, meaning bits 16 and 2 are set. For
                // example, changed=16 with the same instance becomes 18, so composition is
                // skipped. With changed=0 the value becomes 2, so the content is composed.
                if ((changed and 0x13) == 18 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its upper and lower halves.
                    // The box below does the same.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, rowModifier)
                    val constructor = ComposeNodeFactories.constructor
                    // Opens the row node, which the endNode call after the image closes. The box
                    // node is opened and closed inside it, so the order of start and end calls
                    // must stay nested.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap
                    Updaters.set(composer, localMap, setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is pushed to the node only on first insertion or when it
                    // differs from the remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        ComposeShared.updateCompositeKeyHash(hash, composerImpl, hash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    Updaters.set(composer, materialized, setModifier)
                    // A false state shows the placeholder text and a true state shows the editable
                    // field. Each branch has its own replace-group key, so switching between them
                    // replaces the content instead of reusing it.
                    if (!(state.value as Boolean)) {
                        composerImpl.startReplaceGroup(-1781908572)
                        // The font size is scaled by ScreenScale before it is packed into a text
                        // unit.
                        val fontSize = TextUnits.pack(ScreenScale.scaledSp(16), 4294967296L)
                        val color = ColorResourceLoader.colorResource(composer, ColorResources.color_878787)
                        // Weight 1 lets the text take the row width left over after the icon.
                        val textModifier = Weights.weight(ModifierCompanion, 1.0f)
                        val textAlign = TextAlignment(5)
                        Texts.text(
                            text, textModifier, color, fontSize, null, 0L, textAlign, 0L, 2, false, 1, 0, null, null,
                            composer, 3072, 3120, 120304,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1781452841)
                        // The box also takes weight 1, so the inner field fills the same space the
                        // placeholder would.
                        val boxModifier = Weights.weight(ModifierCompanion, 1.0f)
                        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                        val boxKeyHash = composerImpl.compositeKeyHashCode
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocalMap = composerImpl.currentCompositionLocalMap
                        val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updaters.set(composer, boxPolicy, setMeasurePolicy)
                        Updaters.set(composer, boxLocalMap, setCompositionLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            ComposeShared.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                        }
                        Updaters.set(composer, boxMaterialized, setModifier)
                        // Only the bits masked by 0xe are passed on to the inner field, so it
                        // receives only the flags recorded for it above.
                        innerTextField.invoke(composer, changed and 0xe)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    // The edit icon sits after either branch, so it appears in both states at a
                    // scaled size of 18.
                    Images.image(
                        PainterResourceLoader.painterResource(DrawableResources.edit_button, 0, composer),
                        androidx.compose.foundation.layout.c_2.j(ModifierCompanion, ScreenScale.scaledDp(18)),
                        null, null, 0.0f, composer, 432, 120,
                    )
                    // Closes the row node opened at startReusableNode above.
                    composerImpl.endNode()
                }
                Unit
            }
            // Container content: text field bound to the state
            1 -> {
                val containerScope = p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when the masked flags equal 16 and the composer allows skipping. Otherwise
                // the field is rebuilt.
                if ((changed and 0x11) == 16 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val keyboardOptions = KeyboardSettings.defaults
                    // state must hold a TextFieldValue in this case, or the cast fails.
                    val value = state.value as TextFieldValue
                    val transparent = Colors.transparent
                    val white = Colors.white
                    // Most field colours are transparent or white. The 0L argument is passed
                    // through as given.
                    val colors = FieldDefaults.colors(
                        transparent, transparent, white, 0L, transparent, white, white, white, composer, 2147469036,
                    )
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion, 1.0f)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(273449368)
                    // The change handler is rebuilt from state only when state has changed or
                    // nothing has been remembered yet. Otherwise the remembered instance is reused
                    // across recompositions.
                    val stateChanged = composerImpl.changed(state)
                    var onValueChange = composerImpl.rememberedValue()
                    if (stateChanged || onValueChange === ComposerConstants.empty) {
                        onValueChange = StateSetterLambda(state as MutableState<Any?>, 6)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = onValueChange as Function1<Any?, Any?>
                    composerImpl.endReplaceGroup()
                    // The field's content lambda is remembered under a fixed key and is built from
                    // the same state and text.
                    TextFields.textField(
                        value, function, fieldModifier, false, null,
                        ComposableLambdas.rememberComposableLambda(
                            -969991586, FieldContentLambda(0, state, text), composerImpl,
                        ),
                        null, null, VisualTransformations.none, keyboardOptions, null, 0, 0, null, colors,
                        composerImpl, 12583296, 221184, 4145016,
                    )
                }
                Unit
            }
            // composed {}: clickable modifier with a remembered interaction source
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // Reads any interaction source remembered under the two group keys. The two
                // endReplaceGroup calls below end groups after the source is read and after the
                // modifier is built.
                val remembered = ComposeShared.rememberedInGroups(composerImpl, -1466160160, -1959908694)
                // The empty sentinel means nothing is remembered yet, so a new source is created.
                // Later recompositions get the stored one.
                val interactionSource = (
                    if (remembered === ComposerConstants.empty) {
                        InteractionSources.createRemembered(composerImpl)
                    } else {
                        remembered
                    }
                ) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Wraps the incoming modifier in a click handler built from this panel's state and
                // text. The result is this case's return value instead of Unit.
                val clickable = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, ClickLambda(5, state, text), 28,
                )
                composerImpl.endReplaceGroup()
                clickable
            }
            // Lazy list item: clickable title text followed by a spacer
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked flags equal 16 and skipping is allowed.
                if ((changed and 0x11) == 16 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val localTypography = TypographyLocals.localTypography
                    // Starts from the heading style of the current typography, so theme changes
                    // flow into the title.
                    val baseStyle = ((composer as Composer).consume(localTypography) as AppTypography).heading
                    val fontFamily = AppFonts.latoFamily
                    // Overrides the size with a scaled 20, the weight with bold and the family
                    // with Lato, and keeps the other fields of the heading style.
                    val titleStyle = TextStyleSpec.copyWith(
                        baseStyle, 0L, TextUnits.pack(ScreenScale.scaledSp(20), 4294967296L), FontWeights.bold,
                        null, fontFamily, 0L, null, 5, 0L, null, null, 16744409,
                    )
                    // Case 2 of this class builds the title's modifier lazily through composed, so
                    // the clickable part gets its own remembered interaction source.
                    val titleModifier = ComposedModifiers.composed(ModifierCompanion, EditPanelLambda(2, state, text))
                    Texts.text(
                        text, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65532,
                    )
                    // Adds a vertical gap of 10 after the title inside the list item.
                    ComposeHelpers.verticalSpacer(10, ModifierCompanion, composer)
                }
                Unit
            }
        }
    }
}
