/*
 * A coroutine context that pairs a Throwable with an existing context and answers every query from
 * that context alone. get and fold never return the error. minusKey and plus return the wrapped
 * context's results, so the pairing is lost after either call. Only the error field itself holds
 * the Throwable.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable error;

    public ErrorContext(Throwable th, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.error = th;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
