/*
 * Runs one of several composable bodies, chosen by kind, so each instance acts as its own Compose
 * lambda over a payload that each branch casts to the type it needs. Branches 1, 3 and the
 * fallback first read the changed flags and skip the whole group when nothing needs redrawing.
 * Branch 1 emits a row node that holds a box node with a back icon button and a title, then a
 * divider. Click callbacks are kept in the composer's remembered slots between startReplaceGroup
 * and endReplaceGroup, and are rebuilt only when their input changed.
 */
package app.compose.runtime

import android.app.Activity
import androidx.compose.runtime.Composer
import runtime.Updater
import spacing.Spacers
import app.lambdas.ShareOrFinishLambda
import cards.Cards
import app.collections.StringUtils
import components.AppHelpers
import composables.ComposableLambdas
import app.compose.content.ClickHandler
import app.screen.dimen.ScreenScale
import font.FontWeight
import app.compose.helpers.IconButtonComposable
import labels.LabelHolder
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import app.layout.RowLayoutScope
import app.nav.TextComposable
import node.NodeSetters as ComposeNodeFactories
import org.syretec.galvebex.features.buddyOption.TorteMexContent
import org.syretec.galvebex.features.buddyOption.TorteMexDialog
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import resources.ColorLoader
import app.ui.components2.IconProvider
import resources.Strings
import text.TextStyle
import app.theme.AppTypography
import app.theme.ColorSchemes
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import app.compose.ui.ModifierCompanion
import units.TextUnits

/**
 * Kind 0 never reads payload; kind 1 casts it to Activity, kind 2 to LabelHolder, kind 3 to
 * TorteMexDialog, and any other kind to Function0, so a payload of the wrong type fails with
 * ClassCastException when invoked.
 */
