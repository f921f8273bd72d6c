package app.ui

import android.content.Context
import android.support.v4.media.session.StateValue
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.actions.RestartLambda
import app.animation.RecomposeCallback
import app.collections.ArrayUtils
import app.compose.ScaffoldState
import app.compose.brush.PaddingHelpers
import app.compose.checks.Preconditions2
import app.compose.graphics.ColorValue
import app.compose.internal.ComposableLambdas
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import layout.BoxLayouts
import app.layout.RowLayoutScope
import layout.WeightedRowLayout
import app.compose.material.TextComposables
import app.compose.node.ComposeNode
import app.compose.runtime.ButtonModifiers
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import app.compose.shape.RoundedShapes
import app.compose.text.TextStyle
import app.compose.text.font.FontWeight
import app.compose.ui.Alignments
import app.compose.ui.ClickModifiers
import androidx.compose.ui.Modifier as Modifier2
import app.compose.ui.ModifierCompanion
import app.compose.unit.TextUnits
import app.compose.update.CompositeKeyHashes
import app.compose.util.ComposeUtils
import com.google.accompanist.permissions.PermissionState
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.ui.composables.ActionDispatcher
import app.settings.ComposeActionWrapper
import app.ui.composables.ComposeContentLambda
import app.theme.AppTypography
import app.ui.cards.AppHelpers
import app.ui.components2.TorteMexUi
import app.ui.components2.ThemeColors
import app.ui.screens.UiBase
import app.ui.text.StyledTexts
import app.ui.util.ComposeHelpers
import app.ui4.ButtonLambda
import app.ui4.ComposeLambda
import app.ui4.SectionHeaderContent
import app.ui4.TextStateLambda

fun infoButton(text: String, desc: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    // The skip test below works on 3-bit slots per argument: text 32/16, desc 256/128, selected
    // 2048/1024, onClick 16384/8192, where the lower value of each pair means unchanged.
    impl.startRestartGroup(660607181)
    val i3 = if (impl.changed(text)) 32 else 16
    val i4 = if (impl.changed(desc)) 256 else 128
    // 9363 keeps bit 0 plus the unchanged bit of each slot; the body is skipped only if all of
    // them equal 9362 (2+16+128+1024+8192). For example, a new text sets 32 instead of 16, so the
    // test fails and the card is rebuilt.
    if (((i3 or changed or i4 or (if (impl.changed(selected)) 2048 else 1024) or (if (impl.changedInstance(onClick)) 16384 else 8192)) and 9363) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val boxModifier = ComposeUtils.applyLayoutWeight(ModifierCompanion.INSTANCE, 1f)
        val i5 = ScreenScale.scaleInt(16)
        AppHelpers.CardSurface(PaddingKt.padding(boxModifier, ScreenScale.scaleInt(13), i5), null, ScreenScale.scaleInt(10), 0L,
            ComposableLambdas.composableLambda(1730549020, ComposeContentLambda(selected, onClick, text, desc), impl), impl, 24960, 10)
    }
    // When a scope is returned, the block set on it reruns this function with the same arguments
    // if the group is invalidated.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeActionWrapper(changed, 0, text, desc, onClick, selected)
    }
}

