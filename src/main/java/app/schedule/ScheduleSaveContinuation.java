/*
 * Holds the resumable state of ScheduleSessionUtils.waitForBlockingReady. When resumed it stores
 * the result in item, flags resumption in mutableIndex and re-enters that method with itself,
 * passing null as the first argument.
 */
package app.schedule;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleSaveContinuation extends ContinuationImpl {
    public Object item;
    public int mutableIndex;
    public final ScheduleSessionUtils owner;

    public ScheduleSaveContinuation(ScheduleSessionUtils owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.item = obj;
        // The sign bit marks that the call is being resumed.
        this.mutableIndex |= Integer.MIN_VALUE;
        return owner.waitForBlockingReady(null, this);
    }
}
