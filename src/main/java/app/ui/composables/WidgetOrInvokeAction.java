/*
 * On invoke, kind 0 writes either a widget id or an empty string into a MutableState target,
 * depending on flag. Any other kind runs a Function0 target, but only when flag is false. The
 * target must match the kind, a MutableState for kind 0 and a Function0 otherwise, or the cast
 * throws ClassCastException.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import analytics.Analytics;

// Toggles the screen time widget selection, or runs the callback when the flag is off.
public final class WidgetOrInvokeAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public WidgetOrInvokeAction(final boolean flag, final Object target, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                final MutableState selected = (MutableState)this.target;
                if (this.flag) {
                    // When flag is true the state gets the empty string and nothing is logged. The
                    // event is logged only on the false path, after the write.
                    selected.setValue("");
                } else {
                    selected.setValue("screen_time_widget");
                    Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "selected_widget_screen_time_widget");
                }
                return Unit.INSTANCE;
            default:
                if (!this.flag) {
                    ((Function0)this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
