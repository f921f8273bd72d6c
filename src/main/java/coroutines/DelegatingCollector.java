/*
 * A flow collector that hands each emitted value to a FlowStage through collect.
 */
package coroutines;

import channels.FlowStage;
import channels.FlowStageBuilder;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingCollector implements FlowCollector {
    public final FlowStage delegate;

    public DelegatingCollector(FlowStageBuilder flowStageBuilder) {
        this.delegate = flowStageBuilder;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object collect = this.delegate.collect(obj, continuation);
        // Passes the suspension marker through unchanged so the caller suspends, and otherwise
        // reports Unit whatever collect returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
