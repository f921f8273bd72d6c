/*
 * Continuation subclass of g_2 whose invokeSuspend passes its result to q_2.b and returns that
 * same object unchanged.
 */
package app.coroutine.state;

import eh.q_2;

import kh.g_2;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends g_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        q_2.b(obj);
        return obj;
    }

    public ResumeContinuation(Continuation resumeFrom) {
        super(resumeFrom);
    }
}
