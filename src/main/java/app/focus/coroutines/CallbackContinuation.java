/*
 * Suspend lambda of two arguments that passes a fixed Boolean to a stored one-argument callback
 * and finishes without suspending. invoke first calls create to get a fresh instance bound to the
 * given continuation, then runs that instance's invokeSuspend with Unit, so the callback fires
 * once per invoke. The variant chooses the Boolean: 0, 3 and 6 pass true, while 1, 2, 4, 5 and 7
 * pass false. Every other value takes the default branch, which also passes false.
 */
package app.focus.coroutines;

import continuations.SuspendLambda2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CallbackContinuation extends SuspendLambda2 implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Receives the Boolean; every instance that create makes from this one holds the same callback
     * reference.
     */
    public final Function1 callback;

    public CallbackContinuation(int i, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep their variant for 0 to 7. Any other value is rebuilt as 8, which takes the
        // same default branch in invokeSuspend, so the Boolean sent does not change. For example,
        // variant 12 is copied as 8, and both send false.
        switch (this.variant) {
            case 0:
                return new CallbackContinuation(0, continuation, this.callback);
            case 1:
                return new CallbackContinuation(1, continuation, this.callback);
            case 2:
                return new CallbackContinuation(2, continuation, this.callback);
            case 3:
                return new CallbackContinuation(3, continuation, this.callback);
            case 4:
                return new CallbackContinuation(4, continuation, this.callback);
            case 5:
                return new CallbackContinuation(5, continuation, this.callback);
            case 6:
                return new CallbackContinuation(6, continuation, this.callback);
            case 7:
                return new CallbackContinuation(7, continuation, this.callback);
            default:
                return new CallbackContinuation(8, continuation, this.callback);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing. The first argument must be a CoroutineScope and the
        // second a Continuation, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                // The new instance runs the body, not this one, so invoke leaves this object's
                // state as it was.
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value is a failed Result, so the callback is not
        // called after a failure. On success every branch returns Unit and none returns the
        // suspended marker.
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons suspendState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons suspendState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons suspendState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons suspendState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons suspendState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Reached by variant 8 and by any other value outside 0 to 7.
            default:
                CoroutineSingletons suspendState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
