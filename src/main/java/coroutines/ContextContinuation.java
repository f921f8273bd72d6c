/*
 * A Continuation that forwards every resumption to a delegate but reports its own
 * CoroutineContext. Anything asking it for a context gets the supplied one rather than the
 * delegate's.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import continuations.CallerFrame;

public final class ContextContinuation implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContextContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // continuations.CallerFrame
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Exposes the delegate as the caller frame only when it implements CallerFrame; otherwise
        // the chain ends here with null.
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
