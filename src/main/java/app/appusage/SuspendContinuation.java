/*
 * Holds the state of a suspended AppUsageLoader.loadAppUsage call, namely the resumed value, the
 * step label and a list kept across the suspension. When resumed, it calls loadAppUsage again with
 * itself.
 */
package app.appusage;

import java.util.List;

import coroutine.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public List items;
    public final AppUsageLoader owner;
    public Object result;
    public int label;

    public SuspendContinuation(AppUsageLoader appUsageLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUsageLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAppUsage(this);
    }
}
