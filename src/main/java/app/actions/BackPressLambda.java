/*
 * Handles a back press that hides the software keyboard, if there is one, and then runs the
 * caller's back callback. Variant 0 also logs an analytics back event for the password unlock page
 * before hiding. Any other variant skips the logging and does the same hide-then-back steps.
 */
package app.actions;

import analytics.Analytics;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressLambda implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController backHandler;
    public final Function0 onBack;

    public BackPressLambda(SoftwareKeyboardController backHandler, Function0 function0, int i) {
        this.variant = i;
        this.backHandler = backHandler;
        this.onBack = function0;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE after onBack returns. An exception thrown by onBack
        // passes on to the caller.
        switch (this.variant) {
            case 0:
                Analytics.logEvent("strictMode", "EnterPasswordUnlockPage", "back");
                SoftwareKeyboardController backHandler = this.backHandler;
                // A null handler is skipped. A non-null one (the keyboard) is hidden
                // before onBack runs.
                if (backHandler != null) {
                    backHandler.hide();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
            // Any variant other than 0 sends no analytics event.
            default:
                SoftwareKeyboardController backHandler2 = this.backHandler;
                if (backHandler2 != null) {
                    backHandler2.hide();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
        }
    }
}
