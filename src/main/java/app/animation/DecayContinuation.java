/*
 * Keeps the state of DecayAnimation.fling across suspensions, including the last frame time and
 * the step label, and resumes by calling fling again on the same owner.
 */
package app.animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for: DecayAnimation.fling
public final class DecayContinuation extends ContinuationImpl {
    public long lastTime;
    public Object result;
    public int label;
    public final DecayAnimation owner;

    public DecayContinuation(final DecayAnimation owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both time arguments are passed as 0L, with this object as the continuation.
        return this.owner.fling(0L, 0L, this);
    }
}
