/*
 * Continuation for UserSyncRepository.leaveFocusRoom. invokeSuspend stores the resume value in
 * result and sets the label's sign bit, so a label of 1 becomes -2147483647. It then re-enters
 * leaveFocusRoom with this object and returns whatever that call returns.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData;

public final class SessionStepContinuation extends Continuation2 {
    public int label;
    public final UserSyncRepository owner;
    public Object result;
    public GroupSessionData session;

    public SessionStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.leaveFocusRoom(this);
    }
}
