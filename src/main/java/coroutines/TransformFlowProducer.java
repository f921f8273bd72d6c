/*
 * An AbstractFlowProducer that places a suspend transform between its delegate Task2 and the
 * downstream collector. Collection runs through a SyncUserProfileContinuation started by
 * CoroutineLauncher.runScope.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import scopes.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import channels.FlowSpec;

import kotlinx.coroutines.flow.FlowCollector;
import flow.Task2;

import continuations.SuspendLambda2;

import functions.ComposableFunction3;

public final class TransformFlowProducer extends AbstractFlowProducer {
    public final SuspendLambda2 flowTransform;

    public TransformFlowProducer(ComposableFunction3 composableFunction3, Task2 task2, CoroutineContext coroutineContext, int i, FlowSpec flowSpec) {
        super(task2, coroutineContext, i, flowSpec);
        // The function must be a SuspendLambda2 at run time; any other ComposableFunction3 throws
        // ClassCastException here.
        this.flowTransform = (SuspendLambda2) composableFunction3;
    }

    @Override
    public final OperationState createInstance(CoroutineContext coroutineContext, int i, FlowSpec flowSpec) {
        // Copies share the same transform and delegate, changing only the context, the int and the
        // FlowSpec.
        return new TransformFlowProducer((ComposableFunction3) this.flowTransform, this.delegate, coroutineContext, i, flowSpec);
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        SyncUserProfileContinuation syncUserProfileContinuation = new SyncUserProfileContinuation(this, flowCollector, null);
        Object invoke = CoroutineLauncher.runScope(syncUserProfileContinuation, continuation);
        // Only the suspension marker is passed through; any other result becomes Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
