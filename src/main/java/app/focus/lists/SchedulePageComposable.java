/*
 * Composable body that, when invoked with a Composer, draws AppUtilsKt.AppsSelectionDialog from
 * the navigator state, both view models, the flags and the dismiss callback captured at
 * construction. Because every input is captured, the same object can be invoked again to redraw
 * the dialog with unchanged arguments.
 */
package app.focus.lists;

import app.community.post.AppUtilsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class SchedulePageComposable implements Function2 {
    public final LandingPageViewModel landingViewModel;
    public final SchedulePageViewModel viewModel;
    public final Function0 onDismiss;
    public final MutableState navigator;
    public final int changedTwo;
    public final int changed;
    public final int flags;

    public SchedulePageComposable(MutableState navigator, SchedulePageViewModel viewModel, LandingPageViewModel landingViewModel, int flags, Function0 onDismiss, int changed, int changedTwo) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.landingViewModel = landingViewModel;
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed bits are ORed with 1 before going through g1.b_2.t, while changedTwo
        // is passed on unchanged.
        int updateChangedFlags = g1.b_2.t(this.changed | 1);

        AppUtilsKt.AppsSelectionDialog(this.navigator, this.viewModel, this.landingViewModel, this.flags, this.onDismiss, composer, updateChangedFlags, this.changedTwo);
        return Unit.INSTANCE;
    }
}
