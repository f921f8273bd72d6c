/*
 * Scoped coroutine whose mode decides how child failures are handled. Mode 0 handles none; any
 * other mode treats ChildCancelledException as handled and passes other causes to cancelWithCause.
 */
package app.kotlin.coroutines;

import internal.ScopedCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildFailureFilter extends ScopedCoroutine {
    public final int mode;

    @Override
    public final boolean shouldHandle(Throwable cause) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                // This check runs before cancelWithCause, so this cause never reaches it.
                if (cause instanceof ChildCancelledException) return true;
                return cancelWithCause(cause);
        }
    }

    public ChildFailureFilter(CoroutineContext context, Continuation continuation, int mode) {
        super(continuation, context);
        this.mode = mode;
    }
}
