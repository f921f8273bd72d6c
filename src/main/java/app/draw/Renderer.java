/*
 * Draws a chart model across given horizontal dimensions or at one position.
 */
package app.draw;

public interface Renderer {
    void render(ChartScope scope, ChartModel data, HorizontalDimensions dimension);

    void renderAt(ChartScope scope, float position, ChartModel data);
}
