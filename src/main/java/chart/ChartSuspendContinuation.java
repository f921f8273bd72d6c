/*
 * Continuation frame for SubmitInvitationContinuation.render: its fields keep the suspended call's
 * locals and its state label. invokeSuspend stores the resumed result, sets state's sign bit to
 * mark a resumption, and re-enters render with this frame, passing null and zero for the other
 * arguments.
 */
package chart;

public final class ChartSuspendContinuation extends coroutine.Continuation2 {
    public SubmitInvitationContinuation chart;
    public CommunityState model;
    public ChartValues values;
    public final SubmitInvitationContinuation owner;
    public ActivityRefresher block;
    public Object result;
    public int state;

    public ChartSuspendContinuation(SubmitInvitationContinuation submitInvitationContinuation, coroutine.Continuation2 continuation2) {
        super(continuation2);
        this.owner = submitInvitationContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SubmitInvitationContinuation.render(this.owner, null, 0f, null, null, this);
    }
}
