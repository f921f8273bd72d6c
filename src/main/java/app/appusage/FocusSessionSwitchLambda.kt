/*
 * A single-argument function object that picks its behaviour by tag, where payload is the value
 * captured when it is built and p1 is the call argument. Both are cast to the types a tag expects,
 * so a mismatched pair fails with a ClassCastException. Tags 0 and 1 return an updated copy of a
 * FocusSessionState. Tag 4 reads navigation state from a Bundle using the companion's keys and
 * returns the controller. Tag 6 computes stroke geometry and draws a border for one of three
 * outline kinds, caching a path, image and draw scope on the border node between calls. The final
 * branch applies a scroll delta and carries the fractional remainder over to the next call.
 */
package app.appusage

import app.focus.BlockSetupStep
import compose.DismissibleDialog
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.utils.easycrop.images.DecodeParams
import org.syretec.galvebex.utils.easycrop.images.ImageStreamSrc
import android.content.Context
import android.os.Bundle
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import z1.a

class FocusSessionSwitchLambda(val payload: Any?, val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
        val group = payload as GroupSessionData?
        val state = p1 as FocusSessionState
        // A null group resets the flags to false and the username to empty; isBothUserWon needs
        // isOtherUserWon to be exactly true, so null counts as not won.
        state.copy(
            isGroupFocusSessionRunning = group?.isGroupSessionRunning ?: false,
            isCurrentUserWon = group?.isCurrentUserWon ?: false,
            isBothUserWon = group != null && group.isOtherUserWon == true && group.isCurrentUserWon,
            friendsUserName = group?.friendUsername ?: "",
        )
    }
            1 -> {
        // Only innerFocusSessionPages is replaced; every other field of the state is copied
        // unchanged.
        val activeStep = payload as BlockSetupStep
        val state = p1 as FocusSessionState
        state.copy(
            innerFocusSessionPages = activeStep,
        )
    }
            2 -> {
        val dialog = payload as DismissibleDialog
        // The cast only checks the argument's type; its value is ignored and the result of dismiss
        // is returned.
        p1 as Boolean
        dialog.dismiss()
    }
            3 -> ImageStreamSrc.decode(payload as DecodeParams, p1 as InputStream)
            4 -> {
                val context = payload as Context
                p1 as Bundle?
                val navController = w1.a.e(context)
                // Setting the bundle's class loader before any value is read lets stored
                // Parcelables of app classes be unparcelled.
                if (p1 != null) {
                    p1.classLoader = navController.a.classLoader
                }
                val impl = navController.b
                val map = impl.m
                if (p1 != null) {
                    // When a key is missing, the field is set to null instead of keeping an
                    // earlier value.
                    impl.d = if (p1.containsKey(NAV_CONTROLLER_NAVIGATOR_STATE))
                        no.d_2.K0(p1, NAV_CONTROLLER_NAVIGATOR_STATE) else null
                    impl.e = if (p1.containsKey(NAV_CONTROLLER_BACK_STACK))
                        (no.d_2.L0(p1, NAV_CONTROLLER_BACK_STACK) as List<Bundle>).toTypedArray() else null
                    // The map is emptied whenever a bundle is present, so only the stacks restored
                    // below remain in it.
                    map.clear()
                    if (p1.containsKey(NAV_CONTROLLER_BACK_STACK_DEST_IDS)) {
                        // Entries are recorded only when both arrays are present. They are read
                        // pairwise by index, so the id list must be at least as long as the
                        // destination-id array.
                        if (p1.containsKey(NAV_CONTROLLER_BACK_STACK_IDS)) {
                            val backStackDestIds =
                                p1.getIntArray(NAV_CONTROLLER_BACK_STACK_DEST_IDS)
                                    ?: wd.t1_2.L(NAV_CONTROLLER_BACK_STACK_DEST_IDS)
                            val backStackIds = p1.getStringArrayList(NAV_CONTROLLER_BACK_STACK_IDS)
                                ?: wd.t1_2.L(NAV_CONTROLLER_BACK_STACK_IDS)
                            // For example, destination ids [5, 7] with ids ["a", ""] put 5 → "a"
                            // and 7 → null.
                            for ((j, id) in backStackDestIds.withIndex()) {
                                val route = backStackIds[j]
                                // An empty string stands for a destination without a saved id
                                impl.l.put(id, if (route != "") route else null)
                            }
                        }
                    }
                    if (p1.containsKey(NAV_CONTROLLER_BACK_STACK_STATES_IDS)) {
                        val backStackStates =
                            p1.getStringArrayList(NAV_CONTROLLER_BACK_STACK_STATES_IDS)
                                ?: wd.t1_2.L(NAV_CONTROLLER_BACK_STACK_STATES_IDS)
                        for (id in backStackStates) {
                            // For example, the id "x" produces the key
                            // "android-support-nav:controller:backStackStates:x"; ids whose key
                            // fails no.d_2.x0 are skipped.
                            val key = "$NAV_CONTROLLER_BACK_STACK_STATES_PREFIX$id"
                            if (no.d_2.x0(p1, key)) {
                                val savedState = no.d_2.L0(p1, key)
                                // The deque is sized to the saved list, and each bundle is wrapped
                                // in x5.f_2 and appended in its saved order.
                                val deque = fh.n_2<x5.f_2>(savedState.size)
                                for (bundle in savedState) {
                                    deque.addLast(x5.f_2(bundle as Bundle))
                                }
                                map[id] = deque
                            }
                        }
                    }
                }
                if (p1 != null) {
                    // This resolves to the stored flag. Stored true passes takeIf and gives true.
                    // Stored false gives !false, passes, and compares false. An absent key makes
                    // the second read true, so takeIf yields null and the result is false.
                    navController.e =
                        p1.getBoolean(NAV_CONTROLLER_DEEP_LINK_HANDLED,
                            false
                        ).takeIf {
                            it || !p1.getBoolean(
                                NAV_CONTROLLER_DEEP_LINK_HANDLED,
                                true
                            )
                        } == true
                }
                // The controller is returned even when the bundle is null, in which case none of
                // its state is changed.
                navController
            }
            5 -> (payload as yi.u_2).onPathResult(
                p1 as yi.h0_2,
                "listRecursively",
            )
            6 -> {
        val borderNode = payload as z.p_2
        val drawScope = p1 as w1.d_2
        val borderWidth = borderNode.E
        val drawResult: pd.g_2
        // Drawing goes ahead only when the scaled border width is not negative and the size value
        // from y1.d_2.c is positive; otherwise the DrawScopeLambda(8) fallback is drawn.
        if (drawScope.a() * borderWidth >= 0f && y1.d_2.c(drawScope.a_3.d()) > 0f) {
            // A hairline border is drawn one pixel wide
            val strokeWidthPx = if (p3.f_2.a(borderNode.E, 0f)) 1f else ceil(drawScope.a() * borderNode.E)
            val minDimension = y1.d_2.c(drawScope.a_3.d())
            // This caps the stroke so that two opposite strokes cannot exceed the shape. For
            // example, a minimum dimension of 5 with a 4-pixel stroke gives min(4, ceil(2.5)) = 3.
            val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f))
            val halfStroke = strokeWidth / 2f
            // Packed values hold x in the high and y in the low 32 bits
            val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                (halfStroke.toRawBits().toLong() and 0xffffffffL)
            // For example, a 100×40 size with a 3-pixel stroke gives 97×37, packed with the width
            // in the high 32 bits.
            val borderWidthPx = Float.fromBits((drawScope.a_3.d() shr 32).toInt()) - strokeWidth
            val borderHeightPx = Float.fromBits((drawScope.a_3.d() and 0xffffffffL).toInt()) - strokeWidth
            val borderSize = (borderHeightPx.toRawBits().toLong() and 0xffffffffL) or
                (borderWidthPx.toRawBits().toLong() shl 32)
            val doubledStroke = strokeWidth * 2f
            // For example, a 3-pixel stroke on a minimum dimension of 5 gives 6 > 5, so the shape
            // is filled instead of stroked.
            val fillArea = doubledStroke > y1.d_2.c(drawScope.a_3.d())
            val outline = borderNode.G.a(drawScope.a_3.d(), drawScope.a_3.layoutDirection, drawScope)
            drawResult = when (outline) {
                is z1.f0_2 -> {
                    val brush = borderNode.F
                    val path = outline.e
                    if (fillArea) {
                        drawScope.b(w0.d1_2(20, outline, brush))
                    } else {
                        val bitmapConfig: Int
                        val colorFilter: z1.n_2?
                        if (brush is z1.s0_2) {
                            colorFilter = ne.d_2.t(z1.t_2.b(1f, brush.value.value.toLong()))
                            bitmapConfig = 1
                        } else {
                            bitmapConfig = 0
                            colorFilter = null
                        }
                        val pathBounds = (path as z1.j).getBounds()
                        val top = pathBounds.top
                        val left = pathBounds.left
                        // The cache and its path are created on first use and reused on later
                        // draws. The reset below clears whatever the previous draw left in the
                        // path.
                        if (borderNode.D == null) {
                            borderNode.D = z.m_2()
                        }
                        val cache = borderNode.D!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = z1.m_2.a()
                            cache.d = borderPath
                        }
                        borderPath.reset()
                        z.r.b(borderPath, pathBounds)
                        // After this step, borderPath holds the area inside the path bounds but
                        // outside the shape itself.
                        borderPath.op(borderPath, path, androidx.compose.ui.graphics.PathOperation.Difference)
                        val imageRef = Ref.ObjectRef<z1.g_2>()
                        // Bounds are rounded up, so left 10.2 and right 60.5 give an image width
                        // of ceil(50.3) = 51.
                        val imageWidth = ceil(pathBounds.right - left).toInt()
                        val pathSize = (ceil(pathBounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                            (imageWidth.toLong() shl 32)
                        val borderCache = borderNode.D!!
                        var image = borderCache.a
                        var canvas = borderCache.b
                        val currentConfig = if (image != null) z1.b0_2(z1.h_2.d(image.a.config!!)) else null
                        val configMatches: Boolean
                        // The match is true when the cached config value is 0. Otherwise it needs
                        // u.c0_2.C to accept the config and bitmapConfig to equal its value.
                        if (currentConfig == null || currentConfig.a != 0) {
                            val existingConfig = if (image != null) z1.b0_2(z1.h_2.d(image.a.config!!)) else null
                            configMatches = u.c0_2.C(existingConfig) && bitmapConfig == existingConfig!!.a
                        } else {
                            configMatches = true
                        }
                        // Reuse the cached bitmap only if it is large enough and has a matching config
                        if (!(image != null && canvas != null &&
                                !((pathSize shr 32).toInt() > image.a.width) &&
                                !((pathSize and 0xffffffffL).toInt() > image.a.height) &&
                                configMatches)
                        ) {
                            // The new image is exactly pathSize. A cached image larger than needed
                            // is kept, so repeated draws at the same or smaller size allocate
                            // nothing.
                            image = z1.m0_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), bitmapConfig)
                            borderCache.a = image
                            canvas = z1.m0_2.a(image)
                            borderCache.b = canvas
                        }
                        var canvasDrawScope = borderCache.c
                        if (canvasDrawScope == null) {
                            canvasDrawScope = b2.b_2()
                            borderCache.c = canvasDrawScope
                        }
                        val drawContext = canvasDrawScope.b
                        val drawParams = canvasDrawScope.a_3
                        val drawSize = gg.a.a0(pathSize)
                        val layoutDirection = drawScope.a_3.layoutDirection
                        // The shared scope's density, direction, canvas and size are saved,
                        // pointed at this draw and the offscreen canvas, and put back after the
                        // offscreen drawing is done.
                        val prevDensity = drawParams.a
                        val prevLayoutDirection = drawParams.b
                        val prevCanvas = drawParams.c
                        val prevSize = drawParams.d
                        drawParams.a = drawScope
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = drawSize
                        canvas.h()
                        a4.k_2.l(canvasDrawScope, z1.t_2.b, drawSize, 0f, 58)
                        // Shifting by the negated bounds origin maps the bounds' top-left to the
                        // image's (0, 0). For example, left 10 and top 5 shift by (-10, -5). The
                        // finally block undoes the shift even if drawing throws.
                        val translateLeft = -left
                        val translateTop = -top
                        (drawContext.b as ye.c_2).D(translateLeft, translateTop)
                        try {
                            // The stroke is twice the border width because it is centred on the
                            // path, which leaves strokeWidth of it inside the shape.
                            a4.k_2.j(canvasDrawScope, outline.e, brush, 0f, b2.h_2(doubledStroke, 0f, 0, 0, 30), 52)
                            val contextWidth = Float.fromBits((drawContext.U() shr 32).toInt())
                            // This stretches by one pixel across each axis; a width of 50 gives 51
                            // / 50 = 1.02.
                            val scaleX = (contextWidth + 1f) / Float.fromBits((drawContext.U() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawContext.U() and 0xffffffffL).toInt()) + 1f) /
                                Float.fromBits((drawContext.U() and 0xffffffffL).toInt())
                            val pivot = canvasDrawScope.b0()
                            val savedSize = drawContext.U()
                            // The scaled draw of borderPath sits between paired J() calls, and the
                            // saved size is put back in finally.
                            drawContext.J().h()
                            try {
                                (drawContext.b as ye.c_2).C(scaleX, scaleY, pivot)
                                a4.k_2.j(canvasDrawScope, borderPath, brush, 0f, null, 28)
                            } finally {
                                drawContext.J().q()
                                drawContext.n0(savedSize)
                            }
                        } finally {
                            (drawContext.b as ye.c_2).D(-translateLeft, -translateTop)
                        }
                        canvas.q()
                        drawParams.a = prevDensity
                        drawParams.b = prevLayoutDirection
                        drawParams.c = prevCanvas
                        drawParams.d = prevSize
                        // This runs only after all offscreen drawing and the restore of the
                        // scope's parameters, just before the image is handed to c3.o_2 through
                        // imageRef.
                        image.a.prepareToDraw()
                        imageRef.element = image
                        drawScope.b(c3.o_2(pathBounds, imageRef, pathSize, colorFilter))
                    }
                }
                is z1.h0_2 -> {
                    val brush = borderNode.F
                    val roundRect = outline.e
                    // When w0.a0_2.n accepts the rounded rectangle, it is drawn directly through
                    // z.o_2 with a strokeWidth stroke and no cached path.
                    if (w0.a0_2.n(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = b2.h_2(strokeWidth, 0f, 0, 0, 30)
                        drawScope.b(z.o_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                    } else {
                        if (borderNode.D == null) {
                            borderNode.D = z.m_2()
                        }
                        val cache = borderNode.D!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = z1.m_2.a()
                            cache.d = borderPath
                        }
                        borderPath.reset()
                        z.r.c(borderPath, roundRect)
                        // When fillArea is true, the whole rounded rectangle is drawn with no
                        // cutout.
                        if (!fillArea) {
                            // Cut the inner rounded rectangle out of the outer one
                            val insetPath = z1.m_2.a()
                            val insetWidth = roundRect.b() - strokeWidth
                            val insetHeight = roundRect.a() - strokeWidth
                            val topLeftRadius = w1.a.j(strokeWidth, roundRect.e)
                            val topRightRadius = w1.a.j(strokeWidth, roundRect.f)
                            val radiusH = w1.a.j(strokeWidth, roundRect.h)
                            val radiusG = w1.a.j(strokeWidth, roundRect.g)
                            // The inner shape starts at (strokeWidth, strokeWidth), and each
                            // corner radius goes through w1.a.j with strokeWidth, so the
                            // Difference leaves a ring strokeWidth thick.
                            z.r.c(
                                insetPath,
                                y1.c_2(strokeWidth, strokeWidth, insetWidth, insetHeight, topLeftRadius, topRightRadius, radiusG, radiusH)
                            )
                            borderPath.op(borderPath, insetPath, androidx.compose.ui.graphics.PathOperation.Difference)
                        }
                        drawScope.b(w0.d1_2(19, borderPath, brush))
                    }
                }
                is z1.g0_2 -> {
                    val brush = borderNode.F
                    // When filling, the rectangle covers the whole size from the origin. Otherwise
                    // a 100×40 size with a 3-pixel stroke is stroked at (1.5, 1.5) with size
                    // 97×37, so the stroke's outer edge lands on 0 and 100.
                    val rectTopLeft = if (fillArea) 0L else topLeft
                    val rectSize = if (fillArea) drawScope.a_3.d() else borderSize
                    val style: b2.e_2 = if (fillArea) b2.g_2.a else b2.h_2(strokeWidth, 0f, 0, 0, 30)
                    drawScope.b(z.n_2(brush, rectTopLeft, rectSize, style))
                }
            }
        } else {
            drawResult = drawScope.b(DrawScopeLambda(8))
        }
        drawResult
    }
            7 -> {
                val modifiedFirstElement = payload as Ref.BooleanRef
        val markedNode =
            p1 as r2.h2_2
        // Once the flag is true it stays true; while it is false, it turns true only when the
        // node's B is set.
        if (!modifiedFirstElement.element) {
            if ((markedNode as b0.s1_2).B) modifiedFirstElement.element = true
        } else {
            modifiedFirstElement.element = true
        }
        // The result is true only while no node has set the flag. For example, B false returns
        // true, the first B true returns false, and every later call returns false.
        return !modifiedFirstElement.element
    }
            else -> {
                val originalValue = payload as z.k1_2
        val remainingScroll = p1 as Float
        // The fractional part e left by the previous call is added back before clamping, so
        // sub-pixel deltas accumulate across calls.
        val lastRemainder = originalValue.f() + remainingScroll + originalValue.e
        val naturalLastRemainder = lastRemainder.coerceIn(0f, originalValue.d.h().toFloat())
        val isEndedWithoutConsuming = lastRemainder == naturalLastRemainder
        val consumedFloat = naturalLastRemainder - originalValue.f()
        // For example, f() = 10, e = 0.3 and a delta of 5.4 give 15.7, which rounds to 6 consumed,
        // a new value of 16 and e = -0.3. With an upper bound of 12, the clamped consumption is 2.
        val consumedInt = Math.round(consumedFloat)
        val newValue = originalValue.f() + consumedInt
        originalValue.a_3.i(newValue)
        originalValue.e = consumedFloat - consumedInt

        // An unclamped scroll reports the whole delta, while a clamped one reports only the float
        // amount consumed.
        if (isEndedWithoutConsuming) remainingScroll else consumedFloat
    }
        }
    }

    /**
     * Keys that tag 4 reads from the bundle. The states prefix followed by a state id forms that
     * id's per-stack key.
     */
    private companion object {
        const val NAV_CONTROLLER_NAVIGATOR_STATE = "android-support-nav:controller:navigatorState"
        const val NAV_CONTROLLER_BACK_STACK = "android-support-nav:controller:backStack"
        const val NAV_CONTROLLER_BACK_STACK_DEST_IDS = "android-support-nav:controller:backStackDestIds"
        const val NAV_CONTROLLER_BACK_STACK_IDS = "android-support-nav:controller:backStackIds"
        const val NAV_CONTROLLER_BACK_STACK_STATES_IDS = "android-support-nav:controller:backStackStates"
        const val NAV_CONTROLLER_BACK_STACK_STATES_PREFIX = "android-support-nav:controller:backStackStates:"
        const val NAV_CONTROLLER_DEEP_LINK_HANDLED = "android-support-nav:controller:deepLinkHandled"
    }
}