fun labeledButton(
    text: String,
    selected: Boolean,
    textAlign: Int,
    fontWeight: FontWeight?,
    cornerRadius: Float,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(442308243)
    var align = textAlign
    var radius = cornerRadius
    // Slots are text 4/2, selected 32/16, align 256/128, weight 2048/1024, radius 16384/8192 and
    // onClick 131072/65536. The default mask uses 4 for align, 8 for weight and 0x10 for radius.
    var dirty = (if (impl.changed(text)) 4 else 2) or changed
    // selected is only queried when the caller left its slot bits empty.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(selected)) 32 else 16)
    }
    val alignDirty = if ((default and 4) == 0 && impl.changed(align)) 256 else 128
    var dirty1 = dirty or alignDirty
    val weightDefault = default and 8
    var weight = fontWeight
    if (weightDefault != 0) {
        // A defaulted weight has no caller value to compare, so its slot is marked with both bits
        // (0xc00) rather than queried.
        dirty1 = dirty1 or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.changed(fontWeight)) 2048 else 1024)
    }
    val radiusDefault = default and 0x10
    if (radiusDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.changed(radius)) 16384 else 8192)
    }
    var dirty2 = dirty1 or (if (impl.changedInstance(onClick)) 131072 else 65536)
    // 0x12493 keeps bit 0 and every unchanged bit. 74898 is that mask minus bit 0, so the body is
    // skipped only when no argument changed and the force bit is clear.
    if ((0x12493 and dirty2) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // On a restart with valid defaults, the values passed in were already resolved by the
        // previous run and are kept as they are.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((default and 4) != 0) {
                // The align slot bits are cleared so a defaulted align is not reported to callees
                // as a caller-supplied change.
                dirty2 = dirty2 and 0x380.inv()
            }
        } else {
            if ((default and 4) != 0) {
                dirty2 = dirty2 and 0x380.inv()
                // Defaults: align 3, Medium weight, and a radius of 90 scaled units.
                align = 3
            }
            if (weightDefault != 0) {
                weight = FontWeight.Medium
            }
            if (radiusDefault != 0) {
                radius = ScreenScale.scaleInt(90)
            }
        }
        impl.endDefaults()
        val startColorRes: Int
        if (selected) {
            // Each branch opens a replace group with its own key, so the themeColor call in the
            // other branch keeps separate slot state.
            impl.startReplaceGroup(1765684686)
            startColorRes = ColorResources.color_01A661
        } else {
            impl.startReplaceGroup(1765686158)
            startColorRes = ColorResources.color_272727
        }
        val startColor = ThemeColors.themeColor(impl, startColorRes)
        impl.endReplaceGroup()
        val startColorValue = ColorValue(startColor)
        val endColorRes: Int
        if (selected) {
            impl.startReplaceGroup(1765688398)
            endColorRes = ColorResources.color_2A79F7
        } else {
            impl.startReplaceGroup(1765689870)
            endColorRes = ColorResources.color_272727
        }
        val endColor = ThemeColors.themeColor(impl, endColorRes)
        impl.endReplaceGroup()
        val brush = PaddingHelpers.gradient(ArrayUtils.listOf(arrayOf(startColorValue, ColorValue(endColor))), 0.0f, 14)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(16), 4294967296L)
        val style = TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, align, 0L, null, null,
            16744440)
        TextComposables.text(text,
            ClickModifiers.composed(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), brush,
                RoundedShapes.rounded(radius), 4), ScreenScale.scaleInt(16)), ComposeLambda(6, onClick)),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, dirty2 and 0xe, 0, 65532)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The resolved align, weight and radius are captured together with the original default
        // mask, so the restart takes the keep-as-passed path above.
        scope.block = ButtonLambda(text, selected, align, weight, radius, onClick, changed, default)
    }
}

