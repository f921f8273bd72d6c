/*
 * A suspend lambda whose body only starts a LoadSessionStateJob and does none of the loading
 * itself. create copies every captured field into a fresh instance bound to the new continuation.
 * invoke builds that instance and runs invokeSuspend on it. invokeSuspend never returns
 * COROUTINE_SUSPENDED.
 */
package app.blocking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import di.f0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

/**
 * Coroutine that passes the seven captured states and the view model on to a LoadSessionStateJob
 * through f0_2.u, using the captured scope.
 */
public final class SchedulePageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState appsState;
    public final MutableState websitesState;
    public final MutableState keywordsState;
    public final SnapshotStateList selectedKeywords;
    public final MutableState timeState;
    public final SchedulePageViewModel schedulePageViewModel;
    public final MutableState blockingState;

    public SchedulePageLoader(
            CoroutineScope scope,
            MutableState appsState,
            MutableState websitesState,
            MutableState keywordsState,
            SnapshotStateList selectedKeywords,
            MutableState timeState,
            SchedulePageViewModel schedulePageViewModel,
            MutableState blockingState,
            Continuation continuation) {
        // Arity 2 matches Function2, which takes the receiver scope and the continuation.
        super(2, continuation);
        this.scope = scope;
        this.appsState = appsState;
        this.websitesState = websitesState;
        this.keywordsState = keywordsState;
        this.selectedKeywords = selectedKeywords;
        this.timeState = timeState;
        this.schedulePageViewModel = schedulePageViewModel;
        this.blockingState = blockingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is ignored, so the stored scope is used instead of the receiver scope.
        return new SchedulePageLoader(this.scope, this.appsState, this.websitesState, this.keywordsState, this.selectedKeywords, this.timeState, this.schedulePageViewModel, this.blockingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, so the same loader can be invoked more than once without
        // sharing continuation state.
        return ((SchedulePageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any job is started.
        ResultKt.throwOnFailure(obj);
        // The job receives null and 0 as its last two arguments; invokeSuspend then returns Unit.
        f0_2.u(this.scope, ki.e_2.c, null, new LoadSessionStateJob(this.appsState, this.websitesState, this.keywordsState, this.selectedKeywords, this.timeState, this.schedulePageViewModel, this.blockingState, null, 0), 2);
        return Unit.INSTANCE;
    }
}
