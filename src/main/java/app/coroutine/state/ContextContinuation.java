/*
 * Continuation subclass of kh.c_2 whose invokeSuspend passes its result to q_2.b and returns that
 * same object; the constructor forwards a continuation and a CoroutineContext.
 */
package app.coroutine.state;

import eh.q_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation extends kh.c_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        q_2.b(obj);
        return obj;
    }

    public ContextContinuation(Continuation resumeFrom, CoroutineContext context) {
        super(resumeFrom, context);
    }
}