class ComposeLambda(@JvmField val payload: Any?, @JvmField val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(composer: Any, changed: Any): Any {
        when (kind) {
            0 -> {
                val composer1 = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val composer2 = composer1 as Composer
                if (composer2.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    throw NullPointerException()
                }
                composer2.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val composer3 = composer as Composer
                // Skips when the low two bits of changed equal 2 and the composer reports
                // skipping; for example changed = 6 gives 6 and 3 = 2, so an unchanged
                // recomposition emits nothing.
                if ((((changed as Number).toInt() and 3) == 2) && ((composer3 as Composer).skipping)) {
                    composer3.skipToGroupEnd()
                    return Unit
                }
                val modifierCompanion = ModifierCompanion.INSTANCE
                val r3 = androidx.compose.foundation.layout.a.j((androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)), ScreenScale.scaleInt(20), ScreenScale.scaleInt(0))
                val r5 = Arrangements.Center
                val intrinsicMeasurePolicy = Alignments.Start
                // The activity is both the remember key and the captured target of the back action
                // below.
                val downloadActivity = payload as Activity
                val materialized = RowLayoutScope.rowPolicy(r5, intrinsicMeasurePolicy, composer3, 48)
                val composer5 = composer3 as Composer
                val composerKeyHashCode = composer5.compositeKeyHashCode
                // fold the 64-bit composite key hash into an int
                val hash = (composerKeyHashCode xor (composerKeyHashCode ushr 32)).toInt()
                val realMapApplier2 = composer5.currentCompositionLocalMap
                val materializedModifier2 = ClickModifiers.materialize(composer3, r3)
                val value31 = ComposeNodeFactories.createNode
                // On first composition the node is created; on recomposition the existing node is
                // reused, and each startNode here must be matched by the endNode at the end of
                // this branch.
                composer5.startNode()
                if (composer5.inserting) {
                    composer5.createNode(value31)
                } else {
                    composer5.useNode()
                }
                Updater.set(composer3, materialized, ComposeNodeFactories.setMeasurePolicy)
                Updater.set(composer3, realMapApplier2, ComposeNodeFactories.setCompositionLocalMap)
                // The composite key hash is written only on insertion or when the stored value
                // differs from the freshly folded hash.
                if ((composer5.inserting || (composer5.rememberedValue() != hash))) {
                    StringUtils.setIfChanged(hash, composer5, hash, ComposeNodeFactories.setCompositeKeyHash)
                }
                Updater.set(composer3, materializedModifier2, ComposeNodeFactories.setModifier)
                val val_11 = androidx.compose.foundation.layout.a.j((androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)), ScreenScale.scaleInt(0), ScreenScale.scaleInt(19))
                // This box is a child of the row, and its node is closed by the first endNode
                // after the title.
                val boxPolicy2 = BoxLayoutMeasure.rememberBoxPolicy(Arrangements.Start, Alignments.topStart, composer3, 0)
                val composerKeyHashCode2 = composer5.compositeKeyHashCode
                val hash2 = (composerKeyHashCode2 xor (composerKeyHashCode2 ushr 32)).toInt()
                val material4 = composer5.currentCompositionLocalMap
                val materializedModifier6 = ClickModifiers.materialize(composer3, val_11)
                composer5.startNode()
                if (composer5.inserting) {
                    composer5.createNode(value31)
                } else {
                    composer5.useNode()
                }
                Updater.set(composer3, boxPolicy2, ComposeNodeFactories.setMeasurePolicy)
                Updater.set(composer3, material4, ComposeNodeFactories.setCompositionLocalMap)
                if ((composer5.inserting || (composer5.rememberedValue() != hash2))) {
                    StringUtils.setIfChanged(hash2, composer5, hash2, ComposeNodeFactories.setCompositeKeyHash)
                }
                Updater.set(composer3, materializedModifier6, ComposeNodeFactories.setModifier)
                val painterResult = IconProvider.provideIcon(DrawableResources.ic_back_with_bg_dark, 0, composer3)
                val r10 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaleInt(32))
                // The replace group brackets the remembered callback so its slot stays at a fixed
                // position in the composer.
                composer5.startReplaceGroup(693468584)
                val program2 = composer5.changedInstance(downloadActivity)
                var result = composer5.rememberedValue()
                // The action is rebuilt only when a different activity instance is passed or the
                // slot is still empty; otherwise the cached lambda keeps the same identity across
                // recompositions.
                if ((program2 || (result === ComposerConstants.Empty))) {
                    result = ShareOrFinishLambda(downloadActivity, 1)
                    composer5.updateRememberedValue(result)
                }
                val rememberedAction = result as Function0<Unit>
                composer5.endReplaceGroup()
                IconButtonComposable.IconButton(painterResult, androidx.compose.foundation.a.d(r10, null, rememberedAction, 15), null, null, 0.0f, composer3, 48, 120)
                Spacers.spacer(14, modifierCompanion, composer3)
                val title = Strings.stringResource(composer3, StringResources.post)
                val baseStyle = AppTypography.typography.heading
                val fontSize = TextUnits.pack(ScreenScale.scaleText(20), 4294967296L)
                val fontWeight = FontWeight.emphasized
                // The title takes the heading style, copied with a white color resource, the
                // scaled font size and the emphasized weight.
                TextComposable.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(baseStyle, ColorLoader.colorResource(composer3, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                        16744440), composer3, 0, 0, 65534)
                composer5.endNode()
                // Emitted after the box's endNode, so the divider is the row's second child; the
                // endNode below closes the row.
                AppHelpers.DarkDivider(composer3, 0)
                composer5.endNode()
                return Unit
            }
            2 -> {
                val composer4 = composer as Composer
                (changed as Number).toInt()
                // Kind 2 ignores the changed flags, never skips, and returns the holder's label
                // instead of Unit.
                val value4 = payload as LabelHolder
                val composer9 = composer4 as Composer
                composer9.startReplaceGroup(666084174)
                val r2 = value4.label
                composer9.endReplaceGroup()
                return r2
            }
            3 -> {
                val composer7 = composer as Composer
                if ((((changed as Number).toInt() and 3) == 2) && ((composer7 as Composer).skipping)) {
                    composer7.skipToGroupEnd()
                    return Unit
                }
                // Wraps the dialog's content in a remembered composable lambda and hands it to the
                // themed surface.
                ColorSchemes.themedSurface(false, null, ComposableLambdas.composableLambda(983108754, TorteMexContent(payload as TorteMexDialog), composer7), composer7, 384)
                return Unit
            }
        }
        val composer6 = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // The payload cast runs before the skip check, so a wrong payload fails even on a skipped
        // recomposition.
        val lambda = payload as Function0<Unit>
        if ((((changedFlags and 3) == 2) && ((composer6 as Composer).skipping))) {
            composer6.skipToGroupEnd()
            return Unit
        }
        val title = Strings.stringResource(composer6, StringResources.long_sentence)
        val composer4 = composer6 as Composer
        composer4.startReplaceGroup(-1888421030)
        // Uses changed rather than changedInstance, so the ClickHandler is rebuilt whenever the
        // lambda compares unequal to the stored one.
        val program = composer4.changed(lambda)
        var value = composer4.rememberedValue()
        if ((program || (value === ComposerConstants.Empty))) {
            value = ClickHandler(19, lambda)
            composer4.updateRememberedValue(value)
        }
        val clickAction = value as Function0<Unit>
        composer4.endReplaceGroup()
        // The card shows the long_sentence string and runs the remembered click action.
        Cards.TitledCard(title, false, clickAction, composer4, 0, 2)
        return Unit
    }

}
