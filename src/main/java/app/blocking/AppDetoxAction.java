/*
 * Runs one of three item actions, picked by mode, as a no-argument Compose callback. Mode 0
 * launches a ScheduleSessionRemover job for a schedule item read from a MutableState. Mode 1 logs
 * a delete event and launches a BlockAppDetoxCoroutine for a plain detox item. Other modes either
 * open the REMOVE_LIMIT setting or launch the same coroutine for an item held in a MutableState.
 * Each path that launches a job finishes with startFlaggedFlow(false) and then onSessionEvent with
 * the captured scope, snackbar state and landing view model.
 */
package app.blocking;

import androidx.compose.runtime.MutableState;

import analytics.Analytics;
import detoxpages.AppDetoxMode;
import app.detox2.BlockAppDetoxCoroutine;
import app.landing3.LandingPageUtils;
import app.schedule.ScheduleSessionRemover;
import com.airbnb.mvrx.MavericksViewModel;

import di.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

import androidx.compose.material.SnackbarHostState;

public final class AppDetoxAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 for schedule items, 1 for a plain detox item, and any other
     * value for a detox item held in a MutableState. The five-argument constructor always sets 1.
     */
    public final int mode;
    public final MavericksViewModel detoxViewModel;
    /**
     * Holds either an AppDetoxItemModel (mode 1) or a MutableState wrapping the item (other
     * modes). invoke casts it according to mode, so its type must match the mode or a
     * ClassCastException is thrown.
     */
    public final Object detoxItemState;
    public final LandingPageViewModel landingViewModel;
    public final CoroutineScope scope;
    public final SnackbarHostState navigator;

    /**
     * Builds a mode 1 action from an item already in hand rather than one held in state. The item
     * may be null.
     */
    public AppDetoxAction(AppDetoxViewModel detoxViewModel, AppDetoxItemModel detoxItem, LandingPageViewModel landingViewModel, CoroutineScope scope, SnackbarHostState navigator) {
        this.mode = 1;
        this.detoxViewModel = detoxViewModel;
        this.detoxItemState = detoxItem;
        this.landingViewModel = landingViewModel;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        SnackbarHostState bottomSheetState = navigator;
        CoroutineScope coroutineScope = scope;
        Object obj = detoxItemState;
        MavericksViewModel baseViewModel = detoxViewModel;
        LandingPageViewModel landingPageViewModel = landingViewModel;
        switch (i) {
            case 0: {
                SchedulePageViewModel schedulePageViewModel = (SchedulePageViewModel) baseViewModel;
                // The state is read when the callback runs, not when it was built, so the latest
                // selection is used.
                ScheduleBlockingItemModel schedulePageItem = (ScheduleBlockingItemModel) ((MutableState) obj).getValue();
                // A null item launches nothing, but the landing page calls below still run.
                if (schedulePageItem == null) {
                    schedulePageViewModel.getClass();
                } else {
                    CoroutineScope dispatcherHolder = schedulePageViewModel.dispatcherHolder;
                    // The job runs on the view model's dispatcherHolder scope rather than on the
                    // captured UI scope.
                    f0_2.u(dispatcherHolder, ki.e_2.c, null, ScheduleSessionRemover.removal(schedulePageItem), 2);
                }
                // startFlaggedFlow(false) is always called before onSessionEvent on each finishing
                // path.
                landingPageViewModel.startFlaggedFlow(false);
                LandingPageUtils.onSessionEvent(coroutineScope, bottomSheetState, landingPageViewModel, true);
                return Unit.INSTANCE;
            }
            case 1: {
                // The event is logged before the null check, so it is recorded even when there is
                // no item.
                Analytics.logEvent("appDetox", "CreateAppDetoxPage", "delete_limit");
                AppDetoxViewModel appDetoxViewModel = (AppDetoxViewModel) baseViewModel;
                AppDetoxItemModel appDetoxItemModel = (AppDetoxItemModel) obj;
                if (appDetoxItemModel == null) {
                    appDetoxViewModel.getClass();
                } else {
                    CoroutineScope dispatcherHolder2 = appDetoxViewModel.dispatcherHolder;
                    f0_2.u(dispatcherHolder2, ki.e_2.c, null, new BlockAppDetoxCoroutine(appDetoxItemModel, null, 0), 2);
                }
                landingPageViewModel.startFlaggedFlow(false);
                LandingPageUtils.onSessionEvent(coroutineScope, bottomSheetState, landingPageViewModel, true);
                return Unit.INSTANCE;
            }
            default: {
                AppDetoxViewModel appDetoxViewModel2 = (AppDetoxViewModel) baseViewModel;
                MutableState mutableState = (MutableState) obj;
                AppDetoxItemModel appDetoxItemModel2 = (AppDetoxItemModel) mutableState.getValue();
                AppDetoxItemModel currentItem;
                // The remove-limit flow is shown unless the stored removal time matches the current one
                if ((appDetoxItemModel2 != null && appDetoxItemModel2.getRemoveLimitForTodayTime() == 0L)
                        || new mo.b_2((currentItem = (AppDetoxItemModel) mutableState.getValue()) != null
                        ? currentItem.getRemoveLimitForTodayTime() : 0L).h() != new mo.b_2().h()) {
                    // This branch runs when the stored time is 0, or when h() of a b_2 built from
                    // the stored time differs from h() of a b_2 built with no argument. A null
                    // item counts as time 0 only in the second test. Example: a stored time of 0
                    // passes the first test, so the second is never evaluated.
                    appDetoxViewModel2.onSettingChanged(AppDetoxMode.REMOVE_LIMIT);
                    appDetoxViewModel2.toggleDetoxMode(true);
                } else {
                    // The state is read a third time here instead of reusing the earlier value.
                    AppDetoxItemModel appDetoxItemModel3 = (AppDetoxItemModel) mutableState.getValue();
                    if (appDetoxItemModel3 == null) {
                        appDetoxViewModel2.getClass();
                    } else {
                        CoroutineScope dispatcherHolder3 = appDetoxViewModel2.dispatcherHolder;
                        f0_2.u(dispatcherHolder3, ki.e_2.c, null, new BlockAppDetoxCoroutine(appDetoxItemModel3, null, 0), 2);
                    }
                    landingPageViewModel.startFlaggedFlow(false);
                    LandingPageUtils.onSessionEvent(coroutineScope, bottomSheetState, landingPageViewModel, true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor, where the item arrives as a MutableState. Mode 1 expects a plain
     * AppDetoxItemModel in detoxItemState, so only modes 0 and 2 fit this constructor's argument.
     */
    public AppDetoxAction(MavericksViewModel detoxViewModel, LandingPageViewModel landingViewModel, CoroutineScope scope, SnackbarHostState navigator, MutableState detoxItemState, int mode) {
        this.mode = mode;
        this.detoxViewModel = detoxViewModel;
        this.landingViewModel = landingViewModel;
        this.scope = scope;
        this.navigator = navigator;
        this.detoxItemState = detoxItemState;
    }
}
