/*
 * Keeps the block, lock, start value, step label and last result of SwipeAnimation.animate across
 * suspensions. It resumes by calling animate again on the owning SwipeAnimation, passing this
 * object as the continuation and null for the other two arguments.
 */
package app.animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

// Continuation for: SwipeAnimation.animate
public final class SwipeContinuation extends ContinuationImpl {
    public eh.g_2 block;
    public Function0 lock;
    public float startValue;
    public Object result;
    public int label;
    public final SwipeAnimation owner;

    public SwipeContinuation(final SwipeAnimation owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}
