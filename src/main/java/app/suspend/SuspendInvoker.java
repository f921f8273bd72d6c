/*
 * Resumes RewardPopupGate.shouldShowRewardPopup after it suspends: invokeSuspend stores the
 * resumed value in result, sets the sign bit of state and calls the method again with this
 * continuation.
 */
package app.suspend;

import coroutine.Continuation2;

/**
 * Continuation of {@link RewardPopupGate#shouldShowRewardPopup}.
 */
public final class SuspendInvoker extends Continuation2 {

    public final RewardPopupGate owner;
    public int state;
    public Object result;

    public SuspendInvoker(RewardPopupGate owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        state |= Integer.MIN_VALUE;
        return owner.shouldShowRewardPopup(this);
    }
}
