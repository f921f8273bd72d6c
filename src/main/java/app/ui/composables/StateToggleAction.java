/*
 * Handles clicks that change a single MutableState. Depending on kind, it decrements or increments
 * an Integer, flips a Boolean, or sets true or false, and some kinds log an analytics event first.
 * The value held by the state must fit the kind: kinds 0 and 1 cast it to Number, and the flipping
 * kinds cast it to Boolean. A mismatch throws ClassCastException, and a null value throws
 * NullPointerException on unboxing.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import analytics.Analytics;

// Click handlers that step, set or flip a single state value.
public final class StateToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggleAction(final MutableState valueState, final int kind) {
        this.kind = kind;
        this.state = valueState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "prev_clicked_to_see");
                final MutableState valueState0 = this.state;
                // Reads the value, subtracts one and writes it back with no bound, so 0 becomes
                // -1. Kind 1 does the same with plus one.
                valueState0.setValue(Integer.valueOf(((Number)valueState0.getValue()).intValue() - 1));
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("sessionPage", "SelectWidgetPopUpForNonSelection", "next_clicked_to_see");
                final MutableState valueState1 = this.state;
                valueState1.setValue(Integer.valueOf(((Number)valueState1.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 2:
                final MutableState valueState2 = this.state;
                // A flip reads the current Boolean and writes its negation. Kinds 3, 5, 10 and 11
                // do exactly the same, with no logging.
                valueState2.setValue(!((Boolean)valueState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 3:
                final MutableState valueState3 = this.state;
                valueState3.setValue(!((Boolean)valueState3.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 14 and 17 set true, and kinds 7, 8, 13, 15 and 16 set false. Of these,
                // only 15 and 17 log an event first.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                final MutableState valueState4 = this.state;
                valueState4.setValue(!((Boolean)valueState4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                final MutableState valueState5 = this.state;
                // The event names the value after the flip: when the state is false, it logs
                // expand_button_click_true and then sets true.
                Analytics.logEvent("strictMode", "StrictModeComp", ("expand_button_click_" + !((Boolean)valueState5.getValue()).booleanValue()));
                valueState5.setValue(!((Boolean)valueState5.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 12 log and then flip, like kind 6, but their event text does not
                // depend on the state.
                Analytics.logEvent("scheduleSession", "GalvebexSchedulePage", "info_click");
                final MutableState valueState6 = this.state;
                valueState6.setValue(!((Boolean)valueState6.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                final MutableState valueState7 = this.state;
                valueState7.setValue(!((Boolean)valueState7.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 11:
                final MutableState valueState8 = this.state;
                valueState8.setValue(!((Boolean)valueState8.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 12:
                Analytics.logEvent("community", "CreateTextPost", "open_color_palette");
                final MutableState valueState9 = this.state;
                valueState9.setValue(!((Boolean)valueState9.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                Analytics.logEvent("settingsPage", "SettingPageHome", "dismiss_alert");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                Analytics.logEvent("signInSignUp", "SignInPageNew", "open_forgot_password");
                this.state.setValue(true);
                return Unit.INSTANCE;
            default:
                final MutableState valueState10 = this.state;
                // Kinds 18 and above, and negative kinds, land here. The label comes from the
                // value before the flip: true logs click_on_go_to_signup and then sets false, and
                // false logs click_on_go_to_signin and then sets true.
                Analytics.logEvent("signInSignUp", "SignInPageNew", ("click_on_" + (((Boolean)valueState10.getValue()).booleanValue() ? "go_to_signup" : "go_to_signin")));
                valueState10.setValue(!((Boolean)valueState10.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
