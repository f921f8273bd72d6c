/*
 * Base for producers whose produce call takes an argument and a continuation and returns a
 * coroutine marker.
 */
package app.functional;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendProducer {
    public SuspendProducer() {
    }

    public abstract CoroutineSingletons produce(Object arg, Continuation continuation);

    public SuspendProducer(int i) {
    }
}
