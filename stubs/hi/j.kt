package hi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Forwards to kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (transform, flow,
 * context, capacity, onBufferOverflow): flow.transformLatest(transform), buffered and run in
 * context as given.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class j(transform: Any, flow: Flow<*>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : e_2(
    (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
        .buffer(capacity, onBufferOverflow).flowOn(context)
)
