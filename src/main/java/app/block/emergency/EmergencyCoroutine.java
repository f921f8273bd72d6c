/*
 * Continuation that stores the value it resumes with and sets label's top bit. It then calls
 * BlockWindowOverlay.saveBlockCount again with itself, and returns that call's result.
 */
package app.block.emergency;

import kotlin.coroutines.Continuation;

public final class EmergencyCoroutine extends kh.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        boolean isShowing = BlockWindowOverlay.isShowing;
        return BlockWindowOverlay.INSTANCE.saveBlockCount(null, this);
    }

    public EmergencyCoroutine(Continuation continuation) {
        super(continuation);
    }
}
