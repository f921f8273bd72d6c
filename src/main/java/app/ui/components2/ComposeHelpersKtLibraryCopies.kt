package app.ui.components2

// Top-level functions of ComposeHelpersKt.kt that copy library code nothing calls (material
// drawer and sheet hosts and their handle, material's string lookup, Firebase library-version
// components, a Vico shadow bitmap, foundation's scroll state and modifier), split off from
// ComposeHelpersKt.kt (left out: they need the libraries' private classes).

import a11y.SemanticsLambdas
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.foundation.ScrollingLayoutElement
import platform.AndroidCompositionLocals_androidKt
import org.syretec.galvebex.R
import app.animation.j1_2
import clicks.ClickLambdas
import clicks.ClickableFactory
import factories.InitialValueFactories
import app.compose.runtime.k1_2
import g1.p1_2
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow
import registrars.RegistrarLambdas
import s2.s2_2
import app.screen.dimen.ScreenScale as Dimens
import app.nav.h2_2
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

/**
 * Remembers an AlignedPositionProvider for alignment and drawerState and hosts child in it; the
 * provider is rebuilt only when either input changes.
 */
fun drawerHost(drawerState: HandlePosition, alignment: s1.d_2, child: o1.c_2, composer: g1.n_2, changed: Int) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(-1090171650)
    // Two bits per parameter: 4 marks drawerState as changed and 2 as unchanged. Caller-supplied
    // bits are kept, and the value is compared only when they are zero.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(drawerState) else composerImpl.changedInstance(drawerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(alignment)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(child)) 256 else 128
    }
    // 146 (0x92) is the "unchanged" bit for all three parameters; bit 1 is set on restarts and
    // forces the body to run.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val invalid = ((dirty and 0x70) == 32) or
            !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.changed(drawerState)))
        var provider = composerImpl.rememberedValue()
        // Rebuild when alignment or drawerState changed, or when the slot still holds g1.m_2.a.
        if (invalid || provider === g1.m_2.a) {
            provider = AlignedPositionProvider(alignment, drawerState)
            composerImpl.updateRememberedValue(provider)
        }
        t3.j.a(
            provider as AlignedPositionProvider,
            null,
            t3.a0_2(false, t3.b0_2.Inherit, false),
            child,
            composerImpl,
            ((dirty shl 3) and 0x1c00) or 0x180,
            2
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // On restart the same arguments are replayed with bit 1 set, so the body runs again.
        scope.d = { restartComposer: g1.n_2, _: Int ->
            drawerHost(drawerState, alignment, child, restartComposer, changed or 1)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun directionalSheet(
    drawerState: HandlePosition,
    isRight: Boolean,
    layoutDirection: n3.j,
    borderWidth: Boolean,
    size: Long,
    height: Float,
    modifier: s1.q_2,
    composer: g1.n_2,
    changed: Int
) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(-466280168)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(drawerState) else composerImpl.changedInstance(drawerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(isRight)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(layoutDirection.ordinal)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(borderWidth)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        // size is always marked 0x2000 and never compared; its bits are cleared again from
        // skipDirty.
        dirty = dirty or 0x2000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 1048576 else 524288
    }
    val resultSize: Long
    // 533650 (0x82492) holds the "unchanged" bits of every compared parameter plus the fixed size
    // bit; height has no bits here.
    if (composerImpl.shouldExecute((0x82493 and dirty) != 533650, dirty and 1)) {
        composerImpl.startDefaults()
        var currentSize = size
        val skipDirty: Int
        // On a restart where x() is false, the size passed in is kept. Otherwise it is reset to
        // the packed NaN default.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            skipDirty = dirty and 0xe000.inv()
        } else {
            skipDirty = dirty and 0xe000.inv()
            // Both packed halves are NaN
            currentSize = 9205357640488583168L
        }
        composerImpl.endDefaults()
        // borderWidth flips the side. Example: isRight = true, Ltr and borderWidth false gives
        // isLeft = true; with Rtl instead, isLeft = false.
        val isLeft = if (isRight) {
            layoutDirection == n3.j.Ltr && !borderWidth || layoutDirection == n3.j.Rtl && borderWidth
        } else {
            !(layoutDirection == n3.j.Ltr && !borderWidth || layoutDirection == n3.j.Rtl && borderWidth)
        }
        val alignment = if (isLeft) s1.a.b else s1.a.a
        val positionBits = skipDirty and 0xe
        val invalid = ((skipDirty and 0x70) == 32) or
            (positionBits == 4 || (skipDirty and 8) != 0 && composerImpl.changedInstance(drawerState)) or
            composerImpl.changed(isLeft)
        var semantics = composerImpl.rememberedValue()
        if (invalid || semantics === g1.m_2.a) {
            semantics = HandleSemantics(drawerState, isRight, isLeft)
            composerImpl.updateRememberedValue(semantics)
        }
        val handleModifier = z2.m_2.a(modifier, false, semantics as Function1<Any?, Unit>)
        val viewConfiguration = composerImpl.consume(s2.p1_2.s) as s2_2
        // The size actually used is captured, so a restart replays it instead of the caller's
        // value.
        resultSize = currentSize
        drawerHost(
            drawerState,
            alignment,
            o1.d_2.d(
                1365123137,
                HandleContent(viewConfiguration, currentSize, isLeft, handleModifier, drawerState),
                composerImpl
            ),
            composerImpl,
            positionBits or 0x180
        )
    } else {
        composerImpl.skipToGroupEnd()
        resultSize = size
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: g1.n_2, _: Int ->
            directionalSheet(
                drawerState,
                isRight,
                layoutDirection,
                borderWidth,
                resultSize,
                height,
                modifier,
                restartComposer,
                changed or 1
            )
        }
    }
}

