/*
 * Continuation frame for ActivityRefresher.refresh. invokeSuspend records the resumed result, sets
 * state's sign bit to mark a resumption, and calls refresh on the stored block again with this
 * frame.
 */
package chart;

public final class ValueSuspendContinuation extends coroutine.Continuation2 {
    public ActivityRefresher delegate;
    public Object result;
    public int state;
    public final ActivityRefresher block;

    public ValueSuspendContinuation(ActivityRefresher activityRefresher, coroutine.Continuation2 continuation2) {
        super(continuation2);
        this.block = activityRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.block.refresh(this);
    }
}
