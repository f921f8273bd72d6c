/*
 * Continuation for UserSyncRepository.fetchRoomWinner. invokeSuspend stores the resume value in
 * result and sets the label's sign bit, so a label of 1 becomes -2147483647. It then calls
 * fetchRoomWinner again with this object and returns what that call returns.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

public final class KeyStepContinuation extends Continuation2 {
    public String key;
    public int label;
    public final UserSyncRepository owner;
    public Object result;
    public UserSyncRepository target;

    public KeyStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoomWinner(this);
    }
}
