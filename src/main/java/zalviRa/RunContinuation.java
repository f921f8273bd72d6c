/*
 * Holds suspension state for ZalviRa.process. On resume it stores the result, sets the sign bit of
 * label and re-enters process with this same object.
 */
package zalviRa;

import coroutine.Continuation2;

public final class RunContinuation extends Continuation2 {
    public final ZalviRa owner;
    public Object result;
    public int label;

    public RunContinuation(ZalviRa zalviRa, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zalviRa;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