fun paddedSurface(changed: Int, composer: g1.n_2, onClick: () -> Unit, modifier: s1.q_2, parentAlignment: Boolean) {
    val composerImpl = composer as g1.s_2
    composerImpl.startRestartGroup(2111672474)
    // Only modifier honours caller bits; onClick and parentAlignment are always compared.
    val dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changed(parentAlignment)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        e0.c_2.a(
            composerImpl,
            s1.a.a(
                androidx.compose.foundation.layout.c_2.k(modifier, HandleSize.width, HandleSize.height),
                ClickableFactory(onClick, parentAlignment)
            )
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: p1_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: g1.n_2, _: Int ->
            paddedSurface(changed or 1, restartComposer, onClick, modifier, parentAlignment)
        }
    }
}

fun versionComponent(name: String, version: String): od.c_2 {
    val libraryVersion = ye.a(name, version)
    val builder = od.c_2.a(ye.a::class.java)
    builder.c = 1
    builder.g = od.a(libraryVersion)
    return builder.b()
}

fun shadowBitmap(scope: w1.d_2, radius: Float): z1.a0_2 {
    // The side is twice the rounded-up radius, e.g. radius 3.2 gives 8.
    val size = ceil(radius.toDouble()).toFloat().toInt() * 2
    var bitmap = ShadowCache.bitmap
    var canvas = ShadowCache.canvas
    var drawScope = ShadowCache.drawScope
    // Reuse the cached bitmap while it is large enough
    if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        bitmap = z1.m0_2.f(size, size, 1)
        ShadowCache.bitmap = bitmap
        canvas = z1.m0_2.a(bitmap)
        ShadowCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = b2.b_2()
        ShadowCache.drawScope = drawScope
    }
    val drawParams: b2.a = drawScope.a_3
    val layoutDirection: p3.m_2 = scope.a_3.layoutDirection
    val bitmapData: Bitmap = bitmap.a
    val width = bitmapData.width.toFloat()
    val height = bitmapData.height.toFloat()
    // Width's float bits go in the high 32 bits and height's in the low 32 bits.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The draw scope is shared through ShadowCache, so its state is saved here and restored after
    // drawing.
    val previousDensity: p3.c_2 = drawParams.a
    val previousDirection: p3.m_2 = drawParams.b
    val previousCanvas: z1.r = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = scope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = packedSize
    canvas.h()
    a4.k_2.l(drawScope, z1.t_2.b, drawScope.b.U(), 0.0f, 58)
    a4.k_2.l(
        drawScope,
        z1.m0_2.d(4278190080L),
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        0.0f,
        120
    )
    a4.k_2.g(
        drawScope,
        z1.m0_2.d(4278190080L),
        radius,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        null,
        120
    )
    canvas.q()
    drawParams.a = previousDensity
    drawParams.b = previousDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return bitmap
}

fun getContextComponent(name: String, extractor: ye.d_2): od.c_2 {
    val builder = od.c_2.a(ye.a::class.java)
    builder.c = 1
    builder.a(od.j.b(Context::class.java))
    builder.g = RegistrarLambdas(20, name, extractor)
    return builder.b()
}

fun getMenuLabel(composer: g1.n_2, type: Int): String {
    // The value read from this local is discarded; only the read itself is kept.
    val configurationLocal = AndroidCompositionLocals_androidKt.a_3
    val composerImpl = composer as g1.s_2
    composerImpl.consume(configurationLocal)
    val resources: Resources = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
    return when (type) {
        0 -> resources.getString(s1.t_2.navigation_menu)
        1 -> resources.getString(s1.t_2.close_drawer)
        2 -> resources.getString(s1.t_2.close_sheet)
        3 -> resources.getString(s1.t_2.default_error_message)
        4 -> resources.getString(s1.t_2.dropdown_menu)
        5 -> resources.getString(s1.t_2.range_start)
        6 -> resources.getString(s1.t_2.range_end)
        7 -> resources.getString(h2_2.mc2_snackbar_pane_title)
        else -> ""
    }
}

@Suppress("UNCHECKED_CAST")
fun rememberScrollState(composer: g1.n_2): z.k1_2 {
    val inputs = arrayOf<Any?>()
    val composerImpl = composer as g1.s_2
    // The key is the constant 0, so the factory is built once per slot.
    val changed = composerImpl.changed(0)
    var factory = composerImpl.rememberedValue()
    if (changed || factory === g1.m_2.a) {
        factory = InitialValueFactories(28)
        composerImpl.updateRememberedValue(factory)
    }
    val initializer = factory as () -> z.k1_2
    return p1.l_2.b(inputs, z.k1_2.i, initializer, composerImpl, 0) as z.k1_2
}

fun scrollVertically(modifier: s1.q_2, state: z.k1_2): s1.q_2 {
    return androidx.compose.foundation.a.j(modifier, state, j1_2.Vertical, true, null, state.c, true, null)
        .a(ScrollingLayoutElement(state))
}
