package app.community.post

// The bottom sheet panels (SheetPanel, OptionSheetPanel) in their compiled form (composer, changed and default masks), moved out of
// AppUtilsKt.kt for the onboarding and list pieces that call it.

fun SheetPanel(
    modifier: s1.q_2?,
    sheetState: g0.t_2?,
    contentPadding: e0.l0_2?,
    horizontalAlignment: e0.g_2?,
    verticalArrangement: s1.f_2?,
    shape: b0.l_2?,
    showFullHeight: Boolean,
    scrollState: z.i_2?,
    onDismiss: Function1<Any?, Any?>?,
    composer: g1.n_2?,
    changed: Int,
    default: Int,
) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(53695811)
    // The default bits mark the omitted arguments: 1 for modifier, 2 for sheetState, 4 for
    // contentPadding and 0x20 for verticalArrangement.
    val modifierDefault: Int = default and 1
    // A defaulted modifier forces its slot to 6, so no check runs on it.
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (current.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    // A defaulted sheetState always gets 16 in its slot, whatever the check would report.
    dirty = dirty or (if ((default and 2) == 0 && current.changed(sheetState)) 32 else 16)
    val paddingDefault: Int = default and 4
    dirty = if (paddingDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (current.changed(contentPadding)) 256 else 128)
    }
    dirty = dirty or 0x2C00
    val alignmentDefault: Int = default and 0x20
    if (alignmentDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (current.changed(verticalArrangement)) 131072 else 65536)
    }
    dirty = dirty or 0x2C80000
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (current.changedInstance(onDismiss)) 536870912 else 268435456)
    }
    var modifierValue: s1.q_2? = modifier
    var sheetStateValue: g0.t_2? = sheetState
    var paddingValues: e0.l0_2? = contentPadding
    var horizontalAlignmentValue: e0.g_2? = horizontalAlignment
    var verticalArrangementValue: s1.f_2? = verticalArrangement
    var shapeValue: b0.l_2? = shape
    var showFullHeightValue: Boolean = showFullHeight
    var scrollStateValue: z.i_2? = scrollState
    // 0x12492493 extends the pattern used in LandingPageScreen to ten slots. The comparison with
    // 306783378 (0x12492492) is false only when bit 0 is clear and every slot holds its low value.
    if (current.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        current.startDefaults()
        val finalDirty: Int
        // When bit 0 of changed is set and x() is false, the passed values are kept and no
        // defaults are applied.
        if ((changed and 1) != 0 && !current.defaultsInvalid) {
            current.skipToGroupEnd()
            // 0x70 is sheetState's slot. It is cleared whenever sheetState was defaulted, and
            // 0xF1C71FFF then clears bits 13-15, 19-21 and 25-27.
            finalDirty = (if ((default and 2) != 0) dirty and 0x70.inv() else dirty) and 0xF1C71FFF.toInt()
        } else {
            if (modifierDefault != 0) {
                modifierValue = s1.n_2.a
            }
            if ((default and 2) != 0) {
                sheetStateValue = g0.v_2.a(current)
                dirty = dirty and 0x70.inv()
            }
            if (paddingDefault != 0) {
                // The default padding is zero on all four sides.
                val zero = 0f
                paddingValues = e0.m0_2(zero, zero, zero, zero)
            }
            val defaultArrangement = e0.h_2.c
            verticalArrangementValue = if (alignmentDefault != 0) s1.c_2.z else verticalArrangementValue
            shapeValue = j2.c_2.q0(current)
            scrollStateValue = z.z0.a(current)
            horizontalAlignmentValue = defaultArrangement
            finalDirty = dirty and 0xF1C71FFF.toInt()
            showFullHeightValue = true
        }
        current.endDefaults()
        c7.a0_2.h(
            modifierValue,
            sheetStateValue,
            paddingValues,
            true,
            shapeValue,
            showFullHeightValue,
            scrollStateValue,
            verticalArrangementValue,
            horizontalAlignmentValue,
            null,
            null,
            onDismiss,
            current,
            (finalDirty and 0xE) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or 0x180C00 or ((finalDirty shl 12) and 0x70000000),
            (finalDirty shr 18) and 0x1C00,
            6400,
        )
    } else {
        current.skipToGroupEnd()
    }
    // The original changed and default are passed here, not dirty, and the trailing 0 is the only
    // argument that differs from OptionSheetPanel's call.
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = g0.b_2(
            modifierValue,
            sheetStateValue,
            paddingValues,
            horizontalAlignmentValue,
            verticalArrangementValue,
            shapeValue,
            showFullHeightValue,
            scrollStateValue,
            onDismiss,
            changed,
            default,
            0,
        )
    }
}

