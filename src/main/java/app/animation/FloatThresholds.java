/*
 * Holds two float constants and a near-zero test: isNearZero(-0.4f) is true and isNearZero(0.5f)
 * is false.
 */
package app.animation;

public abstract class FloatThresholds {
    public static final float LARGE_VALUE;
    public static final float UNIT_VALUE;
    
    public static final boolean isNearZero(final float a) {
        // NaN is checked first because a NaN would fail the comparison with 0.5f.
        return Float.isNaN(a) || Math.abs(a) < 0.5f;
    }
    
    static {
        LARGE_VALUE = 6;
        UNIT_VALUE = 1;
    }
}
