/*
 * Runs one of three function bodies, chosen by the case number, on the object held by the
 * inherited base class. Case 0 launches a gesture coroutine with a packed velocity. Case 1 handles
 * the end of a refresh drag and reports how much velocity was consumed. Any other case forwards a
 * composer and flags to remembered content.
 */
package app.animation

import androidx.compose.runtime.Composer
import app.kotlin.coroutines.CoroutineLauncher
import app.remember.RememberedContent
import app.ui.scale.IndicatorCoroutine
import app.ui.scale.ScaleHolder
import app.ui.util.PointerValue
import kotlin.Unit
import kotlin.coroutines.Continuation

/** Function reference adapter; [caseIndex] selects which referenced function runs. */
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The continuation argument is only type-checked. The work is launched rather than
                // awaited, so Unit returns immediately.
                val velocity = (p1 as PointerValue).packed
                p2 as Continuation<*>
                val node = a as ScrollGestureNode
                CoroutineLauncher.launch(
                    node.nestedDispatcher.scope(),
                    null,
                    null,
                    GestureCoroutine(node, velocity, null, 2),
                    3,
                )
                return Unit
            }

            1 -> {
                val velocity = (p1 as Number).toFloat()
                p2 as Continuation<*>
                val holder = a as ScaleHolder
                val refreshing = holder.isRefreshing()
                val distanceState = holder.distanceState
                var consumed = 0.0f
                // While refreshing, nothing changes and 0 is returned.
                if (!refreshing) {
                    // Passing the threshold fires the refresh callback before the indicator
                    // coroutine is launched with 0.0f.
                    if (holder.adjustedDistance() > holder.thresholdState.floatValue) {
                        holder.onRefreshState.value.invoke()
                    }
                    CoroutineLauncher.launch(
                        holder.scope,
                        null,
                        null,
                        IndicatorCoroutine(holder, 0.0f, null, 0),
                        3,
                    )
                    // Velocity is consumed only when there was some distance and the velocity is
                    // not negative. A distance of 0, or a velocity of -300, gives 0; a distance of
                    // 40 with a velocity of 500 gives 500. The distance is reset either way.
                    consumed = if (distanceState.floatValue == 0.0f || velocity < 0.0f) 0.0f else velocity
                    distanceState.floatValue = 0.0f
                }
                return consumed
            }

            else -> {
                val composer = p1 as Composer
                // Here the flags are passed through unchanged to the content.
                val flags = (p2 as Number).toInt()
                (a as RememberedContent).content(composer, flags)
                return Unit
            }
        }
    }
}
