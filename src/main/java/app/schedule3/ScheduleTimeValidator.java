/*
 * Guards confirmation of a schedule time. Kind 0 treats a negative number in timeState as no time
 * chosen and shows a localized error toast instead of calling onConfirm. Any other kind writes
 * false into timeState and then confirms.
 */
package app.schedule3;

import app.resources.StringResources;

import runtime.DisplayHelpers;

import app.links.AppUtils;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the schedule time selection.
 *   0 — confirms only when a time was selected, otherwise shows an error message
 *   other — resets the state to false and confirms
 */
public final class ScheduleTimeValidator implements Function0 {

    public final int kind;
    public final MutableState timeState;
    public final Function0 onConfirm;

    public ScheduleTimeValidator(MutableState timeState, Function0 onConfirm, int kind) {
        this.kind = kind;
        this.timeState = timeState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                long timeValue = ((Number) timeState.getValue()).longValue();
                // Zero counts as selected: a value of -1 shows the toast, while 0 or 930 invoke
                // onConfirm.
                if (timeValue < 0L) {
                    String msg = AppUtils.getLocalizedContext().getString(
                            StringResources.from_time_unselect_error_message);
                    DisplayHelpers.showToast(msg, "getString(...)", msg);
                } else {
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean isUnselected = Boolean.FALSE;
                // The state is written before onConfirm runs, so the callback already sees false.
                timeState.setValue(isUnselected);
                onConfirm.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
