/*
 * For kind 0, writes into the state the same way as kind 0 of WidgetOrInvokeAction: an empty
 * string when flag is true, or the screen time widget id plus an analytics event when it is false.
 * Any other kind saves flag as the don't-snooze switch in shared preferences and then copies it
 * into the state.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;

import androidx.compose.runtime.MutableState;
import analytics.Analytics;

// Toggles the screen time widget selection, or saves the "don't snooze" switch.
public final class WidgetSnoozeAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final MutableState state;

    public WidgetSnoozeAction(final boolean flag, final MutableState valueState, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = valueState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                final boolean flag0 = this.flag;
                final MutableState selected = this.state;
                if (flag0) {
                    selected.setValue("");
                } else {
                    selected.setValue("screen_time_widget");
                    Analytics.logEvent("sessionPage", "SelectWidgetPopUp", "selected_widget_screen_time_widget");
                }
                return Unit.INSTANCE;
            default:
                final boolean switchOn = this.flag;
                // Preferences are written before the state, so if the preference write throws, the
                // state stays unchanged.
                GalvebexSharedPrefs.INSTANCE.setIS_DONT_SNOOZE_SWITCH_ON(switchOn);
                // Here the state receives a Boolean, while kind 0 stores strings, so the type held
                // by an instance's state depends on its kind.
                this.state.setValue(Boolean.valueOf(switchOn));
                return Unit.INSTANCE;
        }
    }
}
