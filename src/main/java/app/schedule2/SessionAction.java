/*
 * A Compose content callback: invoke receives the Composer and an Integer and renders the label
 * and value with one of two composables chosen by mode. Mode 0 calls
 * android.support.v4.media.session.a.u, and every other mode calls AppHelpers.ProfileCard.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import no.AppHelpers;

public final class SessionAction implements Function2 {
    public final int mode;
    public final String label;
    public final String value;

    public SessionAction(String str, String str2, int i, int i2) {
        this.mode = i2;
        this.label = str;
        this.value = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mode, Object extracted) {
        int mode2 = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) mode;
        ((Integer) extracted).getClass();
        switch (mode2) {
            case 0: {
                int changed = g1.b_2.t(1);
                // Passes the label, the value, the composer and the computed int to the mode-0
                // composable.
                android.support.v4.media.session.a.u(this.label, this.value, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = g1.b_2.t(55);
                // Every mode other than 0 renders through ProfileCard with the same label and
                // value.
                AppHelpers.ProfileCard(this.label, this.value, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
