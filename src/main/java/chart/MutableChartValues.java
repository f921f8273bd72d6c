/*
 * Fillable ChartValues whose boxed fields start null. Getters substitute 0 for an unset minimum or
 * maximum and 1 for an unset zoom, so with maximum 10 and no minimum getRange gives 10.
 * ImmutableChartValues copies these resolved numbers.
 */
package chart;

import app.util3.MapFactory;

import java.util.LinkedHashMap;

public final class MutableChartValues implements ChartValues {
    public Float maximum;
    public Float minimum;
    public CommunityState model;
    /**
     * Keyed by axis position. getRangeFor reads it directly, so it must be assigned before any
     * range lookup.
     */
    public LinkedHashMap ranges;
    public Float zoom;

    @Override
    public final float getRange() {
        return getMaximum() - getMinimum();
    }

    @Override
    public final float getMaximum() {
        Float f = this.maximum;
        if (f != null) {
            return f.floatValue();
        }
        return 0.0f;
    }

    @Override
    public final CommunityState getModel() {
        return this.model;
    }

    @Override
    public final ChartRange getRangeFor(axes.AxisPosition position) {
        // Uses the same lookup and fallback as the immutable snapshot, against this live map.
        ChartRange chartRange = (ChartRange) this.ranges.get(position);
        if (chartRange != null) {
            return chartRange;
        }
        return (ChartRange) MapFactory.getValue(null, this.ranges);
    }

    @Override
    public final float getZoom() {
        Float f = this.zoom;
        if (f != null) {
            return f.floatValue();
        }
        return 1.0f;
    }

    @Override
    public final float getMinimum() {
        Float f = this.minimum;
        if (f != null) {
            return f.floatValue();
        }
        return 0.0f;
    }
}
