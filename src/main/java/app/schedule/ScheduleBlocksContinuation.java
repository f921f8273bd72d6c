/*
 * Holds the resumable state of AppUsageLoader2.loadAppUsageList. When resumed it stores the
 * result, flags resumption in mutableIndex and re-enters that method, passing itself.
 */
package app.schedule;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleBlocksContinuation extends ContinuationImpl {
    public List blocks;
    public Object result;
    public int mutableIndex;
    public final AppUsageLoader2 owner;

    public ScheduleBlocksContinuation(AppUsageLoader2 owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.mutableIndex |= Integer.MIN_VALUE;
        return owner.loadAppUsageList(this);
    }
}
