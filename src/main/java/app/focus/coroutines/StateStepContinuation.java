/*
 * Continuation for UserSyncRepository.syncStreakReset. invokeSuspend stores the resume value in
 * result, sets the label's sign bit (a label of 1 becomes -2147483647) and calls syncStreakReset
 * again with this object.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class StateStepContinuation extends Continuation2 {
    public int label;
    public final UserSyncRepository owner;
    public Object result;
    public Object state;

    public StateStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        Object objSyncStreakReset = this.owner.syncStreakReset(0L, 0L, this);
        // The suspended marker is returned as it is, so the suspension still reaches the caller. A
        // finished value is wrapped in a new Result, so callers get a Result rather than the raw
        // value.
        if (objSyncStreakReset == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSyncStreakReset;
        }
        return new Result<>(objSyncStreakReset);
    }
}
