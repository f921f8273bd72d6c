/*
 * Wraps an upstream Task2 and, according to kind, changes how collection reaches the downstream
 * collector. Kind 0 forwards through an inner FlowWrapper, kind 1 hands a caught failure to a
 * handler, and kind 2 retries. Kind 3 counts emissions, and higher kinds route values through a
 * TransformingCollector built with a lambda, a ValueSink or a MutableState. The extra argument is
 * cast to the type its kind needs, so a mismatched pair fails only when collect runs.
 */
package app.session

import app.collectors.TransformingCollector
import g1.a1_2 as MutableState
import app.compose.runtime.StateTarget
import continuations.SuspendLambda2
import app.dispatch2.ForwardingCollector
import app.flow.CountingCollector
import app.flow.DeductCoinsContinuation
import app.flow.FlowErrors
import app.flow.Task2
import app.sink.ValueSink
import app.upstream.UpstreamFlow
import app.utils.RetryPredicate
import coroutines.TransformFlowProducer
import kotlin.jvm.internal.Ref

class FlowWrapper(val upstream: Task2, val extra: Any?, val kind: Int) : Task2 {

    /**
     * The function is cast to SuspendLambda2 and kind 4 is fixed, so the wrapper transforms values
     * through that lambda.
     */
    constructor(upstream: Task2, function: Function2<*, *, *>) : this(upstream, function as SuspendLambda2, 4)

    override suspend fun collect(collector: DeductCoinsContinuation) {
        when (kind) {
            // The upstream must itself be a FlowWrapper, or the cast throws.
            0 -> (upstream as FlowWrapper).collect(ForwardingCollector(collector, extra as BlockingStateHolder))
            1 -> {
                // A null result means the upstream completed, so the handler runs only on failure
                // and receives the collector together with the throwable.
                val throwable = FlowErrors.catchErrors(upstream, collector) as Throwable?
                if (throwable != null) {
                    (extra as SessionReadLambda).invoke(collector, throwable)
                }
            }
            2 -> {
                var retries = 0L
                // Re-collect the upstream until it completes or the predicate declines another attempt
                while (true) {
                    val throwable = FlowErrors.catchErrors(upstream as UpstreamFlow, collector) as Throwable? ?: break
                    // retries counts earlier retries: the first failure is offered with 0 and the
                    // second with 1, and a false answer rethrows that failure.
                    if (!((extra as RetryPredicate).shouldRetry(collector, throwable, retries) as Boolean)) throw throwable
                    retries += 1
                }
            }
            3 -> {
                // A fresh counter starting at 0 is made on each collect call, so separate
                // collections never share a count.
                val counter = Ref.IntRef()
                (upstream as TransformFlowProducer).collect(CountingCollector(counter, collector, extra as StateTarget))
            }
            4 -> {
                val sharedFlow = TransformingCollector(collector, extra as SuspendLambda2)
                upstream.collect(sharedFlow)
            }
            5 -> {
                val sharedFlow = TransformingCollector(8, collector, extra as ValueSink)
                upstream.collect(sharedFlow)
            }
            else -> {
                val sharedFlow = TransformingCollector(9, collector, extra as MutableState)
                upstream.collect(sharedFlow)
            }
        }
    }
}
