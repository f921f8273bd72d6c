/*
 * A no-argument callback that opens the schedule editor for one existing schedule. It logs an
 * analytics event, then sends two ActionDispatcher actions to the schedule view model, first with
 * null and then with the item. Finally it switches the landing page to CREATE_SCHEDULE and makes
 * it visible. Both mode branches run the same steps, and each returns Unit.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.Analytics;

import app.functional.ActionDispatcher;
import app.navigation.NavigationEvent;

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class EditScheduleAction implements Function0 {

    public final ScheduleBlockingItemModel scheduleItem;

    public final SchedulePageViewModel schedulePageViewModel;

    public final LandingPageViewModel landingPageViewModel;

    /**
     * Only selects a switch branch; both branches behave identically, so any int gives the same
     * result.
     */
    public final int mode;



    public EditScheduleAction(SchedulePageViewModel schedulePageViewModel, ScheduleBlockingItemModel scheduleBlockingItemModel, LandingPageViewModel landingPageViewModel, int i) {

        this.mode = i;

        this.schedulePageViewModel = schedulePageViewModel;

        this.scheduleItem = scheduleBlockingItemModel;

        this.landingPageViewModel = landingPageViewModel;

    }



    @Override // kotlin.jvm.functions.Function0

    public final Object invoke() {

        switch (this.mode) {

            case 0:

                Analytics.logEvent("scheduleSession", "GalvebexSchedulePage", "edit_schedule");

                SchedulePageViewModel schedulePageViewModel = this.schedulePageViewModel;

                // Calling getClass() on a null view model throws NullPointerException, so a
                // missing view model fails here before anything is dispatched.
                schedulePageViewModel.getClass();

                // The null action is sent before the item action, so the item is the last value
                // dispatched.
                schedulePageViewModel.c(new ActionDispatcher(null, 16));

                schedulePageViewModel.c(new ActionDispatcher(this.scheduleItem, 16));

                LandingPageViewModel landingPageViewModel = this.landingPageViewModel;

                // The target page is set before the page is made visible.
                landingPageViewModel.setCurrentPage(NavigationEvent.CREATE_SCHEDULE);

                landingPageViewModel.setPageVisible(true);

                return Unit.INSTANCE;

            default:

                Analytics.logEvent("scheduleSession", "GalvebexSchedulePage", "edit_schedule");

                SchedulePageViewModel schedulePageViewModel2 = this.schedulePageViewModel;

                schedulePageViewModel2.getClass();

                schedulePageViewModel2.c(new ActionDispatcher(null, 16));

                schedulePageViewModel2.c(new ActionDispatcher(this.scheduleItem, 16));

                LandingPageViewModel landingPageViewModel2 = this.landingPageViewModel;

                landingPageViewModel2.setCurrentPage(NavigationEvent.CREATE_SCHEDULE);

                landingPageViewModel2.setPageVisible(true);

                return Unit.INSTANCE;

        }

    }

}
