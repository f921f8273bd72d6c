/*
 * Snapshot of a MutableChartValues taken in the constructor. Minimum, maximum and zoom are read
 * through the mutable getters, so unset fields become 0, 0 and 1. The ranges map is assigned by
 * reference, so later changes to the source map are visible here.
 */
package chart;

import app.util3.MapFactory;

import java.util.LinkedHashMap;

public final class ImmutableChartValues implements ChartValues {
    public final LinkedHashMap ranges;
    public final float minimum;
    public final float maximum;
    public final float zoom;
    public final CommunityState model;

    public ImmutableChartValues(MutableChartValues mutableChartValues) {
        this.ranges = mutableChartValues.ranges;
        this.minimum = mutableChartValues.getMinimum();
        this.maximum = mutableChartValues.getMaximum();
        this.zoom = mutableChartValues.getZoom();
        CommunityState communityState = mutableChartValues.model;
        // getClass throws NullPointerException on a null model, so construction fails instead of
        // storing null.
        communityState.getClass();
        this.model = communityState;
    }

    @Override
    public final float getRange() {
        return getMaximum() - getMinimum();
    }

    @Override
    public final float getMaximum() {
        return this.maximum;
    }

    @Override
    public final CommunityState getModel() {
        return this.model;
    }

    @Override
    public final ChartRange getRangeFor(axes.AxisPosition position) {
        // Returns the range stored for the position. When there is none, the lookup is delegated
        // to MapFactory.getValue with a null key on the same map.
        ChartRange chartRange = (ChartRange) this.ranges.get(position);
        if (chartRange != null) {
            return chartRange;
        }
        return (ChartRange) MapFactory.getValue(null, this.ranges);
    }

    @Override
    public final float getZoom() {
        return this.zoom;
    }

    @Override
    public final float getMinimum() {
        return this.minimum;
    }
}
