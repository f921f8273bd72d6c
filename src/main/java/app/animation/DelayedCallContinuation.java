/*
 * Runs as a coroutine body that calls either activate or deactivate on an Owner, chosen by a fixed
 * index, and then completes at once without suspending. invoke makes a fresh copy through create
 * for each call and runs that copy's invokeSuspend with Unit, so one instance can be launched
 * repeatedly. Indices 0, 3 and 6 lead to activate; every other index leads to deactivate.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedCallContinuation extends SuspendLambda implements Function2 {
    public final int index;
    public final Owner target;
    public DelayedCallContinuation(final Owner target, final Continuation continuation, final int index) {
        // The arity 2 matches Function2: a CoroutineScope value and the completion continuation.
        super(2, continuation);
        this.index = index;
        this.target = target;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Indices 0 to 6 are copied unchanged, and any other value, negative ones included,
        // becomes 7. For example, index 9 yields a copy with index 7, which still deactivates, so
        // the mapping never changes which method runs.
        final Continuation continuation3 = switch (index) {
            case 0 -> new DelayedCallContinuation(this.target, continuation, 0);
            case 1 -> new DelayedCallContinuation(this.target, continuation, 1);
            case 2 -> new DelayedCallContinuation(this.target, continuation, 2);
            case 3 -> new DelayedCallContinuation(this.target, continuation, 3);
            case 4 -> new DelayedCallContinuation(this.target, continuation, 4);
            case 5 -> new DelayedCallContinuation(this.target, continuation, 5);
            case 6 -> new DelayedCallContinuation(this.target, continuation, 6);
            default -> new DelayedCallContinuation(this.target, continuation, 7);
        };
        return continuation3;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        final Continuation cont = (Continuation) continuation;
        final Object o = switch (index) {
            // Each branch runs on a new instance bound to cont, so this instance itself is never
            // the one resumed.
            case 0 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default -> ((DelayedCallContinuation) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        };
        return o;
    }

    @Override
    public final Object invokeSuspend(Object cont) {
        switch (this.index) {
            case 0, 3, 6 -> {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the value passed in is a failed Result, its exception is rethrown before the
                // owner is touched.
                ResultKt.throwOnFailure(cont);
                target.activate();
                return Unit.INSTANCE;
            }
            default -> {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(cont);
                // Reached for 1, 2, 4, 5, 7 and any other index outside 0, 3 and 6.
                target.deactivate();
                return Unit.INSTANCE;
            }
        }
    }
}
