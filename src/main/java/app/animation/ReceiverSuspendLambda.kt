/*
 * Two suspending helpers run ordered flows on a CoroutineReceiver, each awaiting a layout before
 * anything else. mapLayout flings that layout, reports the start position, dispatches, and then
 * picks one of two callbacks from awaitState. launchScoped starts an undispatched coroutine, then
 * hands it work through launchWith depending on the target and on awaitMain's result.
 */
package app.animation

import app.animation3.MappingLambda
import app.compose.ui.DispatchLambda
import app.coroutine.state.PressHandler
import app.functional.ActionCallback
import app.functional.ActionDispatcher
import app.layout.CoroutineReceiver
import app.layout.LayoutScope
import app.time.DurationValue
import app.ui.graphics.PackedPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun CoroutineReceiver.mapLayout(
    mapping: MappingLambda,
    dispatch: DispatchLambda,
    onTrue: ActionCallback,
    onFalse: ActionCallback
) {
    val layoutValue = awaitLayout()

    // overSlop is shared with the DispatchFunction, so the value passed to dispatch is whatever
    // was stored in it during fling.
    val overSlop = Ref.FloatRef()
    val dispatchFunction = DispatchFunction(overSlop, 0)

    // A null fling result returns without calling mapping, dispatch or either callback.
    val transitionState = fling(
        layoutValue.id,
        layoutValue.type,
        dispatchFunction
    )
        ?: return

    // Repack the position's two float halves before passing it on
    val position = transitionState.position
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    mapping.onStart(PackedPoint((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)))

    dispatch(transitionState, overSlop.element)

    val actionDispatcher = ActionDispatcher(dispatch, 2)

    if (awaitState(
            transitionState.id,
            actionDispatcher
        )
    ) {
        onTrue()
    } else {
        onFalse()
    }
}

internal suspend fun CoroutineScope.launchScoped(
    receiver: CoroutineReceiver,
    target: PressHandler,
    owner: Owner,
    callback: (DurationValue) -> Unit
) {
    // UNDISPATCHED runs the block on the current thread up to its first suspension before launch
    // returns.
    val action = launch(
        start = CoroutineStart.UNDISPATCHED,
        block = UndispatchedBlock(owner, null, 0)
    )
    val value = receiver.awaitLayout()
    value.release()
    if (target !== defaultDispatcher) {
        launchWith(action, SuspendDispatchLambda(target, owner, value, null))
    }

    val resumeAction = receiver.awaitMain(LayoutScope.Main)
    // A null awaitMain result schedules with 0 and skips callback. Otherwise the value is
    // released, 1 is scheduled, and then callback gets its position.
    if (resumeAction == null) {
        launchWith(action, SimpleScheduleContinuation(owner, null, 0))
    } else {
        resumeAction.release()
        launchWith(action, SimpleScheduleContinuation(owner, null, 1))
        callback(DurationValue(resumeAction.position))
    }
}
