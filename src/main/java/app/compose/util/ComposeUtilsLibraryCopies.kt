package app.compose.util

import android.graphics.Paint
import app.analytics.AppHelpers
import app.compose.graphics.ColorFilter
import app.compose.graphics.ImageVector
import app.compose.graphics.Painter
import app.compose.graphics.Path
import app.compose.graphics.drawscope.DrawScope
import app.compose.graphics.drawscope.DrawStyle
import app.compose.graphics.drawscope.FillStyle
import app.compose.graphics.drawscope.Stroke
import app.compose.lazy.LayoutInfo
import app.compose.lazy.ListState
import app.compose.node.ContentDrawScope
import app.compose.runtime.MutableState2
import app.compose.unit.ConstraintsValue
import app.delegate.DelegatingWrapper
import app.snapshots.SnapshotHelpers
import app.tracing.TraceCounters
import ui.scroll.EmptyPrefetchHandle
import ui.scroll.HandlerPrefetchScheduler
import ui.scroll.PrefetchHandle
import ui.scroll.PrefetchRequest
import ui.scroll.PrefetchScheduler
import ui.scroll.PrefetchTask
import app.compose.util.ComposeUtils.Companion.subtractOffsets
import app.lambdas.DispatchingFunction1
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.viewmodel.ViewModelExtras

/**
 * Members of ComposeUtils that are copies of library code nothing in the app calls (Play Billing
 * and reCAPTCHA size helpers, lazy-list prefetch scheduling, the lifecycle view-model factory for
 * a KClass, DrawScope default-argument forms); they stand here, out of the build, apart from the
 * members the app calls.
 */
abstract class ComposeUtilsLibraryCopies {
    companion object {
        @JvmStatic
        fun computeHashA(state: Int, value: Int, seed: Int): Int {
            return com.google.android.gms.internal.play_billing.zzep.zzC(state) + value + seed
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
        fun createViewModelFromKClass(
            factory: f1_2,
            modelClass: kotlin.jvm.internal.h_2,
            extras: ViewModelExtras
        ): d1_2 {
            return factory.create(AppHelpers.toJavaClass(modelClass), extras)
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
    }
}
