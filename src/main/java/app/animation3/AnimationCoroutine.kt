/*
 * Relays values from a flow to a collector, holding them back while the activity's lifecycle is
 * below STARTED. Lifecycle events come in through a conflated channel fed by an observer, flow
 * values through a produce coroutine, and a select loop races the two. A value that arrives while
 * the latest event targets a state below STARTED is parked in one pending slot. It is emitted when
 * a later event targets STARTED or above. The loop ends when either channel closes, and the
 * finally block closes the event channel, which detaches the observer.
 */
package app.animation3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select
import kotlin.jvm.internal.Ref

/**
 * Forwards the values of [flow] to [collector], holding them back while [activity] is not started.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.animationCoroutine(
    activity: FragmentActivity,
    collector: FlowCollector<Any?>,
    flow: Flow<Any?>,
) {
  val lifecycle = activity.lifecycle

  // Only the newest unread event is kept, so trySend from the observer never has to wait for a
  // full buffer.
  val channel = Channel<Lifecycle.Event>(Channel.CONFLATED)
  val observer = LifecycleEventObserver { _, event -> channel.trySend(event) }

  lifecycle.addObserver(observer)

  // This is the only place the observer is removed, so the close in the finally block must run on
  // every exit path, including cancellation.
  channel.invokeOnClose { lifecycle.removeObserver(observer) }

  val producer = produce { flow.collect { send(it) } }

  // Returned by a select round that has nothing to emit.
  val marker = Any()
  // This stays null until the first event arrives, and values received before then are treated as
  // not started.
  val latestEvent = Ref.ObjectRef<Lifecycle.Event?>()
  val pending = Ref.ObjectRef<Any?>()
  pending.element = marker
  val done = Ref.BooleanRef()
  try {
  while (!done.element) {
    val result = select<Any?> {
      channel.onReceiveCatching { received ->
        if (received.isClosed) {
          producer.cancel()
          done.element = true
          marker
        } else {
          val event = received.getOrThrow()
          latestEvent.element = event
          // An event at or above STARTED releases the pending value at most once, because the slot
          // is reset to the marker.
          if (event.targetState.isAtLeast(Lifecycle.State.STARTED) && pending.element != marker) {
            val value = pending.element
            pending.element = marker
            value
          } else {
            marker
          }
        }
      }
      producer.onReceiveCatching { received ->
        if (received.isClosed) {
          done.element = true
          marker
        } else {
          val value = received.getOrThrow()
          if (latestEvent.element?.targetState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            value
          } else {
            // This overwrites any earlier pending value, so only the newest held-back value
            // survives a stopped period.
            pending.element = value
            marker
          }
        }
      }
    }

    // The marker means that the round had nothing to emit: a value was parked, an event released
    // nothing, or a channel closed.
    if (result != marker) {
      collector.emit(result)
    }
  }
  } finally {
    channel.close()
  }
}
