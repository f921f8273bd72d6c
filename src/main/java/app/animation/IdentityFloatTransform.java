/*
 * A FloatTransform that returns its input unchanged, NaN and infinities included.
 */
package app.animation;

public final class IdentityFloatTransform implements FloatTransform {
    @Override
    public final float transform(final float value) {
        return value;
    }
}
