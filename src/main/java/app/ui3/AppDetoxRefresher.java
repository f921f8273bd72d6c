/*
 * Coroutine lambda with four branches, each of which launches one background job on IoDispatcher
 * in the captured scope and finishes with Unit without waiting for that job. Branches 0 and 1
 * launch a PremiumPurchaseContinuation with 0 or 1 as its last argument. Branch 2 launches
 * AppListLoader with state before items, and branch 3 with items before state, so the two pick
 * different constructors. invoke builds a fresh copy through create and runs invokeSuspend on it,
 * so every copy shares the captured scope, list and state.
 */
package app.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import app.kotlin.coroutines.CoroutineLauncher;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.focus.lists.AppListLoader;

import continuations.SuspendLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatchers.IoDispatcher;

public final class AppDetoxRefresher extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * Picks the job that invokeSuspend launches; values other than 0, 1 and 2 act as 3.
     */
    public final int branch;
    public final CoroutineScope scope;
    public final SnapshotStateList items;
    public final MutableState state;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int branch = this.branch;
        MutableState state = this.state;
        SnapshotStateList items = this.items;
        CoroutineScope scope = this.scope;
        switch (branch) {
            case 0:
                // Each copy keeps this branch and the captured fields, with the new continuation.
                return new AppDetoxRefresher(scope, items, state, continuation, 0);
            case 1:
                return new AppDetoxRefresher(scope, items, state, continuation, 1);
            case 2:
                // Branch 2 goes through the constructor that takes state before items, which fixes
                // the branch at 2.
                return new AppDetoxRefresher(scope, state, items, continuation);
            default:
                // Any other branch value is rebuilt as 3, matching how invokeSuspend treats it.
                return new AppDetoxRefresher(scope, items, state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int branch = this.branch;
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        switch (branch) {
            case 0:
                // Each call starts a new instance, so one lambda can be invoked many times.
                return ((AppDetoxRefresher) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppDetoxRefresher) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AppDetoxRefresher) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppDetoxRefresher) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int branch = this.branch;
        MutableState state = this.state;
        SnapshotStateList items = this.items;
        CoroutineScope scope = this.scope;
        switch (branch) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resume with a failure rethrows it here, before anything is launched.
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher appDispatchers = DispatcherHolder.defaultDispatcher;
                // launch returns without waiting, so this returns Unit while the purchase job may
                // still run.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new PremiumPurchaseContinuation(items, state, null, 0), 2);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher appDispatchers = DispatcherHolder.defaultDispatcher;
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new PremiumPurchaseContinuation(items, state, null, 1), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher appDispatchers = DispatcherHolder.defaultDispatcher;
                // Passes state first, matching the argument order of branch 2.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new AppListLoader(state, items, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher appDispatchers = DispatcherHolder.defaultDispatcher;
                // Passes items first here, the reverse of branch 2.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new AppListLoader(items, state, null), 2);
                return Unit.INSTANCE;
            }
        }
    }

    public AppDetoxRefresher(CoroutineScope coroutineScope, MutableState state, SnapshotStateList items, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.state = state;
        this.items = items;
        this.branch = 2;
    }

    public AppDetoxRefresher(CoroutineScope coroutineScope, SnapshotStateList items, MutableState state, Continuation continuation, int i) {
        super(2, continuation);
        this.branch = i;
        this.scope = coroutineScope;
        this.state = state;
        this.items = items;
    }
}
