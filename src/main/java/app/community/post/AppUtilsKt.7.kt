package app.community.post

import android.app.Activity
import android.content.Context
import platform.AndroidCompositionLocals_androidKt
import app.config.AppFlags
import app.context.AppContextHolder
import app.data.DataConverter
import app.lambdas.LandingSheetContent
import app.landing.lambdas.BottomNavSelectionProperty
import app.landing.lambdas.BottomSheetOpenProperty
import app.landing.lambdas.IntentExtraEffect
import app.landing.lambdas.LandingScreenLambda
import app.landing.lambdas.NavItemListProperty
import app.landing.lambdas.SelectedBottomSheetItemProperty
import app.landing.lambdas.SessionRunningProperty
import app.navigation.NavigationEvent
import app.resources.ColorResources
import app.resources.StringResources
import app.theme.AppTypography
import app.ui.modifier.BackgroundModifiers
import app.screen.dimen.ScreenScale
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * Each parameter owns a 3-bit slot in changed and dirty: navController uses mask 6, then 0x30,
 * 0x180, 0xC00 and 0x6000 for the four view models in order.
 */
fun LandingPageScreen(
    navController: x5.t_2,
    schedulePageViewModel: SchedulePageViewModel,
    appDetoxViewModel: AppDetoxViewModel,
    focusSessionViewModel: FocusSessionViewModel,
    landingPageViewModel: LandingPageViewModel,
    composer: g1.n_2?,
    changed: Int,
) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(882705268)
    var dirty: Int = changed
    // A slot that is still zero is filled from the check on the argument, 4 when it reports true
    // and 2 otherwise, shifted into that parameter's slot.
    if (changed and 6 == 0) {
        dirty = dirty or (if (current.changedInstance(navController)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (current.changedInstance(schedulePageViewModel)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (current.changedInstance(appDetoxViewModel)) 256 else 128)
    }
    if (changed and 0xC00 == 0) {
        dirty = dirty or (if (current.changedInstance(focusSessionViewModel)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (current.changedInstance(landingPageViewModel)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus each slot's low bit. The result equals 9362 (0x2492 = 2 + 16 + 128 +
    // 1024 + 8192) only when bit 0 is clear and every slot took the "else" value above.
    if (dirty and 0x2493 == 9362 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        val sheetContent = DataConverter.collectState(landingPageViewModel, NavItemListProperty, current)
        val selectedIndex = DataConverter.collectState(landingPageViewModel, BottomNavSelectionProperty, current)
        val selectedBottomSheetItem = DataConverter.collectState(landingPageViewModel, SelectedBottomSheetItemProperty, current)
        val isBottomSheetOpen = DataConverter.collectState(landingPageViewModel, BottomSheetOpenProperty, current)
        current.startReplaceGroup(-682101733)
        var rememberedValue: Any? = current.rememberedValue()
        val Empty = g1.m_2.a
        // The remembered state is created only when the slot holds Empty, so later passes reuse
        // the same object instead of resetting it to true.
        if (rememberedValue === Empty) {
            rememberedValue = androidx.compose.runtime.d_2.j(true)
            current.updateRememberedValue(rememberedValue)
        }
        val somethingChanged = rememberedValue as g1.a1_2
        rememberedValue = g1.d1_2.h(current, false, -682099620)
        if (rememberedValue === Empty) {
            rememberedValue = androidx.compose.runtime.d_2.j(false)
            current.updateRememberedValue(rememberedValue)
        }
        val startSession = rememberedValue as g1.a1_2
        current.endReplaceGroup()
        val isFocusSessionActive = DataConverter.collectState(landingPageViewModel, SessionRunningProperty, current)
        // A null selection compares unequal to all four constants, so it counts as not visible.
        val isSheetVisible: Boolean =
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.CREATE_SCHEDULE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.SET_PRESET_SCHEDULE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.SHOW_APPS_SESSION_PAGE ||
            (selectedBottomSheetItem.value as NavigationEvent?) === NavigationEvent.FOCUS_SESSION
        current.startReplaceGroup(-682081604)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = i6.e0_2(2)
            current.updateRememberedValue(rememberedValue)
        }
        val backHandlerAction = rememberedValue as Function0<Unit>
        current.endReplaceGroup()
        gg.a.c(false, backHandlerAction, current, 48)
        val lifecycleOwner = current.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.a0_2
        val sheetState = androidx.compose.material.a.c(x0.u1_2.Hidden, current, 3078, 6)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = g1.b_2.l(kotlin.coroutines.g_2.a, current)
            current.updateRememberedValue(rememberedValue)
        }
        val coroutineScope = rememberedValue as di.b0_2
        val context: Context = current.consume(AndroidCompositionLocals_androidKt.b) as Context
        current.startReplaceGroup(-682072519)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            // The local context must be an Activity here and an i.h_2 below, because both casts
            // throw otherwise.
            rememberedValue = i6.x_2.t(context as Activity)
            current.updateRememberedValue(rememberedValue)
        }
        val reviewManager = rememberedValue as com.google.android.play.core.review.b_2
        current.endReplaceGroup()
        current.startReplaceGroup(-682069606)
        rememberedValue = current.rememberedValue()
        if (rememberedValue === Empty) {
            rememberedValue = x0.d3_2()
            current.updateRememberedValue(rememberedValue)
        }
        val bottomSheetState = rememberedValue as x0.d3_2
        current.endReplaceGroup()
        // Launch source flags passed in the activity intent
        val activity = context as i.h_2
        // A missing extra is read as a non-null String, so each effect key below is always a
        // String.
        val openFromWidget: String = activity.intent.getStringExtra("open_from_widget") ?: ""
        val floatingIcon: String = activity.intent.getStringExtra("floating_icon") ?: ""
        val openFromBlockWindow: String = activity.intent.getStringExtra("open_from_block_window") ?: ""
        val openFromNotification: String = activity.intent.getStringExtra("open_from_notification") ?: ""
        current.startReplaceGroup(-682050681)
        // The widget lambda is rebuilt whenever any of these checks is true or the slot holds
        // Empty. Otherwise the stored lambda is reused.
        val invalid: Boolean = current.changed(openFromWidget) or current.changedInstance(landingPageViewModel) or current.changed(isFocusSessionActive)
        rememberedValue = current.rememberedValue()
        if (invalid || rememberedValue === Empty) {
            rememberedValue = b0.m_2(openFromWidget, landingPageViewModel, isFocusSessionActive, null, 26)
            current.updateRememberedValue(rememberedValue)
        }
        val widgetEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        // Besides openFromWidget, the block-window effect below is also given the nullable
        // AppFlags.flag.
        g1.b_2.g(current, openFromWidget, widgetEffect)
        val flag: Boolean? = AppFlags.flag
        current.startReplaceGroup(-682012904)
        val invalid2: Boolean = current.changed(openFromBlockWindow) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        if (invalid2 || rememberedValue === Empty) {
            rememberedValue = IntentExtraEffect(openFromBlockWindow, landingPageViewModel, null, 0)
            current.updateRememberedValue(rememberedValue)
        }
        val blockWindowEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.h(openFromBlockWindow, flag, blockWindowEffect, current)
        current.startReplaceGroup(-681996811)
        val invalid3: Boolean = current.changed(openFromNotification) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        if (invalid3 || rememberedValue === Empty) {
            rememberedValue = IntentExtraEffect(openFromNotification, landingPageViewModel, null, 1)
            current.updateRememberedValue(rememberedValue)
        }
        val notificationEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, openFromNotification, notificationEffect)
        current.startReplaceGroup(-681949619)
        val invalid4: Boolean =
            current.changedInstance(coroutineScope) or
            current.changedInstance(focusSessionViewModel) or
            current.changedInstance(context) or
            current.changedInstance(landingPageViewModel) or
            current.changedInstance(lifecycleOwner)
        rememberedValue = current.rememberedValue()
        // The lifecycle lambda captures five objects, and a change reported for any of them
        // replaces it.
        if (invalid4 || rememberedValue === Empty) {
            rememberedValue = a6.h_2(lifecycleOwner, coroutineScope, focusSessionViewModel, landingPageViewModel, context, 6)
            current.updateRememberedValue(rememberedValue)
        }
        val lifecycleEffect = rememberedValue as Function1<Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.e(lifecycleOwner, lifecycleEffect, current)
        current.startReplaceGroup(-681841029)
        val invalid5: Boolean =
            current.changed(floatingIcon) or
            current.changedInstance(appDetoxViewModel) or
            current.changedInstance(context) or
            current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        if (invalid5 || rememberedValue === Empty) {
            rememberedValue = an.m_2(floatingIcon, appDetoxViewModel, landingPageViewModel, context, null, 14)
            current.updateRememberedValue(rememberedValue)
        }
        val floatingIconEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, floatingIcon, floatingIconEffect)
        current.startReplaceGroup(-681805499)
        val invalid6: Boolean =
            current.changed(openFromWidget) or
            current.changed(floatingIcon) or
            current.changed(openFromBlockWindow) or
            current.changedInstance(landingPageViewModel) or
            current.changedInstance(coroutineScope)
        rememberedValue = current.rememberedValue()
        if (invalid6 || rememberedValue === Empty) {
            // This lambda reads three extras, but it is passed to g1.b_2.g with the constant key
            // Unit, unlike the single-extra effects above, which pass their string as the key.
            rememberedValue = i0.e_2(openFromWidget, floatingIcon, openFromBlockWindow, landingPageViewModel, coroutineScope, null, 1)
            current.updateRememberedValue(rememberedValue)
        }
        val launchEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, Unit, launchEffect)
        // The sheet lambda is keyed on this value, so a change in it reaches startSession and the
        // view model.
        val sheetVisible: Boolean? = sheetState.c()
        current.startReplaceGroup(-681783189)
        val invalid7: Boolean = current.changedInstance(sheetState) or current.changedInstance(landingPageViewModel)
        rememberedValue = current.rememberedValue()
        if (invalid7 || rememberedValue === Empty) {
            rememberedValue = b0.m_2(startSession, sheetState, landingPageViewModel, null, 28)
            current.updateRememberedValue(rememberedValue)
        }
        val sheetEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, sheetVisible, sheetEffect)
        // The cast throws if the collected value is not a Boolean, null included.
        val booleanValue = isBottomSheetOpen.value as Boolean
        current.startReplaceGroup(-681769769)
        val invalid8: Boolean = current.changed(isBottomSheetOpen) or current.changedInstance(sheetState) or current.changedInstance(coroutineScope)
        rememberedValue = current.rememberedValue()
        if (invalid8 || rememberedValue === Empty) {
            rememberedValue = bl.h_2(sheetState, coroutineScope, isBottomSheetOpen, null, 3)
            current.updateRememberedValue(rememberedValue)
        }
        val openEffect = rememberedValue as Function2<Any?, Any?, Any?>
        current.endReplaceGroup()
        g1.b_2.g(current, booleanValue, openEffect)
        val color = w0.a0_2.l(current, if (isSheetVisible) ColorResources.color_171819 else ColorResources.FF1C1E20)
        val containerColor = w0.a0_2.l(current, ColorResources.new_ob_bg)
        val scrimColor = w0.a0_2.l(current, ColorResources.overlay_dark_70)
        // Both top corners get the same radius, 0 dp while isSheetVisible and 20 dp otherwise. The
        // bottom corners are 0.
        val topCorner = if (isSheetVisible) ScreenScale.dp(0) else ScreenScale.dp(20)
        val sheetShape = k0.g_2.b(
            if (isSheetVisible) ScreenScale.dp(0) else ScreenScale.dp(20),
            topCorner,
            0.0f,
            0.0f,
            12,
        )
        androidx.compose.material.a.a(
            o1.d_2.d(
                -1499117022,
                LandingSheetContent(
                    landingPageViewModel,
                    focusSessionViewModel,
                    bottomSheetState,
                    coroutineScope,
                    navController,
                    schedulePageViewModel,
                    appDetoxViewModel,
                    selectedBottomSheetItem,
                    isBottomSheetOpen,
                ),
                current,
            ),
            null,
            sheetState,
            sheetShape,
            0.0f,
            color,
            containerColor,
            scrimColor,
            o1.d_2.d(
                1736385115,
                LandingScreenLambda(
                    context,
                    landingPageViewModel,
                    somethingChanged,
                    sheetContent,
                    selectedIndex,
                    bottomSheetState,
                    focusSessionViewModel,
                    schedulePageViewModel,
                    appDetoxViewModel,
                    startSession,
                    reviewManager,
                ),
                current,
            ),
            current,
            805309958,
            34,
        )
    }
    // The original changed is passed on here, not the computed dirty.
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = a0.k_2(navController, schedulePageViewModel, appDetoxViewModel, focusSessionViewModel, landingPageViewModel, changed, 1)
    }
}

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

