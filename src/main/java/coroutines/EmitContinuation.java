/*
 * Holds suspension state for LeaveFocusRoomContinuation.collect. On resume it stores the result,
 * sets the sign bit of label and calls collect again with null and itself.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import coroutine.Continuation2;

public final class EmitContinuation extends Continuation2 {
    public final LeaveFocusRoomContinuation flow;
    public int label;
    public Object result;

    public EmitContinuation(LeaveFocusRoomContinuation leaveFocusRoomContinuation, Continuation continuation) {
        super(continuation);
        this.flow = leaveFocusRoomContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
