/*
 * Keeps the state of a paused sendFourthNotification call on its owning scheduler. When
 * invokeSuspend runs with a result, it calls sendFourthNotification again and passes this same
 * object.
 */
package app.notify;

import kh.c_2;

public final class SeventhStepContinuation extends c_2 {

    public DailyNotificationScheduler scheduler;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public SeventhStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        // Only the sign bit is set; the low 31 bits of label stay as they were before the resume.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.sendFourthNotification( this);

    }

}
