/*
 * Handles a back press on an unlock page. It logs an analytics back event, hides the software
 * keyboard if a controller was given, and then runs the back callback. Variant 0 logs under the
 * password unlock page and any other variant under the PIN unlock page. BackArrowButtonContent
 * creates this handler with index 0 or 1.
 */
package app.actions;

import analytics.Analytics;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockBackHandler implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController backHandler;
    public final Function0 onBack;

    public UnlockBackHandler(SoftwareKeyboardController backHandler, Function0 function0, int i) {
        this.variant = i;
        this.backHandler = backHandler;
        this.onBack = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Analytics.logEvent("strictMode", "EnterPasswordUnlockPage", "back");
                SoftwareKeyboardController backHandler = this.backHandler;
                // The keyboard is hidden before onBack runs, so it is dismissed before the back
                // action takes effect. A null controller skips this step.
                if (backHandler != null) {
                    backHandler.hide();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
            // Any variant other than 0, such as 1, logs under the PIN page and then does the same
            // hide-then-back steps.
            default:
                Analytics.logEvent("strictMode", "EnterPinUnlockPage", "back");
                SoftwareKeyboardController backHandler2 = this.backHandler;
                if (backHandler2 != null) {
                    backHandler2.hide();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
        }
    }
}
