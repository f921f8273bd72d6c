/*
 * Keeps a paused cancelNotificationByActionHash call and holds an actionHash field. invokeSuspend
 * stores the incoming result and sets the sign bit of label. It then calls the method again with 0
 * as the first argument and this object as the second.
 */
package app.notify;

import kh.c_2;

public final class ThirdStepContinuation extends c_2 {

    public int actionHash;

    public Object result;

    public int label;

    public final DailyNotificationScheduler this$0;

    public ThirdStepContinuation(DailyNotificationScheduler paramDailyNotificationScheduler, c_2 paramContinuation) {

        super(paramContinuation);

        this.this$0 = paramDailyNotificationScheduler;

    }

    @Override
    public final Object invokeSuspend(Object paramObject) {

        this.result = paramObject;

        this.label |= Integer.MIN_VALUE;

        return this.this$0.cancelNotificationByActionHash(0, this);

    }

}
