/*
 * A shared continuation with an empty context. Its resumeWith ignores what it receives, so any
 * value or failure passed to it is dropped.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    /**
     * Static, so every caller sees the same EmptyCoroutineContext.
     */
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return context;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
    }
}
