/*
 * Selects one of several composable bodies or modifier factories by index, and all of them share
 * one MutableState. Indices 0, 2 and 6 are lazy-list item bodies that take a LazyItemScope, a
 * Composer and changed flags and return Unit. They build a clickable header row with a title and
 * an up/down arrow, a text input with helper text, and a comments section that shows a placeholder
 * when there are no comments. Every other index turns a Modifier into a clickable one whose click
 * runs a StateToggleAction built from the same state and a code from 12 to 18. Index 0 casts the
 * state's value to Boolean and index 6 to AsyncState, so each instance needs a state whose value
 * matches its index.
 */
package app.permission2

import foundation.ClickableKt
import layout.LayoutWeightElement
import layout.PaddingKt
import layout.SizeKt
import checks.Preconditions
import app.ui.composables.LambdaDispatcher
import app.ui.composables.StateToggleAction
import app.screen.dimen.ScreenScale
import app.compose.util2.InteractionSourceFactory
import font.FontWeight
import inputs.InputFields
import androidx.compose.foundation.interaction.MutableInteractionSource
import layout.Arrangement
import layout.ColumnKt
import layout.RowKt
import layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import material.IconKt
import material.TextKt
import material.Typography
import material.TypographyKt
import node.ComposeUiNodeSetters
import org.syretec.galvebex.features.community.data.Post
import res.ColorResourcesKt
import res.StringResourcesKt
import app.ui.components2.UiHelpers
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.Updater
import spacing.Spacing
import t8.b_2 as AsyncState
import text.TextStyle
import app.theme.AppTypography
import app.compose.ui.Alignments
import ui.ComposedModifier
import ui.EmptyModifier
import ui.Modifier
import unit.TextUnits
import app.ui.util.ComposeHelpers
import widgets.Widgets

/**
 * index is fixed per instance, and any value above 8 or below 0 falls to the last clickable
 * branch, which uses action code 18.
 */
