/*
 * Click callback that, each time it is invoked, builds a ScheduleEditorLaunchSuspendLambda from
 * the navigation controller, the navigator state, both view models, the context, the websites,
 * keywords, selected-apps and loading states, and the review object. It passes that lambda with
 * the held scope to di.f0_2.u. It returns Unit without waiting on anything itself.
 */
package app.focus.lists;

import android.content.Context;

import com.google.android.play.core.review.b_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

import androidx.navigation.NavHostController;

public final class RequestReviewAction implements Function0 {
    public final NavHostController settings;
    public final MutableState navigator;
    public final SchedulePageViewModel viewModel;
    public final Context context;
    public final LandingPageViewModel landingViewModel;
    public final CoroutineScope scope;
    public final State keywordsState;
    public final State selectedAppsState;
    public final MutableState isLoadingState;
    public final b_2 reviewManager;
    public final State websitesState;

    /**
     * websitesState, keywordsState and selectedAppsState arrive as MutableState but are stored as
     * read-only State. Among the states, only navigator and isLoadingState keep the mutable type.
     */
    public RequestReviewAction(CoroutineScope scope, NavHostController settings, MutableState navigator, SchedulePageViewModel viewModel, Context context, LandingPageViewModel landingViewModel, MutableState websitesState, MutableState keywordsState, MutableState selectedAppsState, MutableState isLoadingState, b_2 reviewManager) {
        this.scope = scope;
        this.settings = settings;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.context = context;
        this.landingViewModel = landingViewModel;
        this.websitesState = websitesState;
        this.keywordsState = keywordsState;
        this.selectedAppsState = selectedAppsState;
        this.isLoadingState = isLoadingState;
        this.reviewManager = reviewManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // A fresh lambda is built on every invocation, so repeated taps never share one lambda
        // instance; the trailing null fills its continuation parameter.
        ScheduleEditorLaunchSuspendLambda launchAction = new ScheduleEditorLaunchSuspendLambda(this.settings, this.navigator, this.viewModel, this.context, this.landingViewModel, this.websitesState, this.keywordsState, this.selectedAppsState, this.isLoadingState, this.reviewManager, null);

        di.f0_2.u(this.scope, null, null, launchAction, 3);
        return Unit.INSTANCE;
    }
}
