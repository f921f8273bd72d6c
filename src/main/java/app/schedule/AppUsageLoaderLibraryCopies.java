package app.schedule;

import app.galvebex.coroutine.o_2;

import kotlin.Function;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Variant 1 of {@link AppUsageLoader}, a copy of Room's statement use (prepare a statement on the
 * connection, hand it to the callback, close it on every path), which no app file constructs.
 * Split off, it stays out of the build for good.
 */
public class AppUsageLoaderLibraryCopies extends AppUsageLoader {

    public AppUsageLoaderLibraryCopies(Object obj, Object obj2, Function obj3, Continuation continuation, int i) {
        super(obj, obj2, obj3, continuation, i);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.variant) {
            case 0:
                return super.create(continuation);
            default:
                return new AppUsageLoaderLibraryCopies((o_2) this.label, (String) this.input, (Function1) this.callback, continuation, 1);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        int i = this.variant;
        Function obj2 = this.callback;
        Object obj3 = this.label;
        switch (i) {
            case 0:
                return super.invokeSuspend(obj);
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                r6.c_2 statement = ((o_2) obj3).b.t0((String) this.input);
                Object result;
                try {
                    // j2.c_2.g0 runs exactly once on every path: with the thrown error before it
                    // is rethrown, or with null after success.
                    result = ((Function1) obj2).invoke(statement);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        j2.c_2.g0(statement, th);
                    }
                }
                j2.c_2.g0(statement, null);
                return result;
        }
    }
}
