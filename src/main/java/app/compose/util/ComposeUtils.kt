package app.compose.util

import android.graphics.Paint
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.l_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.actions.ListItemContent
import app.analytics.AppHelpers
import app.compat.InsetsAppearance
import app.compose.check.Preconditions2
import app.compose.graphics.ColorFilter
import app.compose.graphics.ColorUtils
import app.compose.graphics.ColorValue
import app.compose.graphics.ImageVector
import app.compose.graphics.Painter
import app.compose.graphics.Path
import app.compose.graphics.drawscope.DrawScope
import app.compose.graphics.drawscope.DrawStyle
import app.compose.graphics.drawscope.FillStyle
import app.compose.graphics.drawscope.Stroke
import app.compose.internal.ComposableLambda
import app.compose.lazy.LayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.compose.node.ContentDrawScope
import app.compose.runtime.MutableState2
import androidx.compose.ui.Modifier as Modifier2
import app.compose.unit.ConstraintsValue
import app.delegate.DelegatingWrapper
import app.dispatch.ColorAttrHolder
import app.functions.ComposableFunction3
import app.lambdas.DispatchingFunction1
import app.snapshots.SnapshotHelpers
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiController
import app.systemui.SystemUiDefaults
import time.Clock
import app.tracing.TraceCounters
import app.viewmodel.ViewModelExtras
import ui.scroll.EmptyPrefetchHandle
import ui.scroll.HandlerPrefetchScheduler
import ui.scroll.PrefetchHandle
import ui.scroll.PrefetchRequest
import ui.scroll.PrefetchScheduler
import ui.scroll.PrefetchTask

/**
 * Every append helper below writes into the caller's builder and returns its whole contents,
 * including anything the builder already held, not just the appended part.
 */
abstract class ComposeUtils {
    companion object {
        @JvmStatic
        fun appendIntThenString(
            builder: java.lang.StringBuilder,
            value: Int,
            suffix: String
        ): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringThenChar(
            builder: java.lang.StringBuilder,
            prefix: String,
            separator: Char
        ): String {
            builder.append(prefix)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanThenChar(
            builder: java.lang.StringBuilder,
            value: Boolean,
            suffix: Char
        ): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * copyOf(size) trims args to size, or pads with nulls that format prints as "null". With
         * three args and size 2, only the first two are used. The last parameter is never read.
         */
        @JvmStatic
        fun formatArgs(args: Array<Any?>, size: Int, format: String, unused: String): String {
            return String.format(format, *args.copyOf(size))
        }

        @JvmStatic
        fun concatToBuilder(first: String, second: String, third: String): StringBuilder {
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb
        }

        @JvmStatic
        fun createDefaultBuilder(): Clock {
            return Clock().configure()
        }

        /**
         * The first argument to logBridge.d is the builder's whole text with the level name
         * appended, and message is passed as the second.
         */
        @JvmStatic
        fun logLevelMessage(
            level: com.revenuecat.purchases.LogLevel,
            builder: java.lang.StringBuilder,
            logBridge: com.revenuecat.purchases.LogHandler,
            message: String
        ) {
            builder.append(level.name)
            logBridge.d(builder.toString(), message)
        }

        @JvmStatic
        fun computeHashA(state: Int, value: Int, seed: Int): Int {
            return com.google.android.gms.internal.play_billing.zzep.zzC(state) + value + seed
        }

        /**
         * The multiply happens before the integer division, so value 7, from 3, to 2 gives 21 / 2
         * = 10, plus offset. A to of zero throws ArithmeticException, and a large product wraps
         * around.
         */
        @JvmStatic
        fun scaleAndOffset(value: Int, from: Int, to: Int, offset: Int): Int {
            return (value * from / to) + offset
        }

        @JvmStatic
        fun computeHashB(state: Int, value: Int, seed: Int): Int {
            return com.google.android.recaptcha.internal.zzhh.zzy(state) + value + seed
        }

        @JvmStatic
        fun schedulePrefetch(
            scrollState: DelegatingWrapper,
            index: Int
        ): PrefetchHandle {
            // The layout info is read with the snapshot made current. The finally block restores
            // the previous snapshot even when the read throws.
            val state = scrollState.delegate as ListState
            // Reads the layout info with the current snapshot made current, then restores it.
            val snapshot = SnapshotHelpers.current()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotHelpers.makeCurrent(snapshot)
            val layoutInfo = try {
                (state.layoutInfoState as MutableState2).value as LayoutInfo
            } finally {
                SnapshotHelpers.restoreCurrent(snapshot, previous, readObserver)
            }
            val host = state.prefetchState
            val constraints = layoutInfo.constraints
            val highPriority = state.highPriority
            val onPrefetched = DispatchingFunction1(index, layoutInfo)
            val owner = host.owner
            // With no owner nothing can run, so the shared EmptyPrefetchHandle is returned instead
            // of a request.
            if (owner != null) {
                val holder = host.holder
                val scheduler = owner.scheduler as PrefetchScheduler
                val isBounded = scheduler is HandlerPrefetchScheduler
                val callback = PrefetchRequest(owner, index, holder, onPrefetched)
                callback.constraints = ConstraintsValue(constraints)
                if (isBounded) {
                    // High-priority requests are queued with priority 1 and the rest with 0. Both
                    // share one queue on the handler scheduler.
                    if (highPriority) {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PrefetchTask(1, callback))
                        // The scheduled flag makes the scheduler post itself to the view only
                        // once, however many tasks are queued before it runs.
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    } else {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PrefetchTask(0, callback))
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    }
                } else {
                    // Any other scheduler type gets the request directly.
                    scheduler.schedule(callback)
                }
                TraceCounters.counter(index, "compose:lazy:schedule_prefetch:index")
                return callback
            }
            return EmptyPrefetchHandle
        }

