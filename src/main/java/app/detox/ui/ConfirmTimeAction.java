/*
 * Click handler for confirming a picked detox duration. It logs a continue event, then rejects any
 * duration under two whole minutes with a toast whose text depends on isFifteenMin. Otherwise it
 * copies draftApps into selectedApps (only when isFifteenMin is false), writes the duration into
 * timeState, sets the view model's setting to AppDetoxMode.NONE and calls toggleDetoxMode(false).
 */
package app.detox.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import compose.ResourceUtils;

import app.links.AppUtils;
import app.links.TimeFormatKt;

import app.resources.StringResources;

import app.scope.AppScope;

import analytics.Analytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;

import detoxpages.AppDetoxMode;

public final class ConfirmTimeAction implements Function0 {

    public final SnapshotStateList selectedApps;
    public final SnapshotStateList draftApps;
    /**
     * Read as a Number and treated as milliseconds; a null or non-Number value makes invoke throw.
     */
    public final MutableState durationState;
    public final MutableState timeState;
    public final AppDetoxViewModel viewModel;
    public final boolean isFifteenMin;

    public ConfirmTimeAction(
            SnapshotStateList selectedApps,
            SnapshotStateList draftApps,
            MutableState durationState,
            MutableState timeState,
            AppDetoxViewModel viewModel,
            boolean isFifteenMin
    ) {
        this.isFifteenMin = isFifteenMin;
        this.durationState = durationState;
        this.selectedApps = selectedApps;
        this.draftApps = draftApps;
        this.timeState = timeState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Analytics.logEvent(
                "appDetox",
                "SelectAppDetoxTimeComp",
                "continue"
        );

        int messageId;

        // Durations under two minutes are rejected with a toast.
        if (!this.isFifteenMin) {
            List timeOptions = TimeFormatKt.SHORT_DAY_NAMES;
            // Integer division truncates to whole minutes. For example, 119,999 gives 1 and is
            // rejected, while 120,000 gives 2 and passes. Zero and negative values are rejected
            // too.
            if (((Number) this.durationState.getValue()).longValue() / 60000 < 2L) {
                AppScope keyEvent = AppUtils.syncStatus;
                messageId = StringResources.duration_must_be_five_min;
                ResourceUtils.showToast(
                        ResourceUtils.getString(messageId, "resources.getString(stringResId)")
                );
                // Returning here leaves selectedApps, timeState and the view model untouched.
                return Unit.INSTANCE;
            }
        }

        // Uses the same two-minute threshold as the branch above; only the toast's string resource
        // differs.
        if (this.isFifteenMin) {
            List timeOptions = TimeFormatKt.SHORT_DAY_NAMES;
            if (((Number) this.durationState.getValue()).longValue() / 60000 < 2L) {
                AppScope keyEvent = AppUtils.syncStatus;
                messageId = StringResources.duration_must_be_fifteen_min;
                ResourceUtils.showToast(
                        ResourceUtils.getString(messageId, "resources.getString(stringResId)")
                );
                return Unit.INSTANCE;
            }
        }

        // Clearing before addAll makes selectedApps exactly equal to draftApps instead of a merge
        // of old and new entries.
        if (!this.isFifteenMin) {
            this.selectedApps.clear();
            this.selectedApps.addAll(this.draftApps);
        }

        // Done after both checks, so this action never writes a rejected duration into timeState.
        this.timeState.setValue(this.durationState.getValue());

        // NONE with the toggle off is the same closing pair that SelectTimeOptionAction's kind 0
        // uses.
        this.viewModel.onSettingChanged(AppDetoxMode.NONE);
        this.viewModel.toggleDetoxMode(false);

        return Unit.INSTANCE;
    }
}
