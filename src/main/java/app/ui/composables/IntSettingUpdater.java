/*
 * Applies an Integer from a picker to the hour or the minute of the TimePickerState held in a
 * MutableState. It then hands the whole state, converted by toTimeOfDay, to the captured
 * onSettingsChanged callback. The write has to come first, because the state is fetched again
 * through getValue for the conversion, and the callback sees only what has already been written.
 */
package app.ui.composables;

import app.analytics.AppHelpers;
import androidx.compose.runtime.MutableState;
import app.ui.compose.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several setting updates, chosen by kind. Kinds 0, 2 and 6 write the hour, and 1, 3
 * and any value outside 0–6 write the minute. Kinds 4 and 5 (a text layout's tap) stand in
 * IntSettingUpdaterLibraryCopies.
 */
public class IntSettingUpdater implements Function1 {
    /**
     * Holds the TimePickerState whose hour and minute fields are changed in place. Nothing here
     * ever assigns a new value to the MutableState itself.
     */
    public final MutableState $state$delegate;
    public final Function1 $onSettingsChanged;
    // Selects which of the captured callbacks this instance runs.
    public final int kind;

    public IntSettingUpdater(MutableState state, Function1 onSettingsChanged, int kind) {
        this.kind = kind;
        this.$state$delegate = state;
        this.$onSettingsChanged = onSettingsChanged;
    }

    /**
     * Same as the other constructor with the first two parameters swapped. Both leave identical
     * field contents, so either ordering gives the same behaviour for a given kind.
     */
    public IntSettingUpdater(Function1 onSettingsChanged, MutableState state, int kind) {
        this.kind = kind;
        this.$onSettingsChanged = onSettingsChanged;
        this.$state$delegate = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // The incoming value is cast to Integer before anything is written, so a non-Integer
            // argument throws ClassCastException and leaves the state and the callback untouched.
            case 0: {
                ((TimePickerState)this.$state$delegate.getValue()).hour = (Integer)value;
                // Example: with the state at hour 7, minute 30 and kind 0 invoked with 9, the hour
                // becomes 9, and onSettingsChanged receives toTimeOfDay of hour 9, minute 30.
                this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                ((TimePickerState)this.$state$delegate.getValue()).minute = (Integer)value;
                this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
                return Unit.INSTANCE;
            }
            case 2: {
                ((TimePickerState)this.$state$delegate.getValue()).hour = (Integer)value;
                this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
                return Unit.INSTANCE;
            }
            case 3: {
                ((TimePickerState)this.$state$delegate.getValue()).minute = (Integer)value;
                this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 wait in IntSettingUpdaterLibraryCopies.
            case 4: case 5:
                throw new IllegalStateException("IntSettingUpdater kind " + this.kind + ": its body stands in IntSettingUpdaterLibraryCopies");
            case 6: {
                ((TimePickerState)this.$state$delegate.getValue()).hour = (Integer)value;
                this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
                return Unit.INSTANCE;
            }
            default: 
        }
        ((TimePickerState)this.$state$delegate.getValue()).minute = (Integer)value;
        this.$onSettingsChanged.invoke(AppHelpers.Companion.toTimeOfDay((TimePickerState)this.$state$delegate.getValue()));
        return Unit.INSTANCE;
    }
}
