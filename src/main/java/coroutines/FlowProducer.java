/*
 * An AbstractFlowProducer that runs its delegate Task2 straight into the downstream collector,
 * with no step in between.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import channels.FlowSpec;

import kotlinx.coroutines.flow.FlowCollector;
import flow.Task2;

public final class FlowProducer extends AbstractFlowProducer {
    @Override
    public final OperationState createInstance(CoroutineContext coroutineContext, int i, FlowSpec flowSpec) {
        // Copies keep the same delegate and change only the context, the int and the FlowSpec.
        return new FlowProducer(this.delegate, coroutineContext, i, flowSpec);
    }

    @Override
    public final Task2 getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        // The delegate's result is reduced to the suspension marker or Unit, so callers never see
        // any other return value.
        Object transform$suspendImpl = this.delegate.run(flowCollector, continuation);
        return transform$suspendImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? transform$suspendImpl : Unit.INSTANCE;
    }

    public FlowProducer(Task2 task2, CoroutineContext coroutineContext, int i, FlowSpec flowSpec) {
        super(task2, coroutineContext, i, flowSpec);
    }
}
