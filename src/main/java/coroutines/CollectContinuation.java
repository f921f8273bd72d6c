/*
 * Holds suspension state for DeductCoinsContinuation.collect: the label, the last result and two
 * spare slots, kept across suspensions. On resume it calls collect again with a null value and
 * itself.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import coroutine.Continuation2;

public final class CollectContinuation extends Continuation2 {
    public DeductCoinsContinuation collector;
    public final DeductCoinsContinuation flow;
    public int label;
    public Object result;
    public Object savedFrom;

    public CollectContinuation(DeductCoinsContinuation deductCoinsContinuation, Continuation continuation) {
        super(continuation);
        this.flow = deductCoinsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collect, leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
