/*
 * Starts the forgot-credential flow of an unlock page. It logs an analytics event and then asks
 * BuddyGate to require buddy authentication with the FORGOT_PIN confirmation type. The caller's
 * callback is not run here. It is handed to BuddyGate inside a TaggedAction, so whether and when
 * it runs is up to that flow.
 */
package app.actions;

import android.content.Context;

import analytics.Analytics;
import app.mapping.BuddyGate;
import app.ui.composables.TaggedAction;
import app.dialogs.ConfirmationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotCredentialsAction implements Function0 {
    public final int variant;
    public final Context context;
    public final Function0 callback;

    public ForgotCredentialsAction(Context context, Function0 function0, int i) {
        this.variant = i;
        this.context = context;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 logs under the password page. It still passes FORGOT_PIN, the same
                // type the PIN branch uses.
                Analytics.logEvent("strictMode", "EnterPasswordUnlockPage", "forgot_password");
                ConfirmationType confirmationType = ConfirmationType.FORGOT_PIN;
                // Tag 4 here and tag 5 in the other branch set the two wrapped callbacks apart.
                // The trailing 4 passed to requireBuddyAuth is the same in both branches.
                TaggedAction taggedAction = new TaggedAction(4, this.callback);
                BuddyGate.requireBuddyAuth(this.context, confirmationType, false, taggedAction, 4);
                break;
            default:
                Analytics.logEvent("strictMode", "EnterPinUnlockPage", "forgot_pin");
                ConfirmationType confirmationType2 = ConfirmationType.FORGOT_PIN;
                TaggedAction taggedAction2 = new TaggedAction(5, this.callback);
                BuddyGate.requireBuddyAuth(this.context, confirmationType2, false, taggedAction2, 4);
                break;
        }
        return Unit.INSTANCE;
    }
}
