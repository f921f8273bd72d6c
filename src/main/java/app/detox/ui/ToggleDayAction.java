/*
 * Toggles one day number in a shared list of selected days. It logs the day to analytics, adds the
 * day if it is absent or removes it if present, then calls log on the shared logger.
 */
package app.detox.ui;

import analytics.Analytics;
import logging.Logger;
import logging.LoggerHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleDayAction implements Function0 {

    @Override
    public Object invoke() {

        // Both kinds toggle the day in the selection list.
        switch (this.kind) {

            case 0: {
                int day = this.day;
                // For example, day 4 logs the label selected_day_4.
                Analytics.logEvent("scheduleSession", "SchedulePageComponent", "selected_day_" + day);
                Integer value = Integer.valueOf(day);

                // Example: with [1, 3], day 3 leaves [1] and day 5 gives [1, 3, 5]. Adding only
                // when absent never introduces a duplicate.
                if (this.selectedDays.contains(value)) {
                    // Passing an Integer selects List.remove(Object), which deletes the first
                    // element equal to day; remove(int) would instead delete by index.
                    this.selectedDays.remove(Integer.valueOf(day));
                } else {
                    this.selectedDays.add(value);
                }

                Logger logger = LoggerHolder.instance;
                this.selectedDays.toString();
                Object[] array = new Object[0];
                logger.getClass();
                logger.log(array);

                return Unit.INSTANCE;
            }
            default: {
                int day = this.day;
                Analytics.logEvent("scheduleSession", "SchedulePageComponent", "selected_day_" + day);
                Integer value = Integer.valueOf(day);

                if (this.selectedDays.contains(value)) {
                    this.selectedDays.remove(Integer.valueOf(day));
                } else {
                    this.selectedDays.add(value);
                }

                Logger logger = LoggerHolder.instance;
                this.selectedDays.toString();
                Object[] array = new Object[0];
                logger.getClass();
                logger.log(array);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * selectedDays must be mutable and is shared by reference with the caller; add or remove on an
     * unmodifiable list throws UnsupportedOperationException.
     */
    public ToggleDayAction(int day, int kind, List selectedDays) {
        this.kind = kind;
        this.day = day;
        this.selectedDays = selectedDays;
    }

    public final int kind;
    public final int day;
    public final List selectedDays;
}
