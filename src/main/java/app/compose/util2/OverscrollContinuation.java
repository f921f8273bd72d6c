/*
 * Continuation frame for a suspending call on i_2. On resumption it stores the result, sets the
 * top bit of label, and calls owner.b again, passing 0, null and this frame.
 */
package app.compose.util2;

import app.compose.util2.i_2;

public final class OverscrollContinuation extends kh.c_2 {
    public long offset;
    public Object result;
    public int label;
    public final i_2 owner;

    public OverscrollContinuation(i_2 i_2Var, kh.c_2 continuation) {
        super(continuation);
        this.owner = i_2Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.b(0L, null, this);
    }
}
