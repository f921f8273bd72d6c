package app.notify;

import kh.c_2;

/**
 * Keeps the state of a paused sendSecondNotification call on its owning scheduler. When
 * invokeSuspend runs with a result, it calls sendSecondNotification again and passes this same
 * object.
 */
public final class SecondStepContinuation extends c_2 {

    public DailyNotificationScheduler scheduler;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public SecondStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low 31 bits keep whatever
        // value label held.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.sendSecondNotification( this);

    }

}