/**
 * The default bits differ from SheetPanel's: 0x10 marks verticalArrangement and 0x20 marks
 * horizontalAlignment.
 */
fun OptionSheetPanel(
    modifier: s1.q_2?,
    sheetState: g0.t_2?,
    contentPadding: e0.l0_2?,
    verticalArrangement: e0.e_2?,
    horizontalAlignment: s1.g_2?,
    shape: b0.l_2?,
    showFullHeight: Boolean,
    scrollState: z.i_2?,
    onDismiss: Function1<Any?, Any?>?,
    composer: g1.n_2?,
    changed: Int,
    default: Int,
) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(-1884325601)
    val modifierDefault: Int = default and 1
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (current.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // 0xD90 sets fixed values in the slots for sheetState, contentPadding and the fourth
    // parameter, so no check runs on them.
    dirty = dirty or 0xD90
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((default and 0x10) == 0 && current.changed(verticalArrangement)) 16384 else 8192)
    }
    val alignmentDefault: Int = default and 0x20
    if (alignmentDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (current.changed(horizontalAlignment)) 131072 else 65536)
    }
    dirty = dirty or 0x2C80000 or (if (current.changedInstance(onDismiss)) 536870912 else 268435456)
    var modifierValue: s1.q_2? = modifier
    var sheetStateValue: g0.t_2? = sheetState
    var paddingValues: e0.l0_2? = contentPadding
    var verticalArrangementValue: e0.e_2? = verticalArrangement
    var horizontalAlignmentValue: s1.g_2? = horizontalAlignment
    var shapeValue: b0.l_2? = shape
    var showFullHeightValue: Boolean = showFullHeight
    var scrollStateValue: z.i_2? = scrollState
    if (current.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        current.startDefaults()
        val finalDirty: Int
        if ((changed and 1) != 0 && !current.defaultsInvalid) {
            current.skipToGroupEnd()
            // A defaulted verticalArrangement also clears its slot (0xE000), together with
            // sheetState's slot (0x70).
            finalDirty = (if ((default and 0x10) != 0) dirty and 0xE070.inv() else dirty and 0x70.inv()) and 0xF1C7FFFF.toInt()
        } else {
            modifierValue = if (modifierDefault != 0) s1.n_2.a else modifierValue
            // In this branch sheetState and padding are replaced even when the caller passed them.
            sheetStateValue = g0.v_2.a(current)
            var maskedDirty = dirty and 0x70.inv()
            val zero = 0f
            val padding = e0.m0_2(zero, zero, zero, zero)
            if ((default and 0x10) != 0) {
                verticalArrangementValue = e0.h_2.a
                maskedDirty = dirty and 0xE070.inv()
            }
            if (alignmentDefault != 0) {
                horizontalAlignmentValue = s1.c_2.w
            }
            shapeValue = j2.c_2.q0(current)
            scrollStateValue = z.z0.a(current)
            finalDirty = maskedDirty and 0xF1C7FFFF.toInt()
            showFullHeightValue = true
            paddingValues = padding
        }
        current.endDefaults()
        // This calls the same c7.a0_2.h as SheetPanel, but passes false as the fourth argument and
        // puts the alignment pair in the two slots just before onDismiss.
        c7.a0_2.h(
            modifierValue,
            sheetStateValue,
            paddingValues,
            false,
            shapeValue,
            showFullHeightValue,
            scrollStateValue,
            null,
            null,
            horizontalAlignmentValue,
            verticalArrangementValue,
            onDismiss,
            current,
            (finalDirty and 0xE) or 0x186D80,
            ((finalDirty shr 12) and 0x70) or ((finalDirty shr 6) and 0x380) or ((finalDirty shr 18) and 0x1C00),
            1792,
        )
    } else {
        current.skipToGroupEnd()
    }
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = g0.b_2(
            modifierValue,
            sheetStateValue,
            paddingValues,
            verticalArrangementValue,
            horizontalAlignmentValue,
            shapeValue,
            showFullHeightValue,
            scrollStateValue,
            onDismiss,
            changed,
            default,
            1,
        )
    }
}

/**
 * SheetPanel as a composable calls it: [modifier] and the list content ([onItemClick], run on the
 * panel's LazyListScope), every other argument left to SheetPanel's defaults.
 */
@androidx.compose.runtime.Composable
fun SheetPanel(modifier: s1.q_2 = s1.n_2.a, onItemClick: Function1<Any?, Any?>) =
    SheetPanel(modifier, null, null, null, null, null, false, null, onItemClick, androidx.compose.runtime.currentComposer, 0, 510)
