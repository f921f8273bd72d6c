/*
 * Continuation for UserSyncRepository.resetStreakTime. invokeSuspend stores the resume value in
 * result and sets the label's sign bit, so a label of 1 becomes -2147483647. It then re-enters
 * resetStreakTime with this object and returns its result.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

public final class OwnerStepContinuation7 extends Continuation2 {
    public int label;
    public final UserSyncRepository owner;
    public Object result;

    public OwnerStepContinuation7(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetStreakTime(0L, this);
    }
}
