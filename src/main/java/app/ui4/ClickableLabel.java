/*
 * Captures a label, three color longs, an enabled flag and a click action, and replays them into
 * AppUiHelpers.ActionButton when invoked with a composer.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.registrar.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLabel implements Function2 {
    public final String label;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean enabled;
    public final long accentColor;
    public final Function0 onClick;

    /**
     * The trailing i2 is not stored.
     */
    public ClickableLabel(String str, long j2, long j3, boolean z, long j4, Function0 function0, int i2) {
        this.label = str;
        this.primaryColor = j2;
        this.secondaryColor = j3;
        this.enabled = z;
        this.accentColor = j4;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0<Unit> function0 = this.onClick;
        ((Number) obj2).intValue();
        // A fixed changed value of 1 is sent, so none of the caller's flags reach ActionButton.
        // The colors keep their constructor order.
        AppUiHelpers.ActionButton(this.label, this.primaryColor, this.secondaryColor, this.enabled, this.accentColor, function0, (Composer) obj, ComposableFunctions.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
