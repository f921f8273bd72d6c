/*
 * Renders a feedback card for the landing page through one composable callable that takes three
 * arguments and picks its body from caseIndex. Any caseIndex other than 0 emits, only while its
 * boolean argument is true, an outer box, an inner aligned box, and a column holding a gradient
 * glass card, with a satisfaction image placed beside the column. The card's content is a second
 * instance of this class with caseIndex 0, handed to GlassLookContainer. That body draws the close
 * button, the five stars driven by rating, one chip per onboarding value coloured from
 * selectedIndices, the suggestion field and a submit button. Both instances carry the same view
 * models and state objects, so clicks and input inside the card act on the state the caller passed
 * in.
 */
package app.landing.content

import app.ui.composables.RatingStarAction as IndexedAction
import app.landing.content.FeedbackActionLambda as SubmitFeedbackAction
import app.ui.composables.LandingPageAction as ViewModelAction
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources.ColorResources as Colors
import app.resources.DrawableResources as Drawables
import app.resources.StringResources as Strings
import borders.Borders
import collections.Iterables
import collections.Lists
import app.screen.dimen.ScreenScale as Scale
import fonts.FontWeights
import functions.ComposableFunction3 as ThreeArgFunction
import app.ui.components.GlassLookContainer
import gradients.Gradients
import graphics.ColorValue
import graphics.ColorUtils as PlainShapes
import image.Images
import inputs.Inputs
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.IconKit as Icons
import material.Texts
import material.TypeScale
import material.TypographyLocals
import measure.ScaleModes
import node.NodeSetters
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackViewModel
import res.ColorLookup
import res.Dividers
import res.Painters
import common.TextResources as StringLookup
import runtime.ComposeShortcuts
import androidx.compose.runtime.Composer
import g1.a1_2 as MutableState
import runtime.NodeUpdater
import app.compose.runtime.RatingState
import shapes.RoundedShapes
import spacing.Spacing
import text.TextStyle as TextSpec
import app.compose.ui.Alignments
import ui.BaseModifier
import app.compose.ui.ClickModifiers as ModifierHelpers
import units.TextUnits
import keys.CompositeKeys
import app.ui.composables.end
import app.ui.composables.currentLocalMap as localMap

/**
 * Holds every object the feedback card reads or hands to click actions, plus caseIndex, which
 * selects the body that invoke runs. The only place shown that builds an instance with caseIndex 0
 * is the other branch. That instance copies every other field unchanged, so the outer and inner
 * bodies share viewModel, rating, selectedIndices, feedbackViewModel, suggestionState and
 * submitState.
 */