        @JvmStatic
        fun applyStatusBarStyle(environment: SystemUiController, color: Long) {
            // A luminance above 0.5 counts as a light surface. The flag drives the status-bar icon
            // appearance and the window colour below.
            val isLightSurface = ColorUtils.luminance(color) > 0.5f
            val transform = SystemUiDefaults.blackScrim
            val controller = environment as AndroidSystemUiController
            val insets = controller.insetsController
            if (insets != null) {
                (insets.impl as InsetsAppearance).setLightStatusBars(isLightSurface)
            }

            // When a light colour is requested but light status bars are not in effect afterwards,
            // or there is no insets controller, the colour is passed through blackScrim instead of
            // being used as is.
            val window = controller.window
            if (window != null) {
                window.setStatusBarColor(
                    ColorUtils.toArgb(
                        if (isLightSurface && (insets == null || !(insets.impl as InsetsAppearance).isLightStatusBars())) {
                            (transform.invoke(ColorValue(color)) as ColorValue).value
                        } else {
                            color
                        }
                    )
                )
            }

            controller.applyColor(color, isLightSurface, transform)
        }

        @JvmStatic
        fun applyLayoutWeight(modifier: Modifier2, weight: Float): Modifier2 {
            // The negated comparison also rejects NaN, along with zero and negatives.
            if (!(weight > 0.0f)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Positive infinity is clamped to Float.MAX_VALUE, so the element only ever holds a
            // finite weight.
            return modifier.then(
                LayoutWeightElement(
                    weight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                    fill = true
                )
            )
        }

        @JvmStatic
        fun createViewModel(factory: f1_2, modelClass: Class<*>, extras: ViewModelExtras): d1_2 {
            return factory.create(modelClass)
        }

        @JvmStatic
        fun createViewModelFromKClass(
            factory: f1_2,
            modelClass: kotlin.jvm.internal.h_2,
            extras: ViewModelExtras
        ): d1_2 {
            return factory.create(AppHelpers.toJavaClass(modelClass), extras)
        }

        @JvmStatic
        fun validateLifecycleOwner(owner: a0_2) {}

        @JvmStatic
        fun validateViewModelStoreOwner(owner: a0_2) {}

        @JvmStatic
        fun validateSavedStateOwner(owner: a0_2) {}

        @JvmStatic
        fun subtractOffsets(self: Long, other: Long): Long {
            // Each value packs two floats: x in the high 32 bits, y in the low 32 bits.
            val x = Float.fromBits((self shr 32).toInt()) - Float.fromBits((other shr 32).toInt())
            // The low word is masked so the sign bit of y cannot spread into the x half. Example:
            // (10, 5) minus (4, 2) packs (6, 3).
            val y = Float.fromBits((self and 0xffffffffL).toInt()) - Float.fromBits((other and 0xffffffffL).toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // In the draw helpers below, a set bit in mask replaces the matching argument with its default.
        @JvmStatic
        fun drawDefaultLine(
            self: DrawScope,
            color: Long,
            strokeWidth: Float,
            start: Long,
            style: DrawStyle,
            mask: Int
        ) {
            // Mask bit 4 centres the circle in the draw area, and bit 0x10 switches it to fill.
            self.drawCircle(
                color,
                strokeWidth,
                if ((mask and 4) != 0) self.center() else start,
                if ((mask and 0x10) != 0) FillStyle else style
            )
        }

        @JvmStatic
        fun drawImageDefaults(
            self: DrawScope,
            image: ImageVector,
            dstSize: Long,
            srcOffset: Long,
            alpha: Float,
            style: ColorFilter?,
            blendMode: Int,
            mask: Int
        ) {
            // Mask bit 0x10 reuses dstSize for the fourth argument, 0x20 forces alpha 1, and 0x200
            // forces blend mode 1.
            self.drawImage(
                image,
                0L,
                dstSize,
                if ((mask and 0x10) != 0) dstSize else srcOffset,
                if ((mask and 0x20) != 0) 1.0f else alpha,
                style,
                if ((mask and 0x200) != 0) 1 else blendMode
            )
        }

        @JvmStatic
        fun drawPaintSetup(
            self: ContentDrawScope,
            brush: Painter?,
            start: Long,
            end: Long,
            strokeWidth: Float,
            alpha: Float,
            mask: Int
        ) {
            val effectiveAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
            val scope = self.canvasScope
            val c = scope.drawParams.canvas
            // The stroke paint is created once and cached on the scope. Every later call reuses
            // and re-tunes the same instance.
            var p = scope.strokePaint
            if (p == null) {
                p = ColorUtils.createPaint()
                p.setStyle(1)
                scope.strokePaint = p
            }
            val native = p.internalPaint as Paint
            if (brush != null) {
                brush.applyTo(effectiveAlpha, scope.drawContext.size(), p)
            } else if ((native.alpha / 255.0f) != effectiveAlpha) {
                p.setAlpha(effectiveAlpha)
            }
            // Each property is written only when it differs from the cached paint. Whatever an
            // earlier call left behind (filter, blend mode, width, miter 4, cap, join, filter
            // quality) is reset here before drawing.
            if (p.currentColorFilter != null) {
                p.setColorFilter(null)
            }
            if (p.currentBlendMode != 3) {
                p.setBlendMode(3)
            }
            if (native.strokeWidth != strokeWidth) {
                p.setStrokeWidth(strokeWidth)
            }
            if (native.strokeMiter != 4.0f) {
                native.strokeMiter = 4.0f
            }
            if (p.getStrokeCap() != 0) {
                p.setStrokeCap(0)
            }
            if (p.getStrokeJoin() != 0) {
                p.setStrokeJoin(0)
            }
            if (!native.isFilterBitmap) {
                p.setFilterQuality(1)
            }
            c.drawLine(start, end, p)
        }

        @JvmStatic
        fun drawPainterDefaults(
            self: DrawScope,
            path: Path,
            brush: Painter,
            alpha: Float,
            style: Stroke,
            mask: Int
        ) {
            self.drawPath(
                path,
                brush,
                if ((mask and 4) != 0) 1.0f else alpha,
                if ((mask and 8) != 0) FillStyle else style,
                if ((mask and 0x20) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawRectDefaults(
            self: ContentDrawScope,
            brush: Painter,
            topLeft: Long,
            size: Long,
            alpha: Float,
            style: DrawStyle,
            mask: Int
        ) {
            // Mask bit 2 moves the rect to the origin. Bit 4 sizes it from the offset to the far
            // corner: in a 100x50 area at offset (10, 5), it is 90x45.
            val offset = if ((mask and 2) != 0) 0L else topLeft
            self.drawRect(
                if ((mask and 8) != 0) 1.0f else alpha,
                offset,
                if ((mask and 4) != 0) subtractOffsets(self.size(), offset) else size,
                if ((mask and 0x10) != 0) FillStyle else style,
                brush
            )
        }

        @JvmStatic
        fun drawLineDefaults(
            self: DrawScope,
            color: Long,
            size: Long,
            alpha: Float,
            mask: Int
        ) {
            // Mask bit 4 makes the rect cover the whole draw area, because it starts at the
            // origin.
            self.drawRect(
                color,
                0L,
                if ((mask and 4) != 0) subtractOffsets(self.size(), 0L) else size,
                if ((mask and 8) != 0) 1.0f else alpha,
                if ((mask and 0x40) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawImageWithSource(
            self: ContentDrawScope,
            brush: Painter,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: DrawStyle,
            mask: Int
        ) {
            // The offset and size defaults work as in drawRectDefaults. Alpha is always 1.
            val offset = if ((mask and 2) != 0) 0L else topLeft
            self.drawRoundRect(
                brush,
                offset,
                if ((mask and 4) != 0) subtractOffsets(self.size(), offset) else size,
                cornerRadius,
                1.0f,
                if ((mask and 0x20) != 0) FillStyle else style
            )
        }

        @JvmStatic
        fun startMessageFlow(scope: LazyListScope, items: ComposableFunction3) {
            val intervals = scope.intervals
            val key = DispatchingFunction1(25)
            val content = ListItemContent(items, 4)
            val lambda = ComposableLambda(content, true, -857469575)
            // Exactly one item is added to the list scope.
            intervals.add(1, ColorAttrHolder(null, key, lambda, 6))
        }

        @JvmStatic
        fun hashCombineProtobuf(acc: Int, element: Int, iteration: Int): Int {
            return l_2.y(acc) + element + iteration
        }

        @JvmStatic
        fun hashCombineFour(acc: Int, element: Int, iteration: Int, salt: Int): Int {
            return l_2.z(acc) + element + iteration + salt
        }

        @JvmStatic
        fun listHash(multiplier: Int, offset: Int, items: List<*>): Int {
            // Int arithmetic, so a large hash times offset wraps around silently.
            return (items.hashCode() + multiplier) * offset
        }

        @JvmStatic
        fun multiplyAdd(multiplier: Long, addend: Long, recurrence: Long, initial: Long): Long {
            return (multiplier * addend + recurrence) * initial
        }

        /**
         * This advances the iterator by one element, throwing NoSuchElementException when it is
         * empty and NullPointerException on a null element. The ClassCastException is returned,
         * not thrown.
         */
        @JvmStatic
        fun throwClassCast(iterator: java.util.Iterator<*>): ClassCastException {
            iterator.next()!!.javaClass
            return ClassCastException()
        }

        @JvmStatic
        fun appendLongThenString(
            value: Long,
            suffix: String,
            builder: java.lang.StringBuilder
        ): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendLogLevelName(
            level: com.revenuecat.purchases.LogLevel,
            builder: java.lang.StringBuilder
        ): String {
            builder.append(level.name)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithObject(prefix: String, value: h0_2, suffix: String): String {
            val sb = StringBuilder(prefix)
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun concatTwo(first: String, second: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            return sb.toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb.toString()
        }

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String {
            return first + second + third + fourth
        }

        @JvmStatic
        fun appendIntThenChar(builder: java.lang.StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
    }
}
