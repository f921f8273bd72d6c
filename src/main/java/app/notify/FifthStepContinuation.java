/*
 * Keeps the state of a paused sendFifthNotification call on its owning scheduler. When
 * invokeSuspend runs with a result, it calls sendFifthNotification again and passes this same
 * object.
 */
package app.notify;

import kh.c_2;

public final class FifthStepContinuation extends c_2 {

    public DailyNotificationScheduler scheduler;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public FifthStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        // Only the sign bit changes here; the low 31 bits of label keep their value across the
        // re-entry.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.sendFifthNotification( this);

    }

}
