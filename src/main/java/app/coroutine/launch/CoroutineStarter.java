/*
 * Starts a suspending function with a receiver value and makes sure a startup failure reaches the
 * caller's continuation. startCoroutine hands function2, t and continuation to f_2.a, passes the
 * result through f_2.b, then gives that to b_2.g with Unit.INSTANCE.
 */
package app.coroutine.launch;

import eh.o_2;
import eh.q_2;

import ii.b_2;

import app.coroutine.state.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineStarter {
    public static final <T> void startCoroutine(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function2, T t, Continuation<? super Unit> continuation) {
        try {
            Continuation intercepted = f_2.b(f_2.a(function2, t, continuation));
            o_2.a resultCompanion = o_2.b;
            b_2.g(Unit.INSTANCE, intercepted);
        } catch (Throwable th) {
            // A DispatchException is replaced by the throwable in its field a, so the reported
            // failure and the rethrow both carry that inner throwable.
            if (th instanceof DispatchException) {
                th = ((DispatchException) th).a;
            }
            Object failure = q_2.a(th);
            o_2.a resultCompanion = o_2.b;
            continuation.resumeWith(failure);
            // The continuation is resumed with the failure from q_2.a first, and the same
            // throwable still propagates to the caller.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
