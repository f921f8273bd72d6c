/*
 * Keeps a source, a state, a step label and the last result across suspensions, and resumes by
 * calling gg.a.s with this object as its continuation.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation2 extends ContinuationImpl {
    public int label;
    public l2.h0_2 source;
    public Object result;
    public l2.m_2 state;

    public FlingContinuation2(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return gg.a.s(null, null, this);
    }
}
