/*
 * Mutable minimum and maximum pair; getSpan is their difference, negative when minimum exceeds
 * maximum.
 */
package chart;

public final class ChartRange {
    public float maximum;
    public float minimum;

    public final float getSpan() {
        return this.maximum - this.minimum;
    }
}
