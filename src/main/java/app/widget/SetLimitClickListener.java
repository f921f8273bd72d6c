/*
 * Click handler for the floating timer window, bound to one button id at construction. For the
 * set-limit button, it logs an event, copies currentText into lastText and opens MainActivity with
 * a set_limit extra. Any other id toggles TimerWindowManager.showTimer and redraws the window.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import app.context.AppContextHolder;
import app.resources.ViewIds;

import org.syretec.galvebex.features.mainActivityPage.MainActivity;

public final class SetLimitClickListener implements View.OnClickListener {
    public final int $buttonId;

    public SetLimitClickListener(int buttonId) {
        this.$buttonId = buttonId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickedId = this.$buttonId;
        int setLimitId = ViewIds.txtSetLimit;
        // The id is compared against ViewIds.txtSetLimit on every click, so one class serves
        // several buttons.
        if (clickedId == setLimitId) {
            Analytics.logEvent("floatingWindow", "TimerFloatingWindow", "click_on_set_limit");
            TimerWindowManager.lastText = TimerWindowManager.currentText;
            // Both the starting context and the intent's context come from AppContextHolder, not
            // from the clicked view.
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent(AppContextHolder.getContext(), (Class<?>) MainActivity.class);
            intent.setFlags(268468224);
            // The "floating_icon" extra set to "set_limit" is what tells MainActivity where this
            // launch came from.
            intent.putExtra("floating_icon", "set_limit");
            context.startActivity(intent);
            return;
        }
        // This path is reached by every id other than the set-limit one. It flips the flag first
        // so that the following updateWindow call sees the new value.
        TimerWindowManager.showTimer = !TimerWindowManager.showTimer;
        TimerWindowManager.updateWindow(null, null, null, null, null, null, 0L, 0L, null, null, 1023);
    }
}
