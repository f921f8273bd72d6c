/*
 * Long-click listener that always returns true, so every long press is reported as handled.
 */
package app.widget;

import android.view.View;

public final class BlockWindowLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean timerShown = TimerWindowManager.showTimer;
        return true;
    }
}
