/*
 * Renders one list item of the focus session screen: a participant header, a circular timer card,
 * and then either a note with app icons and two session stat cards for solo sessions, or a winner
 * banner with a styled message when both the group and joined flags are set. Every input is a
 * state object read through .value during composition, so a change to any of them recomposes the
 * card. Each layout node is emitted by hand in the same order: start a reusable node, create or
 * reuse it, then set the measure policy, local map, key hash and modifier, and later close it with
 * end(true). Replace groups with fixed keys wrap each conditional part, so the slot structure
 * stays aligned when a condition flips between recompositions.
 */
package app.landing4

import actions.StateActions
import brushes.Gradients
import app.resources.ColorResources
import common.PainterResources
import common.SessionHeaders
import app.resources.StringResources
import effects.StateLayerBlock
import fonts.FontWeights
import graphics.ColorValue
import helpers.LayoutHelpers
import images.Images
import keys.CompositeKeys
import lambdas.ComposableContent3
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import listscope.ListItemScope
import material.Texts
import material.TypographyLocals
import material.TypographySet
import node.NodeSetters
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.R
import androidx.compose.runtime.Composer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.SlotMarkers
import runtime.ValueState
import scaling.Scaling
import stats.SessionStats
import text.AnnotatedBuilder
import text.SpanStyleSpec
import text.TextStyleSpec
import app.theme.AppTypography as AppTheme
import time.TimeFormats
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits

/**
 * Holds the states the card reads at composition time; friendName and initialElapsedMillis are
 * plain values fixed for the life of this instance.
 */
