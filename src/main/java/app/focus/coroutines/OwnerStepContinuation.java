/*
 * Continuation for UserSyncRepository.syncUserProfile. invokeSuspend stores the resume value in
 * result and sets the label's sign bit, so a label of 2 becomes -2147483646. It then re-enters
 * syncUserProfile with this object and returns its result.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

public final class OwnerStepContinuation extends Continuation2 {
    public int label;
    public final UserSyncRepository owner;
    public Object result;

    public OwnerStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncUserProfile(this);
    }
}
