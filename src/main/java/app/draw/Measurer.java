/*
 * Measures a chart part from scope, horizontal dimensions and a rectangle, returning a float.
 */
package app.draw;

import android.graphics.RectF;

public interface Measurer {
    float measure(ChartScope chartScope, HorizontalDimensions matrix, RectF rectF);
}
