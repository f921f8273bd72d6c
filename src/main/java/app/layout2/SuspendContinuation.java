/*
 * Continuation frame that records the resumed result, flags its label and re-enters dj.a.t with
 * itself.
 */
package app.layout2;

import kh.c_2;

import kotlin.coroutines.Continuation;

import l2.h0_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public h0_2 receiver;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the label as resumed.
        this.label = Integer.MIN_VALUE | this.label;
        return dj.a.t(null, this);
    }
}
