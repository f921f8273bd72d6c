/*
 * Keeps a paused runScheduledNotifications call on its owning scheduler. The fields hold the
 * scheduler, a current item, a title and a message across the pause. invokeSuspend stores the
 * result and calls the method again with this object.
 */
package app.notify;

import kh.c_2;

public final class NinthStepContinuation extends c_2 {

    public DailyNotificationScheduler scheduler;

    public Object item;

    public String title;

    public String message;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public NinthStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        this.label |= Integer.MIN_VALUE;

        return this.this$0.runScheduledNotifications( this);

    }

}