fun permissionContent(permissionState: PermissionState, appInfoLauncher: ScaffoldState, context: Context, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-135320545)
    // Slots are permissionState 4/2, appInfoLauncher 32/16 and context 256/128. The body is
    // skipped when (dirty and 0x93) is 146 (2+16+128).
    val dirty = changed or (if (impl.changed(permissionState)) 4 else 2) or (if (impl.changedInstance(appInfoLauncher)) 32 else 16) or (if (impl.changedInstance(context)) 256 else 128)
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f),
            ScreenScale.scaleInt(20), ScreenScale.scaleInt(0))
        val row = RowLayoutScope.measurePolicy(Arrangements.ColumnArrangement, Alignments.ColumnAlignment, impl, 0)
        val keyHashLong = impl.compositeKeyHashCode
        // Int hash of the long composite key
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val contentModifier = ClickModifiers.materialize(impl, rowModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNode.SetMeasurePolicy
        ComposableFunctions.set(impl, row, setMeasurePolicy)
        val setLocals = ComposeNode.SetResolvedCompositionLocals
        ComposableFunctions.set(impl, localMap, setLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the stored value.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeNode.SetModifier
        ComposableFunctions.set(impl, contentModifier, setModifier)
        WeightedRowLayout.Row(impl, SizeKt.height(modifierCompanion, ScreenScale.scaleInt(17)))
        StyledText(SizeKt.fillMaxWidth(modifierCompanion, 1f), TorteMexUi.getStringResource(impl, StringResources.contact_page_permission_message), 0,
            ThemeColors.themeColor(impl, ColorResources.white), 5, impl, 6, 4)
        WeightedRowLayout.Row(impl, SizeKt.height(modifierCompanion, ScreenScale.scaleInt(12)))
        GrayCaptionText(SizeKt.fillMaxWidth(modifierCompanion, 1f), TorteMexUi.getStringResource(impl, StringResources.contact_page_permission_info), impl, 6)

        val modifier = SizeKt.fillMaxWidth(modifierCompanion, 1f)
        if (!(1.0f > 0.0)) {
            Preconditions2.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // With weight 1 and fill true, the box takes all row space left after the fixed-height
        // rows.
        val weightedModifier = modifier.then(LayoutWeightElement(1f, true))
        val box = BoxLayouts.alignmentMeasurePolicy(Alignments.BoxAlignment, false)
        val boxKeyHashLong = impl.compositeKeyHashCode
        val boxKeyHash = (boxKeyHashLong xor (boxKeyHashLong ushr 32)).toInt()
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxModifier = ClickModifiers.materialize(impl, weightedModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, box, setMeasurePolicy)
        ComposableFunctions.set(impl, boxLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            CompositeKeyHashes.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, boxModifier, setModifier)
        UiBase.boxDecoration(impl, 0)
        val buttonAlignment = Alignments.ButtonAlignment
        val buttonModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, buttonAlignment)
        val label = TorteMexUi.getStringResource(impl, StringResources.give_permission)
        impl.startReplaceGroup(-731311904)
        // permissionState slot value 4 means the caller or composer reported it changed.
        val stateChanged = (dirty and 0xe) == 4
        // A slot value of 32 means the launcher is known to have changed. Otherwise the instance
        // is compared directly.
        val invalid = ((dirty and 0x70) == 32 || impl.changedInstance(appInfoLauncher)) or stateChanged or impl.changedInstance(context)
        var action = impl.rememberedValue()
        // The dispatcher is rebuilt only when one of its three captured inputs changed or nothing
        // is stored yet. Otherwise the same instance is reused, so clickableText sees an unchanged
        // onClick.
        if (invalid || action === ComposerConstants.EMPTY) {
            action = ActionDispatcher(permissionState, appInfoLauncher, context, 10)
            impl.updateRememberedValue(action)
        }
        val onGivePermission = action as () -> Unit
        impl.endReplaceGroup()
        clickableText(0, impl, label, onGivePermission, buttonModifier)
        // The node groups close in reverse order: the weighted box first, then the outer column.
        impl.endNode()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = RecomposeCallback(changed, 7, permissionState, appInfoLauncher, context)
    }
}

