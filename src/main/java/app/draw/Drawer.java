/*
 * Callback that draws one chart element using a chart cache.
 */
package app.draw;

import chart.ChartCache;
import elements.ChartElement;

public interface Drawer {
    void draw(ChartCache cache, ChartElement element);
}
