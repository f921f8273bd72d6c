/*
 * Holds the suspended state of SessionStarter.start between resumptions: its saved values and its
 * label. On resume, invokeSuspend stores the incoming result, sets the top bit of the label and
 * calls start again with this object as the only carrier of state.
 */
package app.sessions;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import app.functional.SuspendProducer;
import navigation.CoroutineScopeHolder;
import navigation.NavPathEntry;

/**
 * Continuation state of {@link SessionStarter#start}.
 */
public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The value the continuation was last resumed with, stored before start is re-entered.
     */
    public Object result;
    public int labelIndex;
    public boolean isRunning;
    public boolean isCancelled;

    public fh.n_2 stateHolder;
    public NavPathEntry dispatcher;
    public CoroutineScopeHolder scope;
    public SuspendProducer job;
    public Iterator iterator;
    public int resultCode;

    public ProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelIndex; for example, label 1 becomes 0x80000001.
        labelIndex |= Integer.MIN_VALUE;
        // The other arguments are fixed at null and false, so only this object brings state into
        // the call.
        return SessionStarter.start(null, null, null, null, false, false, this);
    }
}
