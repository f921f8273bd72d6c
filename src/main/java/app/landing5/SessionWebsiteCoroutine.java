/*
 * A coroutine body that, on every run, hands a new SyncListsContinuation to di.f0_2.u on the
 * stored scope, with no flag check. create rebuilds the instance for a fresh continuation and maps
 * any non-zero variant to 1. invoke runs that copy with Unit. The selected and blocked lists and
 * the two state holders are passed on as the same objects, so whatever the lambda changes is seen
 * by every holder of them.
 */
package app.landing5;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a {@link SyncListsContinuation} in {@code scope}; the variant is passed on to it.
 */
public final class SessionWebsiteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only forwarded as the lambda's own variant number, 0 or 1.
     */
    public final int DialogBoxInvoke;
    /**
     * Not checked here; it is only forwarded as the lambda's last argument.
     */
    public final boolean isEnabled;
    public final androidx.compose.runtime.MutableState firstState;
    /**
     * Comes before blockedPackages in both this constructor and the lambda's, so swapping the
     * arguments would swap the two lists.
     */
    public final SnapshotStateList selectedPackages;
    public final CoroutineScope scope;
    public final SnapshotStateList blockedPackages;
    public final androidx.compose.runtime.MutableState secondState;

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        switch (this.DialogBoxInvoke) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.secondState;
                // Argument order differs from the field order: the variant comes first and the
                // enabled flag last.
                return new SessionWebsiteCoroutine(0, this.selectedPackages, this.blockedPackages, this.scope, this.firstState, mutableState, continuation, this.isEnabled);
            }
            default: {
                androidx.compose.runtime.MutableState mutableState = this.secondState;
                // Every non-zero variant becomes 1 here.
                return new SessionWebsiteCoroutine(1, this.selectedPackages, this.blockedPackages, this.scope, this.firstState, mutableState, continuation, this.isEnabled);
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
                return ((SessionWebsiteCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                return ((SessionWebsiteCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    public SessionWebsiteCoroutine(int n, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Continuation continuation, boolean enabled) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.DialogBoxInvoke = n;
        this.selectedPackages = snapshotStateList;
        this.blockedPackages = snapshotStateList2;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        switch (this.DialogBoxInvoke) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before anything is handed on.
                ResultKt.throwOnFailure(obj1);
                ki.f_2 baseDispatcher = di.r0_2.a;
                ki.e_2 dispatcher = ki.e_2.c;
                // The lambda gets variant 0, null for its continuation, and the same scope given
                // as the first argument.
                di.f0_2.u(this.scope, dispatcher, null, (Function2)new SyncListsContinuation(0, this.selectedPackages, this.blockedPackages, this.scope, this.firstState, this.secondState, null, this.isEnabled), 2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj1);
                ki.f_2 baseDispatcher = di.r0_2.a;
                ki.e_2 dispatcher = ki.e_2.c;
                // Same call with variant 1, which create also uses for every non-zero value.
                di.f0_2.u(this.scope, dispatcher, null, (Function2)new SyncListsContinuation(1, this.selectedPackages, this.blockedPackages, this.scope, this.firstState, this.secondState, null, this.isEnabled), 2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
