/*
 * Holds the saved locals, result and resume label for the suspending ChartUpdater.update call, and
 * re-enters update when the coroutine resumes.
 */
package app.draw;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import layout.LayoutMetrics;

public final class DrawContinuation extends ContinuationImpl {
    public LayoutMetrics state;
    public Iterator iterator;
    public float value;
    public Object result;
    public int label;
    public final ChartUpdater owner;

    public DrawContinuation(ChartUpdater owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Hands this continuation back to update, which returns either its result or the coroutine
        // suspended marker.
        return this.owner.update(null, 0.0f, this);
    }
}
