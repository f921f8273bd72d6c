/*
 * An abstract rule over a FlowRequest: accepts decides whether the rule applies, and
 * createContinuations builds the request's continuations.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class FlowPolicy {
    public abstract boolean accepts(FlowRequest flowRequest);

    public abstract Continuation[] createContinuations(FlowRequest flowRequest);
}
