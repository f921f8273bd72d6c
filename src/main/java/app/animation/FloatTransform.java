/*
 * Maps one float to another; IdentityFloatTransform implements it.
 */
package app.animation;

public interface FloatTransform {
    float transform(final float p0);
}
