/*
 * Runs one of several deferred callbacks chosen by a type code: the constructor captures two
 * untyped arguments and an integer index, and run casts the arguments to what that branch expects.
 * Types 1 and 2 deliver activity results through a ResultRegistry, 3 feeds an animator's target, 4
 * notifies listeners, and 0 and any other code forward a state with the index to a reporter or
 * publisher.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import app.activity.ResultRegistry
import app.activityresult.ResultCallback
import app.activityresult.ResultRecord
import app.animation.FloatAnimator
import app.firebase.internal.TaggedHolder
import app.listeners.Consumer2
import app.listeners.Listener
import app.managers.ManagerHolder
import app.media.Message2
import app.publish.Publisher
import app.targets.FloatTarget
import app.values.ValueHolder
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on two arguments and an integer [index].
 */
public final class IndexedTask(
    @JvmField val arg1: Any?,
    @JvmField val index: Int,
    @JvmField val arg2: Any?,
    @JvmField val type: Int
) : java.lang.Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                val pair = this.arg1 as ErrorPair
                val pairIndex = pair.index
                val message = pair.message
                (this.arg2 as ErrorReporter).dispatchState(
                    pairIndex,
                    message,
                    this.index
                )
            }

            1 -> {
                val registry = this.arg1 as ResultRegistry
                val value = (this.arg2 as ValueHolder).value as Serializable?
                val key = registry.indexToKey.get(this.index) as String?
                if (key != null) {
                    val record = registry.keyToRecord.get(key) as ResultRecord?
                    val callback = record?.callback
                    // Without a callback the value is stored under its key. With one, the value is
                    // delivered only if the key was still in launched, and that removal means a
                    // repeated delivery without a new launch does nothing.
                    if (callback == null) {
                        registry.parsedResults.remove(key)
                        registry.keyToValue.put(key, value)
                    } else {
                        val resultCallback = callback as ResultCallback<Any?>
                        if (registry.launched.remove(key)) {
                            resultCallback.onResult(value)
                        }
                    }
                }
            }

            2 -> {
                val registry = this.arg1 as ResultRegistry
                val exception = this.arg2 as IntentSender.SendIntentException
                // Type 2 reports the failed IntentSender launch as result code 0,
                // Activity.RESULT_CANCELED, with the exception in the Intent extra.
                registry.deliverResult(
                    this.index,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            exception
                        )
                )
            }

            3 -> {
                val animator = this.arg1 as FloatAnimator
                val position = this.index
                val value = this.arg2
                (animator.target as FloatTarget).update(position, value)
            }

            4 -> {
                val listeners = this.arg1 as CopyOnWriteArraySet<Listener>
                val event = this.arg2 as Consumer2
                // The CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during invoke do not disturb the loop.
                for (holder in listeners) {
                    if (!holder.released) {
                        val flag = index
                        // An index of -1 records no flag; any other index is added to the holder's
                        // flags.
                        if (flag != -1) {
                            holder.flags.add(flag)
                        }
                        holder.notified = true
                        event.invoke(holder.target)
                    }
                }
            }

            else -> {
                // The holder's secondary must be a ManagerHolder whose listener is a Publisher.
                val holder = this.arg1 as TaggedHolder
                val pair = this.arg2 as Pair<*, *>
                ((holder.secondary as ManagerHolder).listener as Publisher)
                    .dispatchState(pair.first as Int, pair.second as Message2, this.index)
            }
        }
    }

    /**
     * Takes arg2 before index but builds the same task.
     */
    constructor(arg1: Any?, arg2: Any?, index: Int, type: Int) : this(arg1, index, arg2, type)
}
