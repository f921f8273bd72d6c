package app.ui.composables

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import org.syretec.galvebex.R
import app.buttons.Buttons
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.Updater as NodeUpdates
import app.compose.support.ComposeSupport
import app.compose.ui.Alignments
import app.compose.ui.ComposedModifiers
import app.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.compose.util2.InteractionSourceFactory
import app.font.FontWeights
import kotlin.jvm.functions.Function3
import image.Images as ImageComposables
import layout.Arrangements
import layout.BoxLayouts
import app.layout.ColumnLayouts
import app.layout.RowLayouts
import app.layout.Spacers
import material.Texts as TextComposables
import app.node.NodeOperations
import res.Colors as ColorResources
import app.ui.components2.IconProvider as PainterResources
import resources.Strings as StringResources
import app.screen.dimen.ScreenScale
import text.TextStyleSpec
import app.theme.AppTypography
import app.ui.modifiers.ModifierExtensions
import app.ui4.ActionLambda
import app.ui4.ActionLambda as SubmitInvitationContinuation
import app.units.TextUnits

/**
 * Composable lambdas that share one class; [variant] picks the body. Most variants make a
 * modifier clickable without indication, one draws the card shown when streak data is missing.
 */
class StreakCardLambda(
    @JvmField val variant: Int,
    @JvmField val onInfoClick: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // p1 must be a Modifier, and p2 must be a Composer that is also a
                // Composer, because it is cast at the next step. A wrong type throws
                // ClassCastException before anything is remembered.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                // Remembers one interaction source and makes the modifier clickable without indication.
                val impl = composer as Composer
                // The same two fixed group keys are used in every clickable variant, so the stored
                // slot is found in the same position on each pass.
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                // A new interaction source is created only while the slot still holds EMPTY, which
                // is on the first pass. Later passes reuse the stored one. The check is by
                // identity, so EMPTY must be compared with === and not with equals.
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                // This end(false) and the one after the clickable call stay paired with the keyed
                // lookup above. Removing or reordering either one leaves the caller's group
                // nesting unbalanced.
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(0, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(1, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(2, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(3, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                // The continuation index differs from the variant from here on. Variants 0 to 3
                // pass their own number, variants 4 to 12 pass variant + 2 (6 to 14), and variants
                // 14 to 28 pass variant + 1 (15 to 29). Indexes 4 and 5 are never passed, so
                // renumbering a branch changes which action its click runs.
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(6, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(7, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(8, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(9, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(10, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(11, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            10 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(12, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(13, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            12 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(14, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            13 -> {
                // Only variant 13 takes a b_2 in p1 and returns Unit. Every other branch returns
                // the Modifier it built, so a caller must know which kind of variant it invoked
                // before using the result.
                val scope = p1 as b_2
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                // The low changed bits are filled in only when the caller left bits 1 and 2 clear:
                // 4 if the composer reports scope as changed, otherwise 2. For example, caller
                // bits 16 with an unchanged scope give 16 or 2 = 18, and with a changed scope they
                // give 16 or 4 = 20.
                val changedBits = if ((bits and 6) == 0) bits or (if ((composer as Composer).changed(scope)) 4 else 2) else bits
                // The body is skipped only when bits 16 and 2 are set and bit 1 is clear, so the
                // masked value is 18, and the composer is also skipping. With 20 from a changed
                // scope, 20 and 0x13 = 16, so the whole card is emitted again. When skipped,
                // nothing below runs and Unit is still returned.
                if ((changedBits and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Outer column: content row, spacer and the permission button.
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val companion = ModifierCompanion.INSTANCE
                    val fullWidth = c_2.c(companion, 1.0f)
                    val arrangement = Arrangements.SPACE_EVENLY
                    // This arrangement value is reused for the badge column and the text column,
                    // so changing it changes all three columns at once.
                    val columnPolicy = ColumnLayouts.measurePolicy(arrangement, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    val columnHash = impl.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, fullWidth)
                    // The factory and the set operations are fetched once and reused for all six
                    // nodes of the card.
                    val factory = NodeOperations.CONSTRUCTOR
                    // A node is created only while inserting, which is the first composition. On
                    // recomposition useNode takes the node already in this slot, so every later
                    // node keeps its position. The same pattern repeats for each layout below.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Policy, locals, key hash and modifier are applied to the node before any
                    // child is emitted. Children emitted earlier would be attached before their
                    // parent is configured.
                    val setPolicy = NodeOperations.SET_MEASURE_POLICY
                    NodeUpdates.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeOperations.SET_LOCALS
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOperations.SET_KEY_HASH
                    // The key hash is pushed only on insert or when the remembered value differs
                    // from it, so an unchanged recomposition performs no update for it.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeSupport.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOperations.SET_MODIFIER
                    NodeUpdates.set(composer, columnModifier, setModifier)

                    // Row with the streak badge and the explanation texts.
                    val rowArrangement = Arrangements.END
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // The row is the first child of the outer column. It holds the badge box, a
                    // spacer and the text column, in that order.
                    val rowWidth = c_2.c(companion, 1.0f)
                    val rowPolicy = RowLayouts.measurePolicy(rowArrangement, centerVertically, composer, 54)
                    val rowHash = impl.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(composer, rowWidth)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setPolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeSupport.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowModifier, setModifier)

                    // Badge box with the fire icon and the streak label.
                    val badgeSize = c_2.j(ModifierExtensions.roundedBackground(50, companion, ColorResources.colorResource(composer, R.color.black)),
                        ScreenScale.scaledDp(88))
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
                    val boxHash = impl.compositeKeyHashCode
                    val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxModifier = ComposedModifiers.materialize(composer, badgeSize)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, setPolicy)
                    NodeUpdates.set(composer, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeSupport.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, boxModifier, setModifier)
                    // The badge column is nested inside the badge box and holds the fire icon and
                    // the streak label.
                    val badgeColumnPolicy = ColumnLayouts.measurePolicy(arrangement, centerHorizontally, composer, 48)
                    val badgeHash = impl.compositeKeyHashCode
                    val badgeKeyHash = (badgeHash xor (badgeHash ushr 32)).toInt()
                    val badgeLocals = impl.currentCompositionLocalMap
                    val badgeModifier = ComposedModifiers.materialize(composer, companion)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(composer, badgeColumnPolicy, setPolicy)
                    NodeUpdates.set(composer, badgeLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                        ComposeSupport.updateKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, badgeModifier, setModifier)
                    ImageComposables.image(PainterResources.painterResource(R.drawable.streak_fire, 0, composer),
                        c_2.j(companion, ScreenScale.scaledDp(28)), null, null, 0.0f, composer, 432,
                        120)
                    val streakLabel = StringResources.stringResource(composer, R.string.streak)
                    // All three texts copy typography.body and override only color, size and
                    // weight. The label and the description use color_8E918F with normal weight,
                    // and the title uses white with medium weight.
                    val typography = AppTypography.TYPOGRAPHY
                    val labelStyle = typography.body
                    // Every text size goes through ScreenScale.scaledSp before packing: 12 for the
                    // label, 20 for the title and 14 for the description.
                    val labelSize = TextUnits.pack(ScreenScale.scaledSp(12), 4294967296L)
                    val normalWeight = FontWeights.NORMAL
                    TextComposables.text(streakLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        TextStyleSpec.copyWith(labelStyle, ColorResources.colorResource(composer, R.color.color_8E918F), labelSize, normalWeight, null, null, 0L, null, 5, 0L,
                            null, null, 16744440), composer, 0, 3072, 57342)
                    // Each end(true) closes the most recent startNode. This one closes the badge
                    // column and the next one closes the badge box, so the count must match the
                    // four nodes started so far.
                    impl.end(true)
                    impl.end(true)
                    // This spacer is emitted after the badge box closes but while the row is still
                    // open, so it sits between the badge and the texts.
                    Spacers.spacer(composer, c_2.m(companion, ScreenScale.scaledDp(12)))

                    // Column with the title and the description.
                    val start = Alignments.START
                    val textWidth = c_2.c(companion, 1.0f)
                    val textColumnPolicy = ColumnLayouts.measurePolicy(arrangement, start, composer, 48)
                    val textHash = impl.compositeKeyHashCode
                    val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                    val textLocals = impl.currentCompositionLocalMap
                    val textModifier = ComposedModifiers.materialize(composer, textWidth)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(composer, textColumnPolicy, setPolicy)
                    NodeUpdates.set(composer, textLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != textKeyHash) {
                        ComposeSupport.updateKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, textModifier, setModifier)
                    // The title and the description are the two children of the text column,
                    // separated by a vertical spacer of 6.
                    val title = StringResources.stringResource(composer, R.string.data_not_available)
                    val titleStyle = typography.body
                    val titleSize = TextUnits.pack(ScreenScale.scaledSp(20), 4294967296L)
                    val mediumWeight = FontWeights.MEDIUM
                    TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        TextStyleSpec.copyWith(titleStyle, ColorResources.colorResource(composer, R.color.white), titleSize, mediumWeight, null, null, 0L, null, 5, 0L, null, null,
                            16744440), composer, 0, 3072, 57342)
                    ModifierExtensions.verticalSpacer(6, companion, composer)
                    val description = StringResources.stringResource(composer, R.string.data_not_available_desc)
                    val descriptionStyle = typography.body
                    val descriptionSize = TextUnits.pack(ScreenScale.scaledSp(14), 4294967296L)
                    TextComposables.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copyWith(descriptionStyle, ColorResources.colorResource(composer, R.color.color_8E918F), descriptionSize, normalWeight, null, null, 0L, null, 5, 0L,
                            null, null, 16744440), composer, 0, 0, 65534)
                    // This closes the text column, and the next end(true) closes the row. The
                    // outer column stays open for the spacer and the button.
                    impl.end(true)
                    impl.end(true)
                    // Emitted after the row closes, so this spacer separates the row from the
                    // button inside the outer column.
                    Spacers.spacer(composer, c_2.d(companion, ScreenScale.scaledDp(26)))
                    // The permission button calls onInfoClick, the same callback that every
                    // clickable variant wires into its action.
                    Buttons.primaryButton(StringResources.stringResource(composer, R.string.allow_permission), onInfoClick, composer, 0)
                    // This closes the outer column started first. After this point no node from
                    // this card remains open.
                    impl.end(true)
                    // The info icon is emitted after the outer column closes, so it belongs to the
                    // caller's scope as a sibling of the column and not inside it.
                    ImageComposables.image(PainterResources.painterResource(R.drawable.info_icon, 0, composer),
                        scope.a(c_2.j(companion, ScreenScale.scaledDp(24)), Alignments.TOP_END), null, null,
                        0.0f, composer, 48, 120)
                }

                Unit
            }
            14 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                // Variants 14 to 28 shift the continuation index by one because variant 13 builds
                // the card and no modifier, so variant 14 passes 15.
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(15, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(16, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            16 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(17, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            17 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(18, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            18 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(19, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            19 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(20, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            20 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(21, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            21 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(22, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            22 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(23, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            23 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(24, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            24 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(25, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            25 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(26, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            26 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(27, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            27 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(28, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            28 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    SubmitInvitationContinuation(29, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
            else -> {
                // Every variant outside 0 to 28, negatives included, lands here and wires
                // ActionLambda instead of a SubmitInvitationContinuation. It still needs p1 to be
                // a Modifier and p2 to be a Composer.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val impl = composer as Composer
                val remembered = ComposeSupport.rememberedInGroups(impl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(impl) else remembered) as MutableInteractionSource
                impl.end(false)
                val clickableModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null,
                    ActionLambda(0, onInfoClick), 28)
                impl.end(false)
                clickableModifier
            }
        }
    }
}
