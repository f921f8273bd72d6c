/*
 * Click handler for the detox setup options, with behaviour picked by kind. Kind 0 logs
 * until_tomorrow, stores TimeFormatKt.toMillis(24, 0) in selectedTime, sets mode NONE and turns
 * the toggle off. Kinds 1, 2 and any other value first read the state as an AppDetoxItemModel and
 * show an error dialog for a temporary session. Otherwise they log an event and open the editor in
 * their own mode with the toggle on.
 */
package app.detox.ui;

import androidx.compose.runtime.MutableState;
import app.links.TimeFormatKt;
import app.resources.StringResources;
import app.ui.util.ComposeHelpers;

import analytics.Analytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;

import detoxpages.AppDetoxMode;

public final class SelectTimeOptionAction implements Function0 {

    @Override
    public Object invoke() {
        MutableState selectedTime;

        switch (this.kind) {

            case 0: {
                Analytics.logEvent(
                        "appDetox",
                        "SelectAppDetoxTimeComp",
                        "until_tomorrow"
                );

                List timeOptions = TimeFormatKt.SHORT_DAY_NAMES;
                selectedTime = this.selectedTime;
                // In kind 0 the state receives a time value, whereas the other kinds expect the
                // same state to hold a model.
                selectedTime.setValue(TimeFormatKt.toMillis(24, 0));

                this.viewModel.onSettingChanged(AppDetoxMode.NONE);
                this.viewModel.toggleDetoxMode(false);
                return Unit.INSTANCE;
            }

            case 1: {
                // Kinds 1 and above need a state holding an AppDetoxItemModel or null; any other
                // value throws ClassCastException.
                AppDetoxItemModel model =
                        (AppDetoxItemModel) this.selectedTime.getValue();

                // Temporary sessions cannot be edited.
                if (model != null && model.isTempSession() == 1L) {
                    ComposeHelpers.showResourceDialog(
                            StringResources.temp_detox_session_edit_error
                    );
                } else {
                    // Reached when the model is null or when isTempSession() returns anything but
                    // 1L, for example 0L.
                    Analytics.logEvent(
                            "appDetox",
                            "CreateAppDetoxPage",
                            "select_time"
                    );

                    // Each editable kind sets its mode before enabling the toggle: kind 1 uses
                    // UNBLOCKED_TIME, kind 2 APP_SELECTION, and any other kind BLOCKED_TIME.
                    this.viewModel.onSettingChanged(AppDetoxMode.UNBLOCKED_TIME);
                    this.viewModel.toggleDetoxMode(true);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                AppDetoxItemModel model =
                        (AppDetoxItemModel) this.selectedTime.getValue();

                if (model != null && model.isTempSession() == 1L) {
                    ComposeHelpers.showResourceDialog(
                            StringResources.temp_detox_session_edit_error
                    );
                } else {
                    Analytics.logEvent(
                            "appDetox",
                            "CreateAppDetoxPage",
                            "select_app"
                    );

                    this.viewModel.onSettingChanged(AppDetoxMode.APP_SELECTION);
                    this.viewModel.toggleDetoxMode(true);
                }
                return Unit.INSTANCE;
            }

            // Catches every kind except 0, 1 and 2, including negative values.
            default: {
                AppDetoxItemModel model =
                        (AppDetoxItemModel) this.selectedTime.getValue();

                if (model != null && model.isTempSession() == 1L) {
                    ComposeHelpers.showResourceDialog(
                            StringResources.temp_detox_session_edit_error
                    );
                } else {
                    Analytics.logEvent(
                            "appDetox",
                            "CreateAppDetoxPage",
                            "block_apps"
                    );

                    this.viewModel.onSettingChanged(AppDetoxMode.BLOCKED_TIME);
                    this.viewModel.toggleDetoxMode(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always produces kind 0, the until-tomorrow option.
     */
    public SelectTimeOptionAction(MutableState selectedTime, AppDetoxViewModel viewModel) {
        this.kind = 0;
        this.selectedTime = selectedTime;
        this.viewModel = viewModel;
    }

    /**
     * Takes the view model before the state, the reverse of the other constructor's order.
     */
    public SelectTimeOptionAction(AppDetoxViewModel viewModel, MutableState selectedTime, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedTime = selectedTime;
    }

    public final int kind;
    public final MutableState selectedTime;
    public final AppDetoxViewModel viewModel;
}
