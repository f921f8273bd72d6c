/*
 * Measuring context that also supplies a chart style and chart transform values.
 */
package app.draw;

import chart.ChartValues;
import measure.MeasureContext;

public interface ChartScope extends MeasureContext {
    ChartStyle getStyle();

    ChartValues getTransform();
}