fun shareButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-132497657)
    // onClick uses slot value 4/2. Skipping requires (dirty and 3) to be 2, meaning the unchanged
    // bit is set and the force bit is clear.
    if ((((if (impl.changedInstance(onClick)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val startColor = ColorValue(ThemeColors.themeColor(impl, ColorResources.color_01A661))
        val endColor = ThemeColors.themeColor(impl, ColorResources.color_2A79F7)
        val brush = PaddingHelpers.gradient(ArrayUtils.listOf(arrayOf(startColor, ColorValue(endColor))), 0.0f, 14)
        val modifierCompanion = ModifierCompanion.INSTANCE
        val boxModifier = PaddingKt.padding(ClickModifiers.composed(
            BackgroundKt.background(SizeKt.fillMaxWidth(modifierCompanion, 1f), brush,
                RoundedShapes.rounded(ScreenScale.scaleInt(10)), 4), ComposeLambda(7, onClick)),
            ScreenScale.scaleInt(12))
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val rowModifier = ClickModifiers.materialize(impl, boxModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, rowModifier, ComposeNode.SetModifier)
        UiBase.icon(DrawableResources.ic_referral_share, 0f, impl, 0, 2)
        ComposeHelpers.horizontalSpace(5, modifierCompanion, impl)
        val label = TorteMexUi.getStringResource(impl, StringResources.share)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        val weight = FontWeight.Medium
        TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, 3, 0L, null, null, 16744440),
            impl, 0, 0, 65534)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(onClick, changed, 3)
    }
}

fun sparkleLabel(text: String, fontSize: Int, color: Long, fontWeight: FontWeight?, textAlign: Int, composer: Composer, changed: Int) {
    val modifierCompanion = ModifierCompanion.INSTANCE
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-925080130)
    // 0x16000 marks fontWeight as static (0x6000) and textAlign as unchanged (0x10000), so neither
    // is compared through the composer.
    val dirty = changed or (if (impl.changed(text)) 32 else 16) or (if (impl.changed(color)) 2048 else 1024) or 0x16000
    val weight: FontWeight?
    val align: Int
    if ((0x12493 and dirty) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
        weight = fontWeight
        align = textAlign
    } else {
        impl.startDefaults()
        val dirty1: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            // The textAlign slot bits (0x70000) are cleared after defaults are resolved.
            dirty1 = dirty and 0x70000.inv()
            weight = fontWeight
            align = textAlign
        } else {
            // On a fresh run, the passed fontWeight and textAlign are replaced by Bold and 3. Only
            // the restart path keeps the passed values.
            weight = FontWeight.Bold
            dirty1 = dirty and 0x70000.inv()
            align = 3
        }
        impl.endDefaults()
        val rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f)
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val contentModifier = ClickModifiers.materialize(impl, rowModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, contentModifier, ComposeNode.SetModifier)
        val spanStyle = TextStyle.copy(AppTypography.styles.body, 0L, TextUnits.pack(ScreenScale.scaleIntSize(fontSize), 4294967296L), weight, null, null, 0L,
            null, align, 0L, null, null, 16744441)
        // Shifting by 3 moves text's slot (32/16) to 4/2 and color's slot (2048/1024) into 0x380,
        // matching StyledString's argument order. 0xc00 marks its modifier as static.
        val shifted = dirty1 shr 3
        StyledTexts.StyledString(text, spanStyle, color, modifierCompanion, impl, (shifted and 0x380) or ((shifted and 0xe) or 0xc00), 0)
        ComposeHelpers.horizontalSpace(4, modifierCompanion, impl)
        UiBase.icon(DrawableResources.ic_sparkles, ScreenScale.scaleInt(24), impl, 48, 0)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The resolved weight and align are captured, so a restart reuses them instead of
        // resetting them to the defaults.
        scope.block = SectionHeaderContent(text, fontSize, color, weight, align, changed)
    }
}

fun whatsAppShareButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-504359080)
    if ((((if (impl.changedInstance(onClick)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        val boxModifier = PaddingKt.padding(ClickModifiers.composed(ButtonModifiers.button(10,
            SizeKt.fillMaxWidth(modifierCompanion, 1f), ThemeColors.themeColor(impl, ColorResources.color_2AB540)),
            ComposeLambda(8, onClick)), ScreenScale.scaleInt(9))
        val row = BoxLayoutMeasure.measurePolicy(Arrangements.RowArrangement, Alignments.RowAlignment, impl, 54)
        val keyHashLong = impl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val rowModifier = ClickModifiers.materialize(impl, boxModifier)
        val constructor = ComposeNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposableFunctions.set(impl, row, ComposeNode.SetMeasurePolicy)
        ComposableFunctions.set(impl, localMap, ComposeNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            CompositeKeyHashes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposableFunctions.set(impl, rowModifier, ComposeNode.SetModifier)
        UiBase.icon(DrawableResources.ic_whatsapp, ScreenScale.scaleInt(29), impl, 48, 0)
        ComposeHelpers.horizontalSpace(5, modifierCompanion, impl)
        val share = TorteMexUi.getStringResource(impl, StringResources.share_on_whats_app)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        val weight = FontWeight.SemiBold
        TextComposables.text(share, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, weight, null, null, 0L, null, 3, 0L, null, null, 16744440),
            impl, 0, 0, 65534)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(onClick, changed, 4)
    }
}

fun contentText(modifier: Modifier2, text: String, fontWeight: FontWeight?, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1116857483)
    // Only text is compared through the composer (32/16). The modifier relies on the caller's
    // bits. 0x493 keeps bit 0 plus the unchanged bits, and 1170 (2+16+128+1024) means nothing
    // changed.
    if (((changed or (if (impl.changed(text)) 32 else 16)) and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val annotated = StateValue.annotatedString(text)
        val baseStyle = AppTypography.styles.body
        val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
        TextComposables.annotatedText(annotated, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
            TextStyle.copy(baseStyle, ThemeColors.themeColor(impl, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440),
            impl, 48, 0, 131068)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = TextStateLambda(modifier, text, fontWeight, changed, 3)
    }
}
