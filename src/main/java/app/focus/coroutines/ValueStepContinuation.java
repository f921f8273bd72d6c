/*
 * Continuation for UserSyncRepository.restoreStreak. invokeSuspend stores the resume value in
 * result, sets the label's sign bit (a label of 2 becomes -2147483646) and calls restoreStreak
 * again with this object.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class ValueStepContinuation extends Continuation2 {
    public int label;
    public final UserSyncRepository owner;
    public Object result;
    public Object state;

    public ValueStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        Object objRestoreStreak = this.owner.restoreStreak(0, this);
        // The suspended marker passes through unwrapped, so the suspension still reaches the
        // caller. Any finished value is boxed in a new Result, so callers get a Result rather than
        // the raw value.
        if (objRestoreStreak == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRestoreStreak;
        }
        return new Result<>(objRestoreStreak);
    }
}
