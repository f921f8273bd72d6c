/*
 * PointerInputEventHandler that, when invoked with an IterableUtils receiver and a continuation,
 * starts AnimateUtils.runSuspending with a new FetchRoomWinnerContinuation. That continuation is
 * built from the captured timer and the two MutableStates, so all three are shared with whatever
 * runs inside it.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.animation.AnimateUtils;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.input.IterableUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputCoroutine implements PointerInputEventHandler {
    public final ProgressCountdownTimer timer;
    public final MutableState startState;
    public final MutableState endState;

    public PointerInputCoroutine(ProgressCountdownTimer timer, MutableState startState, MutableState endState) {
        this.timer = timer;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(IterableUtils iterableUtils, Continuation continuation) {
        // A fresh FetchRoomWinnerContinuation is created on each invocation, so no state carries
        // over between pointer sessions except through the shared timer and states.
        Object result = AnimateUtils.runSuspending(iterableUtils, null, new FetchRoomWinnerContinuation(this.timer, this.startState, this.endState, null), null, continuation, 11);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result means the
        // work finished, and it is replaced by Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