class FocusSessionCardItem(
    val friendName: String?,
    val note: MutableValueState,
    val isGroupSession: ValueState,
    val friendJoined: ValueState,
    val groupUserName: ValueState,
    val animatedProgress: ValueState,
    val showProgressBar: ValueState,
    val initialElapsedMillis: Long,
    val appUsages: ValueState,
    val longestSessionRange: MutableValueState,
    val longestSession: MutableValueState,
    val todayTimeRange: MutableValueState,
    val todaySession: MutableValueState
) : ComposableContent3 {
    /**
     * The list calls this with the item scope, the composer and the change mask, in that order,
     * and the casts throw ClassCastException if another type is passed. The method emits the card
     * and returns Unit.
     */
    override fun invoke(item: Any, it: Any?, it2: Any?): Any {
        item as ListItemScope
        val composer = it as Composer
        val changed = (it2 as Number).toInt()
        val composerImpl = composer as Composer
        // The card is skipped only when the mask has bit 0x10 set, bit 0x01 clear, and the
        // composer allows skipping. For example, changed = 16 gives 16 and 17 = 16, so the card
        // may skip; changed = 17 gives 17, so it is emitted again.
        if ((changed and 0x11) == 16 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            val groupSession = isGroupSession
            val inGroup = SessionHeaders.isTrue(groupSession)
            val joined = friendJoined
            val base = ModifierCompanion.INSTANCE
            // There are three header cases. Group and joined shows a single participant header.
            // Group alone shows two participant headers plus a 33 dp spacer. Otherwise nothing is
            // shown. Each case has its own group key, and the empty else group keeps the slot
            // shape consistent when the case switches.
            if (inGroup && joined.value as Boolean) {
                composerImpl.startReplaceGroup(87523549)
                // A null friendName is shown as "You".
                SessionHeaders.singleParticipant(Pair(friendName ?: "You", R.drawable.friend_image), composerImpl, 0)
                composerImpl.end(false)
            } else if (groupSession.value as Boolean) {
                composerImpl.startReplaceGroup(87692003)
                // The second participant's name comes from groupUserName and may be null; it is
                // passed on as is.
                SessionHeaders.twoParticipants(
                    Pair(friendName ?: "You", R.drawable.friend_image),
                    Pair(groupUserName.value as String?, R.drawable.friend_image2), composerImpl, 0
                )
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.d(base, Scaling.dp(33)))
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(87904384)
                composerImpl.end(false)
            }
            val cardModifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), Scaling.dp(24), 0.0f, 2
            )
            // The progress ring is drawn smaller while both flags are set
            val scale = if (groupSession.value as Boolean && joined.value as Boolean) 0.72f else 1.0f
            // The scaling layer wraps the modifier only when the scale is not 1, so in every other
            // case the card keeps the plain modifier.
            val scaledModifier = if (scale != 1.0f || scale != 1.0f) {
                androidx.compose.ui.graphics.a.c(cardModifier, scale, scale, 0.0f, 0.0f, null, 524284)
            } else {
                cardModifier
            }
            // Children of this box are aligned to the centre, without propagating minimum
            // constraints.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
            // Folds the 64-bit compound key into an int hash
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, scaledModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            // The node is created only while inserting and reused on later passes. The setters
            // must run before any child is emitted. This box is closed by the second of the two
            // end(true) calls that follow the timer text.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.SET_LOCAL_MAP
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written on first insertion, or when it differs from the remembered
            // value; otherwise the update is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                CompositeKeys.updateKeyHash(hash, composerImpl, hash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(composer, boxModifier, setModifier)
            // The 210 dp background circle is emitted first, so the progress image and the text
            // column come after it inside the same box.
            Images.image(
                PainterResources.painterResource(R.drawable.focus_session_circle, 0, composer),
                androidx.compose.foundation.layout.c_2.j(base, Scaling.dp(210)), null, null, 0.0f, composer, 432, 120
            )
            // This group opens and closes whether or not the progress image is shown, so toggling
            // showProgressBar changes only what is inside it.
            composerImpl.startReplaceGroup(-1329691467)
            val progressVisible = showProgressBar
            val showProgress = progressVisible.value as Boolean
            val empty = SlotMarkers.EMPTY
            if (showProgress) {
                val progressPainter = PainterResources.painterResource(R.drawable.focus_session_progress1, 0, composer)
                val progressModifier = androidx.compose.foundation.layout.c_2.j(base, Scaling.dp(210))
                composerImpl.startReplaceGroup(-1329679286)
                val progress = animatedProgress
                val progressChanged = composerImpl.changed(progress)
                var layerBlock = composerImpl.rememberedValue()
                // The block is keyed on the animatedProgress state object itself. A new value
                // inside the same state does not rebuild it; only a different state instance or an
                // empty slot does.
                if (progressChanged || layerBlock === empty) {
                    layerBlock = StateLayerBlock(progress, 1)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val block = layerBlock as Function1<*, *>
                composerImpl.end(false)
                Images.image(
                    progressPainter, androidx.compose.ui.graphics.a.a(progressModifier, block), null, null, 0.0f,
                    composer, 48, 120
                )
            }
            composerImpl.end(false)
            val columnAlignment = Alignments.CENTER_HORIZONTALLY
            val columnArrangement = Arrangements.TOP
            val columnModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            // The column stacks the title and the timer from the top, centred horizontally.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = composerImpl.currentLocalMap()
            val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                CompositeKeys.updateKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            NodeUpdater.set(composer, materializedColumn, setModifier)
            // The title resource depends on the group flag: group_focus_session for group
            // sessions, focus_session_tag otherwise.
            val title = StringResources.stringResource(
                composer,
                if (groupSession.value as Boolean) R.string.group_focus_session else R.string.focus_session_tag
            )
            val typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY
            // The title uses the body style from the typography provided through the composition.
            // It is copied with a horizontal gradient between two colour resources, a size of 16
            // sp and the headline weight.
            val titleStyle = (composerImpl.consume(typographyKey) as TypographySet).bodyStyle
            val titleSize = TextUnits.pack(Scaling.sp(16), 4294967296L)
            val titleWeight = FontWeights.HEADLINE
            val gradientStart = ColorValue(ColorResources.colorResource(composer, R.color.color_01A661))
            val gradientEnd = ColorResources.colorResource(composer, R.color.color_2A79F7)
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copyWithBrush(
                    titleStyle,
                    Gradients.horizontalGradient(listOf(gradientStart, ColorValue(gradientEnd)), 0.0f, 14),
                    titleSize, titleWeight, 3
                ),
                composer, 0, 0, 65534
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, Scaling.dp(3)))
            // The timer shows initialElapsedMillis only while the progress bar is visible;
            // otherwise a zero duration is formatted.
            val timerText = if (progressVisible.value as Boolean) {
                TimeFormats.formatDuration(111, initialElapsedMillis)
            } else {
                TimeFormats.formatDuration(1, 0L)
            }
            val timerStyle = (composerImpl.consume(typographyKey) as TypographySet).bodyStyle
            val timerSize = TextUnits.pack(Scaling.sp(22), 4294967296L)
            val timerWeight = FontWeights.TIMER
            Texts.text(
                timerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copyWith(
                    timerStyle, ColorResources.colorResource(composer, R.color.white), timerSize, timerWeight,
                    null, null, 0L, null, 3, 0L, null, null, 16744440
                ),
                composer, 0, 0, 65534
            )
            // The first end(true) closes the column node and the second closes the surrounding
            // box. Dropping one, or reordering them, would misalign the node tree.
            composerImpl.end(true)
            composerImpl.end(true)
            // The solo section lives in this group, which is closed after the if block in both
            // modes. Switching group mode therefore changes only this group's contents.
            composerImpl.startReplaceGroup(834229339)
            if (!(groupSession.value as Boolean)) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(base, Scaling.dp(27)))
                composerImpl.startReplaceGroup(834232122)
                val noteState = note
                // The note box is emitted only when the note is non-empty; an empty note leaves
                // just the 27 dp spacer above.
                if ((noteState.value as CharSequence).length > 0) {
                    val noteModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0.0f, 0.0f, 0.0f, Scaling.dp(20), 7
                    )
                    val notePolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
                    val noteKeyHash = composerImpl.compoundKeyHash
                    val noteHash = (noteKeyHash xor (noteKeyHash ushr 32)).toInt()
                    val noteLocalMap = composerImpl.currentLocalMap()
                    val materializedNote = ModifierMaterializer.materialize(composer, noteModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, notePolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, noteLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != noteHash) {
                        CompositeKeys.updateKeyHash(noteHash, composerImpl, noteHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materializedNote, setModifier)
                    @Suppress("UNCHECKED_CAST")
                    val usages = appUsages.value as List<AppUsageInfo>
                    // Each usage contributes its bitmap in list order. An empty usage list passes
                    // an empty list along with the note text.
                    val bitmaps = usages.map { usage -> usage.imageBitmap }
                    android.support.v4.media.session.a.m(bitmaps, noteState.value as String, composer, 0)
                    composerImpl.end(true)
                }
                // Group balance requires this call to close the group opened before the note
                // check. The outer solo group is closed only after the stats row.
                LayoutHelpers.endGroupThenSpacer(composerImpl, false, 45, base, composer)
                val rowArrangement = Arrangements.spacedBy(Scaling.dp(15))
                val rowAlignment = Alignments.CENTER_VERTICALLY
                val rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                // The row spaces its two stat cards 15 dp apart and centres them vertically.
                val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocalMap = composerImpl.currentLocalMap()
                val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                val rowConstructor = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, rowLocalMap, NodeSetters.SET_LOCAL_MAP)
                val rowSetKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    CompositeKeys.updateKeyHash(rowHash, composerImpl, rowHash, rowSetKeyHash)
                }
                NodeUpdater.set(composer, materializedRow, NodeSetters.SET_MODIFIER)
                val longestRange = longestSessionRange.value as String?
                val longestTitle = StringResources.stringResource(composer, R.string.longest_session)
                val longestState = longestSession
                // A null longest session counts as a duration of 0, so its card is marked not
                // valid. For example, 59,999 ms gives false and 60,000 ms gives true.
                val longest = longestState.value as FocusSessionCompletedData?
                val longestDuration = longest?.duration ?: 0L
                // True for sessions of at least one minute
                val longestValid = longestDuration >= 60000L
                // The click action is remembered per longestSession state instance. It is built
                // with 3, whereas the last-session action below uses 4.
                composerImpl.startReplaceGroup(-1329567773)
                val longestChanged = composerImpl.changed(longestState)
                var longestAction = composerImpl.rememberedValue()
                if (longestChanged || longestAction === empty) {
                    longestAction = StateActions(longestState, 3)
                    composerImpl.updateRememberedValue(longestAction)
                }
                val onLongestClick = longestAction as Function0<*>
                composerImpl.end(false)
                // Each stat card receives a range text (possibly null), a title, the one-minute
                // validity flag and the remembered click action.
                SessionStats.sessionCard(longestRange, longestTitle, longestValid, onLongestClick, composer, 6)
                val lastRange = todayTimeRange.value as String?
                val lastTitle = StringResources.stringResource(composer, R.string.last_session)
                val lastState = todaySession
                val last = lastState.value as FocusSessionCompletedData?
                val lastDuration = last?.duration ?: 0L
                // The last session uses the same one-minute threshold: 60,000 ms passes and 59,999
                // ms does not.
                val lastValid = lastDuration >= 60000L
                composerImpl.startReplaceGroup(-1329554208)
                val lastChanged = composerImpl.changed(lastState)
                var lastAction = composerImpl.rememberedValue()
                if (lastChanged || lastAction === empty) {
                    lastAction = StateActions(lastState, 4)
                    composerImpl.updateRememberedValue(lastAction)
                }
                val onLastClick = lastAction as Function0<*>
                composerImpl.end(false)
                SessionStats.sessionCard(lastRange, lastTitle, lastValid, onLastClick, composer, 6)
                // This closes the row node that holds the two stat cards.
                composerImpl.end(true)
            }
            composerImpl.end(false)
            // The banner, a 13 dp spacer and the message appear only when both the group and
            // joined flags are set.
            if (groupSession.value as Boolean && joined.value as Boolean) {
                SessionHeaders.winnerBanner(
                    StringResources.stringResource(composer, R.string.won_group_session), composer, 0
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, Scaling.dp(13)))
                composerImpl.startReplaceGroup(834302393)
                // The message is a plain prefix followed by a suffix styled with the color_01A661
                // resource and the emphasis weight.
                val builder = AnnotatedBuilder()
                builder.append("Your friend left, but you can keep going")
                val styleIndex = builder.pushStyle(
                    SpanStyleSpec(
                        ColorResources.colorResource(composer, R.color.color_01A661), 0L, FontWeights.EMPHASIS,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65530
                    )
                )
                // Popping in finally keeps the builder's style stack balanced even if the append
                // throws.
                try {
                    builder.append(" STRONG!")
                } finally {
                    builder.pop(styleIndex)
                }
                val message = builder.toAnnotatedString()
                composerImpl.end(false)
                // The title and timer read the typography provided through the composition, but
                // this message reads a fixed theme value instead.
                val messageStyle = AppTheme.TYPOGRAPHY.bodyStyle
                val messageSize = TextUnits.pack(Scaling.sp(12), 4294967296L)
                val messageWeight = FontWeights.CAPTION
                Texts.annotatedText(
                    message, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    TextStyleSpec.copyWith(
                        messageStyle, ColorResources.colorResource(composer, R.color.white), messageSize,
                        messageWeight, null, null, 0L, null, 3, 0L, null, null, 16744440
                    ),
                    composer, 0, 0, 131070
                )
            }
        }
        return Unit
    }
}
