/*
 * Read access to a chart's minimum, maximum, range, zoom, model and per-axis ranges.
 */
package chart;

public interface ChartValues {
    float getMaximum();

    CommunityState getModel();

    ChartRange getRangeFor(axes.AxisPosition position);

    float getRange();

    float getZoom();

    float getMinimum();
}