class LandingPageContentLambda(
    @JvmField val viewModel: LandingPageViewModel,
    @JvmField val suggestionState: MutableState,
    @JvmField val rating: RatingState,
    @JvmField val onBoardingValues: List<OnBoardingValueWithIdModel>,
    @JvmField val selectedIndices: SnapshotStateList<Int>,
    @JvmField val feedbackViewModel: UserFeedbackViewModel,
    @JvmField val submitState: MutableState,
    @JvmField val caseIndex: Int,
) : ThreeArgFunction {

    /**
     * The three untyped arguments are cast per branch. p1 is a b_2 for caseIndex 0 and a Boolean
     * otherwise, p2 is the Composer in both, and p3 is a Number holding the caller's change flags.
     * A value of the wrong type in any slot throws ClassCastException at its cast. Both branches
     * return Unit, whether they skipped or emitted nodes.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 is matched explicitly. Any other value, negative or large, takes the outer-card
        // branch.
        when (caseIndex) {
            0 -> {
                // Content of the glass card: close button, star rating, option chips, suggestion field and submit button
                val boxScope = p1 as b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val chipAlignment = Alignments.chipAlignment
                val rowAlignment = Alignments.rowAlignment
                // When neither of the bits masked by 6 is set in changed, the composer is asked
                // whether boxScope differs from the previous pass, and 4 is ORed in if it does, 2
                // if it does not. Example: changed = 16 with an unchanged boxScope gives 18, and
                // with a changed boxScope gives 20.
                val flags = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(boxScope)) 4 else 2) else changed
                // Skip when nothing changed since the last composition
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The blurred background is emitted first among the card's children, with
                    // boxScope.b applied to a modifier built by c_2.c with 1.0f.
                    val blurBackground = Painters.painter(Drawables.blur_background1, 0, composer)
                    val base = BaseModifier.INSTANCE
                    Images.image(blurBackground, boxScope.b(c_2.c(base, 1.0f)), null, ScaleModes.backgroundScale, 0.0f, composer,
                        24624, 104)
                    // The header box receives Scale.dp(16) through layout.a.i and is placed with
                    // contentAlignment through the card's boxScope.
                    val headerModifier = boxScope.a(androidx.compose.foundation.layout.a.i(base, Scale.dp(16)), Alignments.contentAlignment)
                    val headerPolicy = BoxPolicies.policy(Alignments.boxDefault, false)
                    val impl = composer as Composer
                    // The key hash, locals and materialized modifier are all captured before
                    // startNode. They are written into the node only after it has been created or
                    // reused.
                    val headerKey = impl.compositeKeyHashCode
                    // compositeKeyHashCode is a Long. Xor with its upper 32 bits folds both halves into
                    // the Int kept on the node. A key of 0x1_0000_0002 gives 0x1_0000_0003, which
                    // truncates to 3.
                    val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
                    val headerLocals = impl.localMap()
                    val headerContent = ModifierHelpers.materialize(composer, headerModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Start a layout node for the header box
                    impl.startNode()
                    // inserting is true when this position is composed for the first time, so a
                    // fresh node is built from nodeFactory. On later passes the existing node is
                    // reused, and only the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.update(composer, headerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.update(composer, headerLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is always written on insertion. After that it is written only
                    // when the remembered value differs from the freshly computed hash, so an
                    // unchanged position skips this node update.
                    if (impl.inserting || impl.rememberedValue() != headerHash) {
                        CompositeKeys.updateKeyHash(headerHash, impl, headerHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    // In every node in this file the modifier is set last, after the measure
                    // policy, the locals and the key hash.
                    NodeUpdater.update(composer, headerContent, setModifier)
                    // The close icon is the header box's only child. Its modifier applies
                    // Scale.dp(25) through c_2.j and makes it clickable with a ViewModelAction
                    // built from viewModel and 8.
                    val closeIcon = Painters.painter(Drawables.ic_baseline_close_24, 0, composer)
                    val closeTint = ColorLookup.color(composer, Colors.white)
                    Icons.icon(closeIcon, null,
                        ModifierHelpers.clickable(c_2.j(base, Scale.dp(25)), ViewModelAction(viewModel, 8)), closeTint,
                        composer, 48, 0)
                    // Each startNode in this file is paired with exactly one end(true), and the
                    // children emitted between the two belong to that node.
                    impl.end(true)

                    // The column under the header takes Scale.dp(16) and Scale.dp(30) through the
                    // nested layout.a calls, wrapped around c_2.c with 1.0f.
                    val columnAlignment = Alignments.columnAlignment
                    val columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.m(c_2.c(base,
                        1.0f), 0.0f, Scale.dp(16), 0.0f, 0.0f, 13), Scale.dp(30), 0.0f, 2)
                    val columnPolicy = ColumnPolicies.policy(Arrangements.column, columnAlignment, composer, 48)
                    val columnKey = impl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = impl.localMap()
                    val columnContent = ModifierHelpers.materialize(composer, columnModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, columnLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        CompositeKeys.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    // Unlike the header, the column does not apply its materialized modifier
                    // through its own NodeUpdater.update call. It passes that modifier and
                    // setModifier to heightAfterModifier together with 50, and the result is used
                    // as a spacer's modifier.
                    Spacers.spacer(composer, ComposeShortcuts.heightAfterModifier(composer, columnContent, setModifier, 50, base))
                    val okayText = StringLookup.string(composer, Strings.okay)
                    val typographyLocal = TypographyLocals.local
                    // Each text consumes the typography local again and copies its body style with
                    // white, a size packed from Scale.sp and a weight. The title uses 20 and
                    // FontWeights.emphasis.
                    val titleStyle = (impl.consume(typographyLocal) as TypeScale).body
                    val titleSize = TextUnits.pack(Scale.sp(20), 4294967296L)
                    val titleWeight = FontWeights.emphasis
                    Texts.text(okayText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextSpec.copy(titleStyle, ColorLookup.color(composer, Colors.white), titleSize, titleWeight, null, null, 0L, null, 3, 0L, null,
                            null, 16744440), composer, 0, 0, 65534)
                    // A vertical space of 10 separates the title from the star row.
                    Spacing.verticalSpace(10, base, composer)

                    // Row of five rating stars
                    val starArrangement = Arrangements.starRow
                    // The star row is built with c_2.c at 1.0f, and its row policy combines
                    // starRow with rowAlignment.
                    val starRowModifier = c_2.c(base, 1.0f)
                    val starRowPolicy = RowPolicies.policy(starArrangement, rowAlignment, composer, 54)
                    val starRowKey = impl.compositeKeyHashCode
                    val starRowHash = (starRowKey xor (starRowKey ushr 32)).toInt()
                    val starRowLocals = impl.localMap()
                    val starRowContent = ModifierHelpers.materialize(composer, starRowModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, starRowPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, starRowLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != starRowHash) {
                        CompositeKeys.updateKeyHash(starRowHash, impl, starRowHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, starRowContent, setModifier)
                    // The star loop runs inside a replace group. That group is closed by
                    // end(false) straight after the loop, before the row node itself closes with
                    // end(true).
                    impl.startReplaceGroup(-332800156)
                    // IntRange(1, 5) is inclusive, so there are exactly five stars. A star is
                    // filled when rating.intValue is at least its number. A rating of 3 fills
                    // stars 1 to 3 and leaves 4 and 5 empty. A rating of 0 or less leaves all five
                    // empty, and anything above 5 fills all five.
                    for (item in Iterables.toList(IntRange(1, 5)) as Iterable<*>) {
                        val star = (item as Number).toInt()
                        // Only the drawable changes from star to star. The FFFBB540 colour and the
                        // Scale.dp(36) size are the same for all five.
                        val starIcon = Painters.painter(if (rating.intValue >= star) Drawables.filled_star1 else Drawables.empty_star, 0, composer)
                        val starColor = ColorLookup.color(composer, Colors.FFFBB540)
                        // No click modifier is attached to the star icons in this body, so this
                        // row only displays rating.
                        Icons.icon(starIcon, null, c_2.j(base, Scale.dp(36)), starColor, composer, 432, 0)
                        // A horizontal space of 8 follows every star, the fifth included, so the
                        // row ends with a trailing gap.
                        Spacing.horizontalSpace(8, base, composer)
                    }
                    impl.end(false)
                    impl.end(true)

                    // A spacer from Scale.dp(25) separates the stars from the subtitle, which is
                    // drawn at size 16 with emphasis weight.
                    Spacers.spacer(composer, c_2.d(base, Scale.dp(25)))
                    val improveText = StringLookup.string(composer, Strings.where_we_can_imporove)
                    val subtitleStyle = (impl.consume(TypographyLocals.local) as TypeScale).body
                    val subtitleSize = TextUnits.pack(Scale.sp(16), 4294967296L)
                    val subtitleWeight = FontWeights.emphasis
                    Texts.text(improveText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextSpec.copy(subtitleStyle, ColorLookup.color(composer, Colors.white), subtitleSize, subtitleWeight, null, null, 0L, null, 3, 0L, null,
                            null, 16744440), composer, 0, 0, 65534)
                    // A vertical space of 18 separates the subtitle from the chip row.
                    Spacing.verticalSpace(18, base, composer)

                    // Row of selectable option chips
                    val chipArrangement = Arrangements.chipRow
                    // The chip row uses the same full-width modifier as the star row, with the
                    // chipRow arrangement.
                    val chipRowModifier = c_2.c(base, 1.0f)
                    val chipRowPolicy = RowPolicies.policy(chipArrangement, rowAlignment, composer, 54)
                    val chipRowKey = impl.compositeKeyHashCode
                    val chipRowHash = (chipRowKey xor (chipRowKey ushr 32)).toInt()
                    val chipRowLocals = impl.localMap()
                    val chipRowContent = ModifierHelpers.materialize(composer, chipRowModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, chipRowPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, chipRowLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != chipRowHash) {
                        CompositeKeys.updateKeyHash(chipRowHash, impl, chipRowHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, chipRowContent, setModifier)
                    // As with the stars, the chips sit in a replace group that is closed with
                    // end(false) before the row node closes.
                    impl.startReplaceGroup(-332728092)
                    // index counts positions in onBoardingValues from 0. It is the value stored in
                    // and compared against selectedIndices, not any id carried by the model.
                    var index = 0
                    for (model in onBoardingValues) {
                        val nextIndex = index + 1
                        // index can only become negative after passing Int.MAX_VALUE. In that case
                        // throwIndexOverflow stops the loop rather than letting it go on with
                        // negative positions.
                        if (index < 0) {
                            Lists.throwIndexOverflow()
                        }
                        // The rounded background and the border of width Scale.dp(1) take the same
                        // colour: day_week_toggle_foreground_color when selectedIndices contains
                        // this index, otherwise overlay_light_10. Example: with selectedIndices =
                        // [0, 2] and three values, chips 0 and 2 show the toggle colour and chip 1
                        // the light overlay. Clicking passes selectedIndices and this index to
                        // IndexedAction.
                        val chipModifier = Spacing.roundedBorder(5,
                            ComposeShortcuts.roundedBackground(5, ModifierHelpers.clickable(base, IndexedAction(selectedIndices, index, 2)),
                                ColorLookup.color(composer,
                                    if (selectedIndices.contains(index)) Colors.day_week_toggle_foreground_color
                                    else Colors.overlay_light_10)), Scale.dp(1),
                            ColorLookup.color(composer,
                                if (selectedIndices.contains(index)) Colors.day_week_toggle_foreground_color
                                else Colors.overlay_light_10))
                        val verticalPadding = Scale.dp(7)
                        // The chip text is padded with Scale.dp(10) and a vertical padding of
                        // Scale.dp(7) through layout.a.j.
                        val chipBoxModifier = androidx.compose.foundation.layout.a.j(chipModifier, Scale.dp(10), verticalPadding)
                        val chipPolicy = BoxPolicies.policy(chipAlignment, false)
                        val chipKey = impl.compositeKeyHashCode
                        val chipHash = (chipKey xor (chipKey ushr 32)).toInt()
                        val chipLocals = impl.localMap()
                        val chipContent = ModifierHelpers.materialize(composer, chipBoxModifier)
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.update(composer, chipPolicy, setMeasurePolicy)
                        NodeUpdater.update(composer, chipLocals, setLocalMap)
                        if (impl.inserting || impl.rememberedValue() != chipHash) {
                            CompositeKeys.updateKeyHash(chipHash, impl, chipHash, setKeyHash)
                        }
                        NodeUpdater.update(composer, chipContent, setModifier)
                        // The label is model.value as given, drawn in white at size 11 with
                        // FontWeights.regular.
                        val chipText = model.value
                        val chipStyle = (impl.consume(TypographyLocals.local) as TypeScale).body
                        val chipSize = TextUnits.pack(Scale.sp(11), 4294967296L)
                        val chipWeight = FontWeights.regular
                        Texts.text(chipText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextSpec.copy(chipStyle, ColorLookup.color(composer, Colors.white), chipSize, chipWeight, null, null, 0L, null, 3, 0L, null,
                                null, 16744440), composer, 0, 0, 65534)
                        // This closes the chip box. A spacer from Scale.dp(6) then follows every
                        // chip, the last one included.
                        impl.end(true)
                        Spacers.spacer(composer, c_2.m(base, Scale.dp(6)))
                        index = nextIndex
                    }
                    // An empty onBoardingValues still opens and closes the replace group and the
                    // row node, which leaves an empty row.
                    impl.end(false)
                    impl.end(true)

                    Spacers.spacer(composer, c_2.d(base, Scale.dp(20)))
                    // The suggestion field receives the hint string, suggestionState, a size of
                    // 15, the amp_transparent background and the accent and outline colours. A
                    // divider in outlineColor with rectangleShape follows it.
                    val suggestionHint = StringLookup.string(composer, Strings.any_other_suggestion)
                    val fieldBackground = ColorLookup.color(composer, Colors.amp_transparent)
                    val accentColor = ColorValue.accentColor
                    val outlineColor = ColorValue.outlineColor
                    val fieldTextSize = TextUnits.pack(Scale.sp(15), 4294967296L)
                    val fieldModifier = c_2.c(base, 1.0f)
                    Inputs.textField(suggestionHint, suggestionState, 1, fieldTextSize, 1, 0, 0.0f, fieldBackground, accentColor, 0, 0L, false, outlineColor, fieldModifier, null, 0.0f, composer, 805309872,
                        27648, 105696)
                    Dividers.divider(androidx.compose.foundation.a.b(c_2.d(c_2.c(base,
                        1.0f), Scale.dp(1)), outlineColor, PlainShapes.rectangleShape), 0L, 0.0f, 0.0f, composer, 6, 14)
                    Spacers.spacer(composer, c_2.d(base, Scale.dp(20)))

                    // Submit button
                    val submitModifier = androidx.compose.foundation.layout.a.i(Spacing.roundedBorder(12,
                        ModifierHelpers.clickable(c_2.c(base, 1.0f),
                            SubmitFeedbackAction(onBoardingValues, feedbackViewModel, submitState, rating, viewModel, selectedIndices)), Scale.dp(1), outlineColor), Scale.dp(14))
                    // The submit box is clickable with a SubmitFeedbackAction built from
                    // onBoardingValues, feedbackViewModel, submitState, rating, viewModel and
                    // selectedIndices. At click time that action holds the selected chip positions
                    // together with the list they index. The box has a border rounded at 12 in
                    // outlineColor, padding from Scale.dp(14) and the centred chipAlignment.
                    val submitPolicy = BoxPolicies.policy(chipAlignment, false)
                    val submitKey = impl.compositeKeyHashCode
                    val submitHash = (submitKey xor (submitKey ushr 32)).toInt()
                    val submitLocals = impl.localMap()
                    val submitContent = ModifierHelpers.materialize(composer, submitModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, submitPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, submitLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != submitHash) {
                        CompositeKeys.updateKeyHash(submitHash, impl, submitHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, submitContent, setModifier)
                    val submitText = StringLookup.string(composer, Strings.submit)
                    val submitStyle = (impl.consume(TypographyLocals.local) as TypeScale).body
                    // The submit label uses the body style at size 14 with emphasis weight.
                    val submitSize = TextUnits.pack(Scale.sp(14), 4294967296L)
                    val submitWeight = FontWeights.emphasis
                    Texts.text(submitText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextSpec.copy(submitStyle, ColorLookup.color(composer, Colors.white), submitSize, submitWeight, null, null, 0L, null, 3, 0L, null,
                            null, 16744440), composer, 0, 0, 65534)
                    // At this point the column and the submit box are both open, and only one
                    // end(true) follows. This call receives impl, true, 10 and base where the
                    // submit box has to close, before the column's own end.
                    Spacing.endNodeThenSpace(impl, true, 10, base, composer)
                    impl.end(true)
                }
                // Unit is returned both after a skip and after a full emission.
                return Unit
            }
            else -> {
                // Feedback card shown while visible
                val visible = p1 as Boolean
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same flag test as the card body, but keyed on visible:
                // composer.changed(visible) decides whether 4 or 2 is ORed in.
                val flags = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(visible)) 4 else 2) else changed
                // When visible is false and the skip test fails, the branch emits no nodes at all
                // and only returns Unit.
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else if (visible) {
                    // The outer box takes c_2.c itself as its modifier, with the boxDefault
                    // alignment policy.
                    val fillMaxSize: androidx.compose.ui.Modifier = c_2.c
                    val boxDefault = Alignments.boxDefault
                    val outerPolicy = BoxPolicies.policy(boxDefault, false)
                    val impl = composer as Composer
                    val outerKey = impl.compositeKeyHashCode
                    val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
                    val outerLocals = impl.localMap()
                    val outerContent = ModifierHelpers.materialize(composer, fillMaxSize)
                    val nodeFactory = NodeSetters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.update(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.update(composer, outerLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        CompositeKeys.updateKeyHash(outerHash, impl, outerHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.update(composer, outerContent, setModifier)

                    val cardAlignment = Alignments.cardAlignment
                    // b_2.a is used as the scope that aligns the inner box, the column and the
                    // satisfaction image.
                    val boxScope = b_2.a
                    val base = BaseModifier.INSTANCE
                    // The inner box is placed with cardAlignment inside the outer box.
                    val innerModifier = boxScope.a(base, cardAlignment)
                    val innerPolicy = BoxPolicies.policy(boxDefault, false)
                    val innerKey = impl.compositeKeyHashCode
                    val innerHash = (innerKey xor (innerKey ushr 32)).toInt()
                    val innerLocals = impl.localMap()
                    val innerContent = ModifierHelpers.materialize(composer, innerModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, innerLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != innerHash) {
                        CompositeKeys.updateKeyHash(innerHash, impl, innerHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, innerContent, setModifier)

                    val columnAlignment = Alignments.columnAlignment
                    // The column is aligned with cardAlignment as well, on a c_2.c modifier with
                    // 1.0f.
                    val columnModifier = boxScope.a(c_2.c(base, 1.0f), cardAlignment)
                    val columnPolicy = ColumnPolicies.policy(Arrangements.column, columnAlignment, composer, 48)
                    val columnKey = impl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = impl.localMap()
                    val columnContent = ModifierHelpers.materialize(composer, columnModifier)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, columnLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        CompositeKeys.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    // As in the card body, the column's materialized modifier goes through
                    // heightAfterModifier, here with 60, to build the spacer at the top of the
                    // column.
                    Spacers.spacer(composer, ComposeShortcuts.heightAfterModifier(composer, columnContent, setModifier, 60, base))

                    // Card background: vertical gradient with a fading white border
                    val cardModifier = c_2.c(base, 1.0f)
                    // The card fill runs from FF2B2E31 at alpha 0.48 as the first colour to the
                    // same colour at 0.97 as the second, so it grows more opaque along the
                    // gradient.
                    val topShade = ColorValue.withAlpha(0.48f, ColorLookup.color(composer, Colors.FF2B2E31))
                    val topColor = ColorValue(topShade)
                    val bottomShade = ColorValue.withAlpha(0.97f, ColorLookup.color(composer, Colors.FF2B2E31))
                    val cardBrush = Gradients.vertical(Lists.listOf(topColor, ColorValue(bottomShade)), 0.0f, 0.0f, 14)
                    val cardCorner = Scale.dp(20)
                    // The fill is clipped to a rounded shape that receives Scale.dp(20) for both
                    // of its leading size arguments.
                    val cardBackground = androidx.compose.foundation.a.a(cardModifier, cardBrush, RoundedShapes.rounded(Scale.dp(20), cardCorner, 0.0f, 0.0f, 12), 4)
                    val borderWidth = Scale.dp(1)
                    // The border goes from white at alpha 0.2 to white at alpha 0.0, so it fades
                    // out completely at its far end.
                    val borderTopShade = ColorValue.withAlpha(0.2f, ColorLookup.color(composer, Colors.white))
                    val borderTopColor = ColorValue(borderTopShade)
                    val borderBottomShade = ColorValue.withAlpha(0.0f, ColorLookup.color(composer, Colors.white))
                    val borderBrush = Gradients.vertical(Lists.listOf(borderTopColor, ColorValue(borderBottomShade)), 0.0f, 0.0f, 14)
                    val borderCorner = Scale.dp(20)
                    // The content is a new LandingPageContentLambda with caseIndex 0 and the same
                    // fields, passed through ComposableLambdas.remember under a fixed key with the
                    // composer. That branch casts its first argument to b_2, so the container must
                    // call it with that type.
                    GlassLookContainer(base, Borders.border(cardBackground, borderWidth, borderBrush, RoundedShapes.rounded(Scale.dp(20), borderCorner, 0.0f, 0.0f, 12)), 0.0f,
                        ComposableLambdas.remember(-1428945050,
                            LandingPageContentLambda(viewModel, suggestionState, rating, onBoardingValues, selectedIndices, feedbackViewModel, submitState, 0), composer),
                        composer, 3078, 4)
                    // This closes the column. The image below is therefore emitted into the inner
                    // box beside the column, not inside the card.
                    impl.end(true)
                    // The satisfaction image takes Scale.dp(120) through c_2.j and is placed with
                    // imageAlignment in the inner box's scope.
                    Images.image(Painters.painter(Drawables.satisfaction, 0, composer),
                        boxScope.a(c_2.j(base, Scale.dp(120)), Alignments.imageAlignment), null, null,
                        0.0f, composer, 48, 120)
                    // These two ends close the inner box and then the outer box, which balances
                    // the three nodes opened in this branch.
                    impl.end(true)
                    impl.end(true)
                }
                // Unit is returned whether the card was hidden, skipped or emitted.
                return Unit
            }
        }
    }
}
