/*
 * Saves a schedule for premium users and otherwise sends the landing page into its flagged flow.
 * On save, invoke reads the title, time range, two numbers, the keyword, website and app lists,
 * the limits and the existing item from Compose state at call time. It then builds a
 * ScreenCallbackAction and passes everything, in a fixed order, to
 * ScheduleSessionUtils.saveSchedule. An item already present in blockingItemState marks the save
 * as an edit.
 */
package app.blocking;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import analytics.Analytics;
import app.premium.PremiumStatus;
import app.schedule.ScheduleSessionUtils;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

import androidx.compose.material.SnackbarHostState;

import androidx.navigation.NavHostController;

public final class SaveScheduleAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState titleState;
    public final SchedulePageViewModel schedulePageViewModel;
    public final MutableState timeRangeState;
    /**
     * daysState and keywordsState are read as Numbers and passed as dailyLimit and weeklyLimit, so
     * both must hold numeric values.
     */
    public final MutableState daysState;
    public final MutableState keywordsState;
    public final SnapshotStateList selectedApps;
    public final Context context;

    /**
     * These three states supply the keyword, website and app lists, read in that order as list,
     * list2 and list3.
     */
    public final State keywordsSnapshot;
    public final State websitesSnapshot;
    public final State appsSnapshot;
    public final MutableState blockingItemState;
    public final State limitsSnapshot;
    public final com.google.android.play.core.review.b_2 reviewManager;
    public final LandingPageViewModel landingViewModel;

    /**
     * Only stores its arguments; no state is read until invoke.
     */
    public SaveScheduleAction(Context context,
                              SnapshotStateList selectedApps,
                              com.google.android.play.core.review.b_2 reviewManager,
                              CoroutineScope scope,
                              MutableState titleState,
                              MutableState timeRangeState,
                              MutableState daysState,
                              MutableState keywordsState,
                              MutableState blockingItemState,
                              State keywordsSnapshot,
                              State websitesSnapshot,
                              State appsSnapshot,
                              State limitsSnapshot,
                              LandingPageViewModel landingViewModel,
                              SchedulePageViewModel schedulePageViewModel,
                              SnackbarHostState navigator,
                              NavHostController schedulePageCallbacks) {
        this.schedulePageCallbacks = schedulePageCallbacks;
        this.titleState = titleState;
        this.schedulePageViewModel = schedulePageViewModel;
        this.timeRangeState = timeRangeState;
        this.daysState = daysState;
        this.keywordsState = keywordsState;
        this.selectedApps = selectedApps;
        this.context = context;
        this.landingViewModel = landingViewModel;

        this.keywordsSnapshot = keywordsSnapshot;
        this.websitesSnapshot = websitesSnapshot;
        this.appsSnapshot = appsSnapshot;
        this.blockingItemState = blockingItemState;
        this.limitsSnapshot = limitsSnapshot;

        this.reviewManager = reviewManager;
        this.scope = scope;
        this.navigator = navigator;
    }

    /**
     * Declared after the constructor but assigned in it, like the other fields.
     */
    public final SnackbarHostState navigator;
    public final NavHostController schedulePageCallbacks;

    @Override
    public final Object invoke() {
        Analytics.logEvent("scheduleSession", "CreateSchedulePage", "save_schedule");
        // Premium status is checked on every call, so a change made after the screen was built
        // takes effect on the next tap.
        boolean isPremium = PremiumStatus.isPremium();
        LandingPageViewModel landingViewModel = this.landingViewModel;
        if (isPremium) {
            String title = (String) this.titleState.getValue();
            TextFieldValue timeRange = (TextFieldValue) this.timeRangeState.getValue();
            long dailyLimit = ((Number) this.daysState.getValue()).longValue();
            long weeklyLimit = ((Number) this.keywordsState.getValue()).longValue();
            List list = (List) this.keywordsSnapshot.getValue();
            List list2 = (List) this.websitesSnapshot.getValue();
            List list3 = (List) this.appsSnapshot.getValue();
            State blockingItemState = this.blockingItemState;
            // A non-null stored item sets isEdit to true and is passed along as item; a null item
            // gives isEdit false and a null item.
            boolean isEdit = ((ScheduleBlockingItemModel) blockingItemState.getValue()) != null;
            ScheduleBlockingItemModel item = (ScheduleBlockingItemModel) blockingItemState.getValue();
            List list4 = (List) this.limitsSnapshot.getValue();
            SchedulePageViewModel viewModel = this.schedulePageViewModel;
            Context context = this.context;
            // The callback receives the view model, review manager, context, scope, snackbar state
            // and landing view model, with mode 0, and is passed as the last argument to
            // saveSchedule.
            ScreenCallbackAction onCleared = new ScreenCallbackAction(viewModel, reviewManager, context, scope, this.navigator, landingViewModel, 0);

            // Arguments are positional, so their order must match saveSchedule. selectedApps is
            // passed as the live SnapshotStateList, while the other lists are the values their
            // states held at this call.
            ScheduleSessionUtils.saveSchedule(
                    this.schedulePageCallbacks, title, viewModel, timeRange, dailyLimit, weeklyLimit,
                    selectedApps, list, list2, list3, context, isEdit, item, list4, landingViewModel, onCleared);

        } else {
            // Without premium nothing is saved: the landing page starts its flagged flow with
            // false and sets ad block enabled to true.
            landingViewModel.startFlaggedFlow(false);
            landingViewModel.setAdBlockEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
