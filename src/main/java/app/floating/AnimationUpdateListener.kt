/*
 * Runs one of four per-frame behaviours for a ValueAnimator, chosen by kind, against a target
 * whose type must match that kind, since each branch casts it. Kind 0 either redraws a drawable or
 * pushes its animator's value into a layer, kind 1 fades an icon view by the animated value, and
 * kind 2 redraws the parent of a hosted widget's view. Any other kind moves a container to an X/Y
 * point interpolated between a start and a target.
 */
package app.floating

import android.animation.ValueAnimator
import android.view.View
import app.collections.StringUtils
import app.floating2.FloatingAnimState
import app.icon.IconFadeDelegate
import app.values.ValueHolder
import app.widget.WidgetHost

/**
 * The target is cast per kind (0 Analytics, 1 IconFadeDelegate, 2 ValueHolder, anything else
 * FloatingAnimState), so a mismatched pair throws ClassCastException on the first frame.
 */
class AnimationUpdateListener(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Always builds a kind 2 listener around the holder.
     */
    constructor(holder: ValueHolder, view: View) : this(holder, 2)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val borderDrawable = target as Analytics
                // A null updateMode falls back to UpdateDefaults.defaultMode; when the mode is not
                // ENABLED and the layer is null, the frame does nothing.
                if ((borderDrawable.updateMode ?: UpdateDefaults.defaultMode) == UpdateMode.ENABLED) {
                    borderDrawable.invalidateSelf()
                } else {
                    val drawable = borderDrawable.layer
                    if (drawable != null) {
                        drawable.setProgress(borderDrawable.animator.currentValue())
                    }
                }
            }

            1 -> {
                val delegate = target as IconFadeDelegate
                // The animated value must be a Float, and it is applied directly as the alpha.
                val anim = animation.getAnimatedValue() as Float
                val iconView = delegate.iconView
                iconView.setAlpha(anim)
            }

            2 -> {
                val holder = target as ValueHolder
                // The parent is redrawn rather than the widget view itself; a parent that is null
                // or not a View makes the cast throw.
                val listView = (holder.value as WidgetHost).view.parent as View
                listView.invalidate()
            }

            else -> {
                val animState = target as FloatingAnimState
                val animatedFraction = animation.getAnimatedValue() as Float
                // Each axis is interpolated only when its start and target differ, so an axis with
                // equal ends stays at its start on every frame.
                val currentX = if (animState.startX != animState.targetX) StringUtils.interpolate(
                    animState.targetX,
                    animState.startX,
                    animatedFraction,
                    animState.startX
                ) else animState.startX
                val currentY = if (animState.startY != animState.targetY) StringUtils.interpolate(
                    animState.targetY,
                    animState.startY,
                    animatedFraction,
                    animState.startY
                ) else animState.startY
                // With no container view the computed point is dropped for this frame.
                animState.containerView?.updateXY(currentX, currentY)
            }
        }
    }
}
