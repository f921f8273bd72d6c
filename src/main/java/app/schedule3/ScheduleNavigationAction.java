/*
 * Moves the schedule pages between selection modes on the view model. Variants 2, 3 and 4 log a
 * CreateSchedulePage event, open the app, from-time or to-time selection, and set fetching to
 * true. Variant 0 logs a back event, closes the selection and sets fetching to false. Every other
 * variant just closes the selection.
 */
package app.schedule3;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

import selection.SelectionMode;

/**
 * Navigation callbacks of the schedule pages.
 *   0 — back from the time selection
 *   1, other — close the current selection
 *   2 — open the app selection
 *   3 — open the "from" time selection
 *   4 — open the "to" time selection
 */
public final class ScheduleNavigationAction implements Function0 {

    public final int variant;
    public final SchedulePageViewModel viewModel;

    public ScheduleNavigationAction(SchedulePageViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // In every branch that changes both, updateSelection runs before setFetching.
        switch (variant) {
            case 0: {
                Analytics.logEvent("scheduleSession", "SelectScheduleTimeComp", "back");
                SelectionMode targetSelection = SelectionMode.NONE;
                viewModel.updateSelection(targetSelection);
                viewModel.setFetching(false);
                return Unit.INSTANCE;
            }
            // Case 1 and the default behave the same. They reset the selection to NONE but log
            // nothing and leave the fetching flag as it was, unlike case 0.
            case 1:
                viewModel.updateSelection(SelectionMode.NONE);
                return Unit.INSTANCE;
            case 2: {
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "open_app_selection");
                SelectionMode targetSelection = SelectionMode.SELECT_APP;
                viewModel.updateSelection(targetSelection);
                // Fetching is switched on for every selection that opens, and only variant 0
                // switches it off.
                viewModel.setFetching(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "from_time");
                SelectionMode targetSelection = SelectionMode.FROM_TIME;
                viewModel.updateSelection(targetSelection);
                viewModel.setFetching(true);
                return Unit.INSTANCE;
            }
            case 4: {
                Analytics.logEvent("scheduleSession", "CreateSchedulePage", "to_time");
                SelectionMode targetSelection = SelectionMode.TO_TIME;
                viewModel.updateSelection(targetSelection);
                viewModel.setFetching(true);
                return Unit.INSTANCE;
            }
            default:
                viewModel.updateSelection(SelectionMode.NONE);
                return Unit.INSTANCE;
        }
    }
}
