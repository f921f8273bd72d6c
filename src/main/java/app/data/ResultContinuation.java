/*
 * Continuation frame for AppBlockCounter.countAppBlocks: it stores the resumed result and a state
 * label, then re-enters countAppBlocks with itself.
 */
package app.data;

import coroutine.Continuation2;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppBlockCounter owner;

    public ResultContinuation(AppBlockCounter AppBlockCounter, Continuation2 completion) {
        super(completion);
        this.owner = AppBlockCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low state bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countAppBlocks(null, this);
    }
}