// Shows the minutes value followed by the "times" string inside a rounded box
fun DurationLabel(minutes: Int, changed: Int, composer: g1.n_2?) {
    val current: g1.s_2 = composer as g1.s_2
    current.startRestartGroup(-1175609435)
    // Compose can skip this call only when minutes' slot holds 2 and the z() check succeeds.
    if ((((if (current.changed(minutes)) 4 else 2) or changed) and 3) == 2 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        val color = w0.a0_2.l(current, ColorResources.color_272727)
        val modifier = BackgroundModifiers.roundedBackground(8, s1.n_2.a, color)
        val verticalPadding = ScreenScale.dp(10)
        val modifier2 = androidx.compose.foundation.layout.a.j(modifier, ScreenScale.dp(31), verticalPadding)
        val measurePolicy = e0.m_2.d(s1.c_2.e, false)
        val keyHash: Long = current.compositeKeyHashCode
        // The 64-bit key is folded into 32 bits by XOR-ing its two halves. For example,
        // 0x0000000100000002 becomes 3.
        val compositeKeyHash: Int = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = current.currentCompositionLocalMap
        val materializedModifier = s1.a.c(current, modifier2)
        val constructor = r2.g_2.b
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(constructor)
        } else {
            current.useNode()
        }
        g1.b_2.r(current, measurePolicy, r2.g_2.e)
        g1.b_2.r(current, localMap, r2.g_2.d)
        val setCompositeKeyHash = r2.g_2.f
        // The hash is written only when the S flag is set or the stored value differs from the new
        // hash.
        if (current.inserting || current.rememberedValue() != compositeKeyHash) {
            u.c0_2.w(compositeKeyHash, current, compositeKeyHash, setCompositeKeyHash)
        }
        g1.b_2.r(current, materializedModifier, r2.g_2.c)
        val builder = c3.e_2()
        val extraBold = g3.t_2.w
        // The number is drawn at 64 sp extra bold, while the rest of the text uses 36 sp bold.
        val largeFontSize = i6.x_2.J(ScreenScale.sp(64), 4294967296L)
        val spanStyle = builder.f(
            c3.i0_2(
                0L,
                largeFontSize,
                extraBold,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                65529,
            ),
        )
        // The matching d call always runs after b, even when b throws, so the appends that follow
        // are made after that call.
        try {
            // For minutes = 5 this appends "5 ", and the times string follows it.
            builder.b("$minutes ")
        } finally {
            builder.d(spanStyle)
        }
        val times = StringResources.times
        // The string is read from the application context on every pass through this branch, not
        // from the composition.
        val string: String = AppContextHolder.getAppContext().resources.getString(times)
        builder.b(string)
        val text = builder.g()
        val baseStyle = AppTypography.titleStyle
        val fontSize = i6.x_2.J(ScreenScale.sp(36), 4294967296L)
        val bold = g3.t_2.v
        val startColor = z1.t_2(w0.a0_2.l(current, ColorResources.color_01A661))
        val endColor = w0.a0_2.l(current, ColorResources.color_2A79F7)
        x0.i4_2.c(
            text,
            null,
            0L,
            0L,
            0L,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            c3.q0_2.a(
                baseStyle,
                kc.f_2.q(fh.u_2.e(arrayOf(startColor, z1.t_2(endColor))), 0.0f, 14),
                fontSize,
                bold,
                3,
            ),
            current,
            0,
            0,
            131070,
        )
        current.endNode()
    }
    val scopeUpdate: g1.p1_2? = current.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.d = bn.e_2(minutes, changed, 0)
    }
}

/**
 * This is the sRGB transfer curve. Values at or below 0.0031308 are scaled by 12.92, and larger
 * ones use the 1/2.4 power (0.41666...). For example, 0.002 becomes 0.02584, 0.5 becomes about
 * 0.7354, and 1.0 becomes 1.0. The result is not clamped, so negative input stays on the linear
 * segment, input above 1 gives a result above 1, and NaN gives NaN.
 */
fun linearToSrgb(c: Float): Float {
    return if (c <= 0.0031308f) c * 12.92f else (1.055f * Math.pow(c.toDouble(), 0.4166666567325592) - 0.055f).toFloat()
}
