/*
 * Compose content lambda for the time selection sheet. Each invocation forwards the captured
 * title, subtitle, footer, selectedTime state, view model, selectedApps list and enabled flag to
 * CommonScreens.TimeSelectionSheet, together with the Composer and constant-derived flags.
 */
package app.detox.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import widgets.CommonScreens;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;

public final class DetoxTimePickerAction implements Function2 {

    public final String title;
    public final String subtitle;
    public final String footer;
    /**
     * These are passed by reference, so any change the sheet makes to this state or the
     * selectedApps list is visible to whoever built this action.
     */
    public final MutableState selectedTime;
    public final AppDetoxViewModel viewModel;
    public final SnapshotStateList selectedApps;
    public final boolean enabled;

    public DetoxTimePickerAction(
            String title,
            String subtitle,
            String footer,
            MutableState selectedTime,
            AppDetoxViewModel viewModel,
            SnapshotStateList selectedApps,
            boolean enabled,
            int flags
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.selectedTime = selectedTime;
        this.viewModel = viewModel;
        this.selectedApps = selectedApps;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The runtime must supply a Composer and a boxed Integer, or these casts throw
        // ClassCastException.
        int changed = ((Integer) o1).intValue();

        int bits = ComposableFunctions.changedFlags(1772545);
        CommonScreens.TimeSelectionSheet(
                title,
                subtitle,
                footer,
                selectedTime,
                viewModel,
                selectedApps,
                enabled,
                composer,
                bits
        );

        return Unit.INSTANCE;
    }
}
