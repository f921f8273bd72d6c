/*
 * Holds the suspended state of AnimateUtils.animate between resumptions (the scope, the state, the
 * step label and the last result) and re-enters that function when the coroutine resumes.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for: AnimateUtils.animate
public final class AnimateContinuation extends ContinuationImpl {
    public l2.h0_2 scope;
    public Object result;
    public int label;
    public l2.m_2 state;

    public AnimateContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits that hold the step
        // number stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // The two leading arguments are passed as null; the call gets this object as its
        // continuation.
        return AnimateUtils.animate(null, null, this);
    }
}
