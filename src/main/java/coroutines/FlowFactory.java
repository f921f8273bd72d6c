/*
 * A Task2 that can produce a reconfigured Task2 from a coroutine context, an int and a FlowSpec.
 */
package coroutines;

import channels.FlowSpec;

import flow.Task2;

import kotlin.coroutines.CoroutineContext;

public interface FlowFactory extends Task2 {
    Task2 reconfigure(CoroutineContext coroutineContext, int i, FlowSpec flowSpec);
}
