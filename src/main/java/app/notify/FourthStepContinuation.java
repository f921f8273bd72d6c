/*
 * Keeps a paused buildNotifications call. Its title, message, channel id and name, time and
 * notifications list sit in fields, so they are still there after the pause. invokeSuspend stores
 * the result and calls buildNotifications again with this object.
 */
package app.notify;

import java.util.ArrayList;

import kh.c_2;

public final class FourthStepContinuation extends c_2 {

    public String title;

    public ArrayList notifications;

    public String message;

    public String channelId;

    public String channelName;

    public long time;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public FourthStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        // Only the sign bit of label changes; its low 31 bits are kept.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.buildNotifications( this);

    }

}
