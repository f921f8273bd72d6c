/*
 * Runs the community feed's suspend steps through one class whose variant picks the step. Variant
 * 0 flags the view model as refreshing and logs a refresh event. Variants 1 and 2 do the same
 * work: they start the view model's loading task on the background scheduler through
 * BaseViewModel.launchTask. Callers invoke it with a receiver and a continuation, and invoke
 * builds a fresh copy through create and runs invokeSuspend on it with Unit. No branch suspends,
 * so each call completes at once and returns Unit.
 */
package app.community2;

import analytics.Analytics;

import app.callbacks.ViewModelTaskLambda;

import continuations.SuspendLambda2;

import coroutines.DispatcherHolder;

import kotlinx.coroutines.Dispatchers;
import dispatch.BackgroundScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.community.CommunityViewModel;

import scroll.ScrollOffsetProvider;

import kotlin.ResultKt;

import viewmodel.BaseViewModel;

/**
 * Suspend lambdas of the community feed.
 *   0 — pull-to-refresh
 *   1, 2 — launch the feed loading task in the background
 */
public final class CommunityLoadCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {

    public final int variant;
    public final CommunityViewModel viewModel;

    public CommunityLoadCoroutine(CommunityViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same view model and variant and only swaps in the new continuation,
        // so every run gets its own instance.
        switch (variant) {
            case 0:  return new CommunityLoadCoroutine(viewModel, continuation, 0);
            case 1:  return new CommunityLoadCoroutine(viewModel, continuation, 1);
            default: return new CommunityLoadCoroutine(viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            default: return ((CommunityLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:  return ((CommunityLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:  return ((CommunityLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resume value is a Kotlin Result failure; the Unit passed by
                // invoke lets it through.
                ResultKt.throwOnFailure(result);
                // The refreshing flag is set before the event is logged, and this branch starts no
                // loading itself.
                viewModel.setRefreshing(true);
                Analytics.logEvent("community", "CommunityAllPostPage", "refresh");
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Throws NullPointerException here if viewModel is null, before any task is
                // created.
                viewModel.getClass();
                ViewModelTaskLambda task = new ViewModelTaskLambda(viewModel, null, 0);
                Dispatchers dispatchers = DispatcherHolder.dispatchers;
                BackgroundScheduler dispatcher = BackgroundScheduler.instance;
                ScrollOffsetProvider err = new ScrollOffsetProvider(25);
                // The task gets the view model and no continuation. launchTask receives the
                // background scheduler and, as its fourth argument, the ScrollOffsetProvider built
                // with 25. This lambda returns without waiting for the task.
                BaseViewModel.launchTask(viewModel, task, dispatcher, err, 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                viewModel.getClass();
                ViewModelTaskLambda task = new ViewModelTaskLambda(viewModel, null, 0);
                Dispatchers dispatchers = DispatcherHolder.dispatchers;
                BackgroundScheduler dispatcher = BackgroundScheduler.instance;
                ScrollOffsetProvider err = new ScrollOffsetProvider(25);
                BaseViewModel.launchTask(viewModel, task, dispatcher, err, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
