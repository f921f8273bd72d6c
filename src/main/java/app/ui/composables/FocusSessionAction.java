/*
 * Handles taps on the focus session screens. The kind given at construction picks which analytics
 * event to log and how to move the focus session view model. Kinds 1 through 8 log an event, then
 * set the running flag and the block setup step. Kind 0 only marks the session running and logs
 * nothing. The default path logs leaving the room and hands a SuspendTask to BaseViewModel.launch,
 * together with the view model and AppDispatchers.dispatcher.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;

import app.dispatch2.SuspendTask;
import app.focus.BlockSetupStep;
import coroutines.DispatcherHolder;
import nav.DecayAnimation;
import analytics.Analytics;
import dispatchers.AppDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import viewmodel.BaseViewModel;

// Focus session click handlers: log the click, then drive the view model's setup steps.
public final class FocusSessionAction implements Function0 {
    public final int kind;
    public final FocusSessionViewModel viewModel;

    public FocusSessionAction(final FocusSessionViewModel focusSessionViewModel, final int kind) {
        this.kind = kind;
        this.viewModel = focusSessionViewModel;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final FocusSessionViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // This is the only kind that changes state without logging an analytics event.
                viewModel.setSessionRunning(true);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("sessionPage", "SelectFocusSessionTime", "back");
                // Kind 1 is the only path that sets running to false. It resets the step to NONE
                // before clearing the flag, the reverse of the order the other kinds use.
                viewModel.onValueChanged(BlockSetupStep.NONE);
                viewModel.setSessionRunning(false);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 5 run identical code. Kinds 6 to 8 repeat the steps of 2 to 4 but
                // log a different event category and screen label.
                Analytics.logEvent("sessionPage", "FocusSessionPage", "app_selection_button");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.APP_SELECTION);
                return Unit.INSTANCE;
            case 3:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "duration_button_click");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.DURATION);
                return Unit.INSTANCE;
            case 4:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "intention");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.INTENTION);
                return Unit.INSTANCE;
            case 5:
                Analytics.logEvent("sessionPage", "FocusSessionPage", "app_selection_button");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.APP_SELECTION);
                return Unit.INSTANCE;
            case 6:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "app_selection_button");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.APP_SELECTION);
                return Unit.INSTANCE;
            case 7:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "duration_button_click");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.DURATION);
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "intention");
                viewModel.setSessionRunning(true);
                viewModel.onValueChanged(BlockSetupStep.INTENTION);
                return Unit.INSTANCE;
            // Every kind above 8, and any negative kind, takes this leave-room path.
            default:
                // The event is logged before the task is built and launched, so it is recorded
                // even if launching throws.
                Analytics.logEvent("focusSessionPage", "FocusSessionHome", "leave_room");
                viewModel.getClass();
                final SuspendTask task = new SuspendTask(1, null, 6);
                final CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                BaseViewModel.launch(viewModel, task, AppDispatchers.dispatcher, new DecayAnimation((byte)0, 11), 2);
                return Unit.INSTANCE;
        }
    }
}
