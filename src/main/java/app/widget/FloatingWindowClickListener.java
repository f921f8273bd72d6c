/*
 * Click listener whose kind picks one of two actions. Kind 0 shows a toast and logs a click on the
 * floating timer. Any other kind logs a close event and hides BlockWindowOverlay.
 */
package app.widget;

import android.view.View;

import analytics.Analytics;
import app.registrar.AppUiHelpers;
import app.block.emergency.BlockWindowOverlay;
import app.context.AppContextHolder;

public final class FloatingWindowClickListener implements View.OnClickListener {
    public final int kind;

    public FloatingWindowClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Only kind 0 takes this branch, and every nonzero kind falls through to the default
            // branch.
            case 0:
                // The toast uses the context from AppContextHolder rather than the clicked view's
                // context.
                AppUiHelpers.makeToast(AppContextHolder.getContext(), "The floating window is clicked").show();
                Analytics.logEvent("floatingWindow", "TimerFloatingWindow", "clicked_on_floating_timer");
                return;
            default:
                // The close event is logged before the overlay is hidden.
                Analytics.logEvent("BlockWindow", "AppBlockPage", "close");
                boolean wasShowing = BlockWindowOverlay.isShowing;
                BlockWindowOverlay.hide();
                return;
        }
    }
}
