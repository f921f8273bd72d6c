package app.actions;

import analytics.Analytics;
import app.back.BackHandler;
import app.back.BackHandlerCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action. Variant 0 also logs an analytics event; any other variant only closes the handler
 * and runs onBack.
 */
public final class BackPressLambda implements Function0 {
    public final int variant;
    public final BackHandler backHandler;
    public final Function0 onBack;

    public BackPressLambda(BackHandler backHandler, Function0 function0, int i) {
        this.variant = i;
        this.backHandler = backHandler;
        this.onBack = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Analytics.logEvent("strictMode", "EnterPasswordUnlockPage", "back");
                BackHandler backHandler = this.backHandler;
                // A null handler is skipped. A non-null one must be a BackHandlerCallback, and it
                // is closed before onBack runs.
                if (backHandler != null) {
                    ((BackHandlerCallback) backHandler).close();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
            default:
                BackHandler backHandler2 = this.backHandler;
                if (backHandler2 != null) {
                    ((BackHandlerCallback) backHandler2).close();
                }
                this.onBack.invoke();
                return Unit.INSTANCE;
        }
    }
}
