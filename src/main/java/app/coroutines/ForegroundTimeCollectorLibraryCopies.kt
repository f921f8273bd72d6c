package app.coroutines

import channel.ChannelHolder
import coroutines.Listener
import flow.Task2
import java.util.concurrent.atomic.AtomicInteger

// Split off ForegroundTimeCollector.kt: a copy of kotlinx.coroutines' combine internals (each
// child flow collected into the shared channel, the last one closing it), on names no file
// declares. Nothing calls it; it stays out for good.

/**
 * remaining must start at the number of children, because only the child that brings it to zero
 * closes the channel, even if collect throws.
 */
suspend fun runChildTask(
    children: Array<Task2>,
    index: Int,
    remaining: AtomicInteger,
    channel: ChannelHolder,
) {
    try {
        children[index].collect(Listener(channel, index))
    } finally {
        // The last child to finish closes the shared channel.
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}
