/*
 * Android CountDownTimer that runs for 1500 ms with a 10 ms tick interval. Each tick publishes
 * progress into a MutableState holding a Float, and a callback runs when the countdown finishes.
 */
package app.ui4;

import android.os.CountDownTimer;


import logging.LoggerHolder;
import androidx.compose.runtime.MutableState;
import app.logging.Logger2;

import kotlin.jvm.functions.Function0;

public final class ProgressCountdownTimer extends CountDownTimer {
    public final MutableState progress;
    public final Function0 onFinished;

    public ProgressCountdownTimer(MutableState mutableState, Function0 function0) {
        // The duration and tick interval are fixed here, so callers cannot change them.
        super(1500, 10);
        this.progress = mutableState;
        this.onFinished = function0;
    }

    @Override
    public final void onFinish() {
        Object loggerManager = LoggerHolder.instance;
        Object[] objActivity = new Object[0];
        loggerManager.getClass();
        // Logs an empty argument array through Logger2 before the callback runs.
        Logger2.log(objActivity);
        this.onFinished.invoke();
        // The callback is invoked before progress is reset to 0, so it still sees the last tick
        // value in the state.
        this.progress.setValue(Float.valueOf(0.0f));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Elapsed fraction of the 1.5 s countdown, scaled by 1.2; 0 once the fraction reaches 1.
        float f2 = ((float) (1500 - millisUntilFinished)) / 1500.0f;
        // With 750 ms left the fraction is 0.5, which is stored as 0.6. Near the end the stored
        // value approaches 1.2.
        this.progress.setValue(Float.valueOf(f2 < 1.0f ? f2 * 1.2f : 0.0f));
    }
}
