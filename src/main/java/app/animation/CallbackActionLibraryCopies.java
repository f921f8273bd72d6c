package app.animation;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kinds of {@link CallbackAction} that copy library internals and no app file constructs: 0
 * steps a fling's decay animation (animation vectors, last frame time), 1 places a node at its
 * animated offset, and the other kinds fill a modal bottom sheet's anchors. Split off, they stay
 * out of the build for good.
 */
public class CallbackActionLibraryCopies extends CallbackAction {
    public CallbackActionLibraryCopies(final SwipeAnimation swipeAnimation, final float n, final Function1 function1) {
        super(n, swipeAnimation, function1, 0);
    }

    public CallbackActionLibraryCopies(final p2.b1_2 placeable, final d1.m2_2 node, final float n) {
        super(n, placeable, node, 1);
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final float threshold = this.threshold;
        final Object wrapper = this.wrapper;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final SwipeAnimation swipeAnimation = (SwipeAnimation)target;
                final Function1 function1 = (Function1)wrapper;
                final long longValue = (long)o;
                // Long.MIN_VALUE means there is no previous frame. The first call adopts the
                // current time, so the elapsed time starts at zero.
                if (swipeAnimation.lastTime == Long.MIN_VALUE) {
                    swipeAnimation.lastTime = longValue;
                }
                final float value = swipeAnimation.value;
                final x.l_2 animationVector = new x.l_2(value);
                long c;
                // A threshold of exactly 0 takes the animation's g value instead of dividing.
                // Otherwise the elapsed time is divided by threshold; for example, 32 elapsed with
                // threshold 2 gives 16 before uh.c_2.c.
                if (threshold == 0.0f) {
                    c = swipeAnimation.animation.g(new x.l_2(value), SwipeAnimation.zeroVector, swipeAnimation.velocity);
                }
                else {
                    c = uh.c_2.c((longValue - swipeAnimation.lastTime) / threshold);
                }
                final float a = ((x.l_2)swipeAnimation.animation.q(c, animationVector, SwipeAnimation.zeroVector, swipeAnimation.velocity)).a;
                swipeAnimation.velocity = (x.l_2)swipeAnimation.animation.c(c, animationVector, SwipeAnimation.zeroVector, swipeAnimation.velocity);
                swipeAnimation.lastTime = longValue;
                // The callback receives the old value minus the new one. The time is saved first
                // so the next frame measures from here.
                final float delta = swipeAnimation.value - a;
                swipeAnimation.value = a;
                function1.invoke(delta);
                return Unit.INSTANCE;
            }
            case 1: {
                final p2.b1_2 placeable = (p2.b1_2)target;
                final d1.m2_2 node = (d1.m2_2)wrapper;
                final p2.a1_2 placementScope = (p2.a1_2)o;
                final x.c_2 animatable = node.F;
                // Uses the animatable's current value when there is one, otherwise threshold.
                // Either value is truncated toward zero to an int.
                p2.a1_2.i(placementScope, placeable, (int)(animatable != null ? ((Number)animatable.d()).floatValue() : this.threshold), 0);
                return Unit.INSTANCE;
            }
            case 2:
                return super.invoke(o);
            default: {
                final x0.t1_2 sheetState = (x0.t1_2)target;
                final p3.l_2 density = (p3.l_2)wrapper;
                final x0.p0_2 sheetValues = (x0.p0_2)o;
                // Hidden always maps to threshold. HalfExpanded gets half of it only when a_3 is
                // false and the low 32 bits of density.a exceed that half; for example, threshold
                // 800 gives 400.
                final x0.u1_2 hidden = x0.u1_2.Hidden;
                final Float value2 = threshold;
                final Map map = sheetValues.a;
                final Map map2 = sheetValues.a;
                map.put(hidden, value2);
                final float n = threshold / 2.0f;
                if (!sheetState.a_3 && (int)(0xFFFFFFFFL & density.a) > n) {
                    map2.put(x0.u1_2.HalfExpanded, n);
                }
                if ((int)(density.a & 0xFFFFFFFFL) != 0) {
                    // Expanded is threshold minus the low 32 bits, floored at 0. It is skipped
                    // when those bits are 0.
                    map2.put(x0.u1_2.Expanded, Math.max(0.0f, threshold - (int)(density.a & 0xFFFFFFFFL)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
