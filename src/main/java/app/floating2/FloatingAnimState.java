/*
 * Mutable holder that extends FloatingBase with a ValueAnimator and public start and target x/y
 * coordinates.
 */
package app.floating2;

import android.animation.ValueAnimator;

public final class FloatingAnimState extends FloatingBase {
    public ValueAnimator animator;
    public float startX;
    public float startY;
    public float targetX;
    public float targetY;
}
