package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Forwards to kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
