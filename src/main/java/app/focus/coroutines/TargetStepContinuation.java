/*
 * Continuation for UserSyncRepository.deductCoins. invokeSuspend stores the resume value in result
 * and sets the label's sign bit, so a label of 1 becomes -2147483647. It then re-enters
 * deductCoins with this object and returns whatever that call returns, without wrapping it.
 */
package app.focus.coroutines;

import coroutine.Continuation2;

import kotlin.jvm.functions.Function0;

public final class TargetStepContinuation extends Continuation2 {
    public Function0 callback;
    public int label;
    public final UserSyncRepository owner;
    public Object result;
    public UserSyncRepository target;

    public TargetStepContinuation(UserSyncRepository userSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deductCoins(0, null, null, null, this);
    }
}
