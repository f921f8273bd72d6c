/*
 * Wraps a chart scope together with a canvas, a clip rectangle, a horizontal offset, horizontal
 * dimensions and an opacity, so drawing code gets the drawing target and the measuring context in
 * one object. Every measuring, style and transform query is forwarded unchanged to the wrapped
 * scope. Density, pixel and font conversion, layout direction and canvas bounds therefore all come
 * from that scope.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.RectF;

import chart.ChartValues;
import layout.LayoutMetrics;
import measure.MeasureContext;

public final class ClippedCanvasScope implements ChartScope, MeasureContext {
    /**
     * Scope that answers every interface query here; if it is null, each getter throws
     * NullPointerException.
     */
    public final ChartScope delegate;
    /**
     * Clip rectangle stored exactly as passed in; it is kept apart from what getCanvasBounds
     * reports.
     */
    public final RectF bounds;
    public final Canvas canvas;
    public final float offset;
    public final HorizontalDimensions matrix;
    public final float opacity;

    public ClippedCanvasScope(ChartScope chartScope, RectF clipRect, Canvas canvas, int flags, float offset, HorizontalDimensions matrix, float opacity) {
        this.delegate = chartScope;
        this.bounds = clipRect;
        this.canvas = canvas;
        this.offset = offset;
        this.matrix = matrix;
        this.opacity = opacity;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float toPixels(float value) {
        return this.delegate.toPixels(value);
    }

    @Override
    public final float toFontSize(float value) {
        return this.delegate.toFontSize(value);
    }

    @Override
    public final LayoutMetrics getMetrics() {
        return this.delegate.getMetrics();
    }

    @Override
    public final boolean isLtr() {
        return this.delegate.isLtr();
    }

    /**
     * Returns the wrapped scope's canvas bounds, not the bounds field of this object.
     */
    @Override
    public final RectF getCanvasBounds() {
        return this.delegate.getCanvasBounds();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final ChartStyle getStyle() {
        return this.delegate.getStyle();
    }

    @Override
    public final int toWholePixels(float value) {
        return this.delegate.toWholePixels(value);
    }

    @Override
    public final ChartValues getTransform() {
        return this.delegate.getTransform();
    }
}
