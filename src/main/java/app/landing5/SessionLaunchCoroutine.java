/*
 * A coroutine body that, when not locked, hands a new SearchFilterSuspendLambda to di.f0_2.u
 * together with the stored scope and returns. create copies every captured value into a fresh
 * instance with the new continuation and a variant of 0 or 1. invoke runs that copy with Unit, and
 * invokeSuspend does the single step. The package list, the scope and the three state holders are
 * passed on as the same objects, so they are shared with the lambda.
 */
package app.landing5;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.focus.lists.SearchFilterSuspendLambda;

/**
 * Unless {@code isLocked} is set, launches a {@link SearchFilterSuspendLambda} in {@code scope};
 * the variant selects its mode (2 for variant 0, 3 otherwise).
 */
public final class SessionLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    /**
     * 0 or any other value; only the mode number passed on depends on it.
     */
    public final int DialogBoxInvoke;
    public final boolean isLocked;
    /**
     * Read-only State that is never read here, only passed on.
     */
    public final androidx.compose.runtime.State context;
    public final SnapshotStateList packageList;
    public final CoroutineScope scope;

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        // Maps any variant other than 0 to 1, which behaves like every non-zero value.
        switch (this.DialogBoxInvoke) {
            case 0: {
                return new SessionLaunchCoroutine(this.isLocked, this.scope, this.firstState, this.secondState, this.packageList, this.context, continuation, 0);
            }
            default: {
                return new SessionLaunchCoroutine(this.isLocked, this.scope, this.firstState, this.secondState, this.packageList, this.context, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int n = this.DialogBoxInvoke;
        coroutineScope = (CoroutineScope)coroutineScope;
        continuation = (Continuation)continuation;
        switch (n) {
            case 0: {
                // The new instance, not this one, runs the body; both cases do the same thing.
                return ((SessionLaunchCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                return ((SessionLaunchCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    public SessionLaunchCoroutine(boolean isLocked, CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, SnapshotStateList packageList, androidx.compose.runtime.State context, Continuation continuation, int n) {
        super(2, continuation);
        this.DialogBoxInvoke = n;
        this.isLocked = isLocked;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.packageList = packageList;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        switch (this.DialogBoxInvoke) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the result passed in carries a failure.
                ResultKt.throwOnFailure(obj1);
                boolean isLocked = this.isLocked;
                // When locked nothing is handed on, and the body still completes with Unit.
                if (!isLocked) {
                    ki.f_2 baseDispatcher = di.r0_2.a;
                    ki.e_2 dispatcher = ki.e_2.c;
                    // The lambda gets mode 2, the same scope given as the first argument, and null
                    // for its own continuation; ki.e_2.c is the value passed beside the scope.
                    di.f0_2.u(this.scope, dispatcher, null, (Function2)new SearchFilterSuspendLambda(2, this.packageList, this.scope, this.firstState, this.secondState, this.context, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj1);
                boolean isLocked = this.isLocked;
                if (!isLocked) {
                    ki.f_2 baseDispatcher = di.r0_2.a;
                    ki.e_2 dispatcher = ki.e_2.c;
                    // Mode 3 here against 2 in the first branch; the other arguments match.
                    di.f0_2.u(this.scope, dispatcher, null, (Function2)new SearchFilterSuspendLambda(3, this.packageList, this.scope, this.firstState, this.secondState, this.context, null), 2);
                }
                // Completes with Unit right after the call, since neither branch has a suspension
                // point.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
