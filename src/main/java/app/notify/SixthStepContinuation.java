/*
 * Keeps the state of a paused sendEighthNotification call on its owning scheduler. When
 * invokeSuspend runs with a result, it calls sendEighthNotification again and passes this same
 * object.
 */
package app.notify;

import kh.c_2;

public final class SixthStepContinuation extends c_2 {

    public DailyNotificationScheduler scheduler;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public SixthStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the low 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.sendEighthNotification( this);

    }

}
