/*
 * A shared collector that accepts each emitted value, discards it and returns Unit at once,
 * without suspending.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
