/*
 * Builds the landing page scaffold. It wraps the landing view model, the shared state and the
 * theme states into remembered composable lambdas and passes them to ScaffoldContainer.Scaffold.
 * The content is a ScreenContentLambda carrying the feature view models, the navigation state and
 * reviewManager. LandingScreenLambda creates this object inside a Surface, supplying its colors
 * state as colorScheme and its typography state as typography.
 */
package app.landing.lambdas;

import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.screens.ComposeBlockLambda;
import app.features.LandingPageContent;
import app.lambdas.ScreenContentLambda;
import androidx.compose.material.SnackbarHostState;
import app.nav.ScaffoldContainer;
import app.ui.composables.PageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class LandingScaffoldLambda implements Function2 {
    public final LandingPageViewModel landingViewModel;
    public final MutableState stateHolder;
    /**
     * Receives LandingScreenLambda's colors state, which is handed only to PageContentRenderer.
     */
    public final State colorScheme;
    /**
     * Typography is used twice: by PageContentRenderer and by the ScreenContentLambda content
     * slot.
     */
    public final State typography;
    public final SnackbarHostState appBarState;
    public final FocusSessionViewModel focusViewModel;
    public final SchedulePageViewModel scheduleViewModel;
    public final AppDetoxViewModel appDetoxViewModel;
    public final MutableState navState;
    /**
     * This object, from the Play Core review package, is only passed on to ScreenContentLambda.
     */
    public final com.google.android.play.core.review.b_2 reviewManager;

    public LandingScaffoldLambda(LandingPageViewModel landingPageViewModel, MutableState mutableState, State state, State state2, SnackbarHostState bottomSheetState, FocusSessionViewModel focusSessionViewModel, SchedulePageViewModel schedulePageViewModel, AppDetoxViewModel appDetoxViewModel, MutableState mutableState2, com.google.android.play.core.review.b_2 b_2Var) {
        this.landingViewModel = landingPageViewModel;
        this.stateHolder = mutableState;
        this.colorScheme = state;
        this.typography = state2;
        this.appBarState = bottomSheetState;
        this.focusViewModel = focusSessionViewModel;
        this.scheduleViewModel = schedulePageViewModel;
        this.appDetoxViewModel = appDetoxViewModel;
        this.navState = mutableState2;
        this.reviewManager = b_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Re-emitting the scaffold is skipped when the low two flag bits are 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LandingPageViewModel landingPageViewModel = this.landingViewModel;
            // Each slot lambda goes through rememberComposableLambda with its own fixed key, so
            // the same lambda object is reused across recompositions at this position instead of
            // being rebuilt.
            ComposableLambda d = ComposableLambdas.rememberComposableLambda(951003890, new LandingPageContent(landingPageViewModel, 11), composer);
            State state = this.typography;
            MutableState mutableState = this.stateHolder;
            State state2 = this.colorScheme;
            // The renderer gets the view model, state holder, color scheme and typography in that
            // order, plus kind 4.
            ComposableLambda d2 = ComposableLambdas.rememberComposableLambda(196979601, new PageContentRenderer(landingPageViewModel, mutableState, state2, state, 4), composer);
            SnackbarHostState bottomSheetState = this.appBarState;
            // The snackbar host state is wrapped by ComposeBlockLambda kind 4 to form the third
            // slot lambda.
            ComposableLambda d3 = ComposableLambdas.rememberComposableLambda(-1485808514, new ComposeBlockLambda(bottomSheetState, 4), composer);
            MutableState mutableState2 = this.navState;
            com.google.android.play.core.review.b_2 b_2Var = this.reviewManager;
            State state3 = this.typography;
            LandingPageViewModel landingPageViewModel2 = this.landingViewModel;
            FocusSessionViewModel focusSessionViewModel = this.focusViewModel;
            SchedulePageViewModel schedulePageViewModel = this.scheduleViewModel;
            AppDetoxViewModel appDetoxViewModel = this.appDetoxViewModel;
            // The three remembered lambdas fill the third, fourth and fifth parameters. The
            // content lambda is remembered inline here, after the run of color arguments.
            ScaffoldContainer.Scaffold(null, null, d, d2, d3, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.rememberComposableLambda(223613593, new ScreenContentLambda(state3, landingPageViewModel2, focusSessionViewModel, schedulePageViewModel, appDetoxViewModel, mutableState2, b_2Var), composer),
                    composer, 28032, 12582912, 131043);
        }
        return Unit.INSTANCE;
    }
}