class PostScreenContent(
    private val isCommentsExpanded: MutableState<Any?>,
    private val index: Int
) : (Any, Any, Any?) -> Any {
    /**
     * Arguments are untyped. Item branches expect p1 as a LazyItemScope, p2 as a Composer and p3
     * as a Number of changed bits. Modifier branches expect p1 as a Modifier and p2 as a Composer
     * and ignore p3. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any?) : Any {
        return when (index) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the changed bits under mask 0x11 equal 16 and the
                // composer is skipping. For example, changed = 0x10 jumps to the group end, while
                // 0x11, 0x01 or 0 all recompose the row.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifierCompanion = EmptyModifier.INSTANCE
                    // Combines full width with a LambdaDispatcher built from the shared state and
                    // code 29. The result is a composed modifier, so it is materialized against
                    // this composer before it is set on the node.
                    val rowModifier = ComposedModifier.composed(
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        LambdaDispatcher(isCommentsExpanded, 29)
                    )
                    // Children are laid out from the start edge and centred vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 48)
                    val composerImpl = composer as Composer
                    // Folds the 64-bit compound key into an int hash
                    val rowKeyLong = composerImpl.compositeKeyHashCode
                    // For example, a key of 0x0000000100000002 folds to 3, because the high word 1
                    // is XORed into the low word 2.
                    val rowKeyHash = (rowKeyLong xor (rowKeyLong ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
                    val factory = ComposeUiNodeSetters.Constructor
                    // Emits the layout node for the row
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, so the node tree keeps its shape.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, ComposeUiNodeSetters.SetMeasurePolicy)
                    Updater.set(composer, rowLocals, ComposeUiNodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                    // The key hash is written when the node is new, or when the remembered value
                    // differs from the freshly folded hash. An unchanged recomposition leaves it
                    // untouched.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, ComposeUiNodeSetters.SetModifier)
                    val title = StringResourcesKt.stringResource(composer, StringResources.accessibility_permission_title_3)
                    val baseStyle = AppTypography.primary.textStyle
                    val titleSize = TextUnits.pack(ScreenScale.scaleSp(16), 4294967296L)
                    val titleWeight = FontWeight.Medium
                    // Overrides the colour, size and weight of the primary text style. The size is
                    // 16 scaled sp with the same packing constant used for every size in this
                    // file.
                    val titleStyle = TextStyle.copy(
                        baseStyle, ColorResourcesKt.colorResource(composer, ColorResources.color_01A661), titleSize,
                        titleWeight, null, null, 0L, null, 5, 0L, null, null, 16744440
                    )
                    // Guards the weight used by the title: it must be greater than zero, otherwise
                    // an IllegalArgument is thrown before any text is emitted.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The title carries weight 1 with fill, so it takes all leftover row width and
                    // pushes the 8-unit spacer and the 26-unit arrow to the end.
                    TextKt.Text(
                        title, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65532
                    )
                    SpacerKt.Spacer(composer, SizeKt.size(modifierCompanion, ScreenScale.scaleDp(8)))
                    // The arrow points up when the state is true and down when it is false. The
                    // cast throws if the state holds something other than a Boolean.
                    IconKt.Icon(
                        UiHelpers.painterResource(
                            if ((isCommentsExpanded.value as Boolean)) DrawableResources.ic_arrow_up else DrawableResources.ic_arrow_down,
                            0,
                            composer
                        ),
                        null,
                        SizeKt.size(modifierCompanion, ScreenScale.scaleDp(26)), 0L, composer, 432, 8
                    )
                    // Closes the row node opened by startReusableNode. Each start needs exactly
                    // one matching endNode, or the group structure no longer lines up.
                    composerImpl.endNode()
                }
                Unit
            }

            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Reads a remembered value using two group keys. This branch then calls
                // endReplaceGroup twice, once after the interaction source is resolved and once
                // after the clickable is built, and the same sequence repeats in every modifier
                // branch.
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                // When nothing is remembered yet, the empty sentinel is returned and a new
                // interaction source is created. Otherwise the remembered instance is reused.
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // The click runs a StateToggleAction on the shared state with code 12. Only the
                // code differs between this branch and the other modifier branches.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 12), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as index 0: bits 16 under mask 0x11 while the composer
                // is skipping.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val hint = StringResourcesKt.stringResource(composer, StringResources.write_the_title_of_your_post)
                    val hintSize = TextUnits.pack(ScreenScale.scaleSp(15), 4294967296L)
                    // The shared state itself is handed to the input along with the hint text,
                    // using a 15 scaled sp size.
                    InputFields.TextInput(
                        hint, isCommentsExpanded, 0, hintSize, 5, 0.0f, 0L, 0L, 0, 0L, 0L, null, composer,
                        3120, 0, 16356
                    )
                    val modifierCompanion = EmptyModifier.INSTANCE
                    // The helper text sits between a 7-unit spacer above and a 24-unit spacer
                    // below.
                    Spacing.VerticalSpacer(7, modifierCompanion, composer)
                    val description = StringResourcesKt.stringResource(composer, StringResources.this_will_be_publicly_visible)
                    val localTypography = TypographyKt.LocalTypography
                    // Unlike the other text here, the base style comes from the LocalTypography
                    // composition local, so it follows whatever Typography an ancestor provides.
                    val baseStyle = ((composer as Composer).consume(localTypography) as Typography).textStyle
                    val descriptionSize = TextUnits.pack(ScreenScale.scaleSp(12), 4294967296L)
                    val descriptionWeight = FontWeight.Medium
                    TextKt.Text(
                        description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            baseStyle, ColorResourcesKt.colorResource(composer, ColorResources.community_desc_color),
                            descriptionSize, descriptionWeight, null, null, 0L, null, 5, 0L, null, null, 16744440
                        ),
                        composer, 0, 0, 65534
                    )
                    Spacing.VerticalSpacer(24, modifierCompanion, composer)
                }
                Unit
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Identical to index 1 except that the toggle uses code 13.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 13), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Identical to index 1 except that the toggle uses code 14.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 14), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Identical to index 1 except that the toggle uses code 15.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 15), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as the other item bodies.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifierCompanion = EmptyModifier.INSTANCE
                    // Full width, with scaled padding of 20 and 0 around the whole comments
                    // column.
                    val columnModifier = PaddingKt.padding(
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        ScreenScale.scaleDp(20), ScreenScale.scaleDp(0)
                    )
                    val horizontalAlignment = Alignments.CenterHorizontally
                    // Children are stacked from the top and centred horizontally.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    // Folds the 64-bit compound key into an int hash
                    val columnKeyLong = composerImpl.compositeKeyHashCode
                    val columnKeyHash = (columnKeyLong xor (columnKeyLong ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
                    val factory = ComposeUiNodeSetters.Constructor
                    // Emits the layout node for the column
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters are kept in locals so that the inner header row below can apply
                    // them in the same order: policy, locals, key hash, modifier.
                    val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeSetters.SetModifier
                    Updater.set(composer, columnMaterialized, setModifier)
                    // Full width, with scaled padding of 12, 18, 12 and 19 around the header row.
                    val rowModifier = PaddingKt.padding(
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        ScreenScale.scaleDp(12), ScreenScale.scaleDp(18), ScreenScale.scaleDp(12), ScreenScale.scaleDp(19)
                    )
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.Top, composer, 0)
                    // Recomputed after the column node is open, so the row's hash reflects its own
                    // position inside the column rather than the column's.
                    val rowKeyLong = composerImpl.compositeKeyHashCode
                    val rowKeyHash = (rowKeyLong xor (rowKeyLong ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
                    // Emits the layout node for the header row
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        // Uses the same node factory as the column, and a new node is created only
                        // while inserting.
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, setModifier)
                    val commentsTag = StringResourcesKt.stringResource(composer, StringResources.comments_tag)
                    // The secondary typography is kept in a local so the empty-state text can
                    // reuse its style along with the SemiBold weight.
                    val typography = AppTypography.secondary
                    val tagBaseStyle = typography.textStyle
                    val tagSize = TextUnits.pack(ScreenScale.scaleSp(16), 4294967296L)
                    val weight = FontWeight.SemiBold
                    TextKt.Text(
                        commentsTag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            tagBaseStyle, ColorResourcesKt.colorResource(composer, ColorResources.white), tagSize,
                            weight, null, null, 0L, null, 5, 0L, null, null, 16744440
                        ),
                        composer, 0, 0, 65534
                    )
                    // Closes only the header row. The column stays open for the divider and the
                    // placeholder and is closed at the end of this branch.
                    composerImpl.endNode()
                    Widgets.Divider(composer, 0)
                    // This replace group wraps the conditional placeholder, so showing or hiding
                    // the placeholder changes only the contents of this group. It is closed before
                    // the column's endNode.
                    composerImpl.startReplaceGroup(-107135752)
                    // Invokes the AsyncState to get the current Post. A null Post and an empty
                    // comment list both show the placeholder, while a non-empty list adds nothing
                    // inside this group.
                    val post = (isCommentsExpanded.value as AsyncState)() as Post?
                    val commentsList = post?.commentsList
                    if (commentsList == null || commentsList.isEmpty()) {
                        // The placeholder is framed by 44-unit spacers above and below.
                        Spacing.VerticalSpacer(44, modifierCompanion, composer)
                        val emptyText = StringResourcesKt.stringResource(composer, StringResources.no_comments_yet)
                        val emptyBaseStyle = typography.textStyle
                        val emptySize = TextUnits.pack(ScreenScale.scaleSp(14), 4294967296L)
                        // Same secondary base style, white colour and SemiBold weight as the tag,
                        // at 14 scaled sp. The only other difference from the tag style is the 3
                        // in place of 5.
                        val emptyStyle = TextStyle.copy(
                            emptyBaseStyle, ColorResourcesKt.colorResource(composer, ColorResources.white), emptySize,
                            weight, null, null, 0L, null, 3, 0L, null, null, 16744440
                        )
                        // The placeholder text spans the full column width.
                        TextKt.Text(
                            emptyText, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65532
                        )
                        Spacing.VerticalSpacer(44, modifierCompanion, composer)
                    }
                    // Must close before endNode below, so that the group nests inside the column
                    // node.
                    composerImpl.endReplaceGroup()
                    // Closes the column node opened at the start of this branch, after its header
                    // row, divider and placeholder group.
                    composerImpl.endNode()
                }
                Unit
            }
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Identical to index 1 except that the toggle uses code 16.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 16), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Identical to index 1 except that the toggle uses code 17.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 17), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                val remembered = ComposeHelpers.rememberedValueInGroups(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.empty) InteractionSourceFactory.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Reached for index 9 and above or for a negative index. The toggle uses code 18.
                val clickableModifier = ClickableKt.clickable(
                    modifier, interactionSource, null, false, null,
                    StateToggleAction(isCommentsExpanded, 18), 28
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
        }
    }
}
