/*
 * Composes the full landing screen for a LandingPageViewModel. It first emits a Surface whose
 * content is a remembered LandingScaffoldLambda, then runs the activity effects. Next it shows the
 * landing dialog with three remembered action handlers and cross-fades the app-open popup, then
 * emits the invite-friend screens, the route actions and an overlay. The captured Context is used
 * both as an Activity and as a CoinsHost, so the caller must pass an object that is both.
 */
package app.landing.lambdas;

import android.app.Activity;
import android.content.Context;

import app.compose.lambda.ComposableLambdas;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.content.ScreenContentLambdaAppKinds;
import app.core.CoinsHost;
import app.data.DataConverter;
import app.friends.LandingActionHandler;
import app.helpers.AppHelpers;
import androidx.compose.material.SnackbarHostState;
import app.overlay.ComposeUtils;
import app.ui.ActionRouter;
import app.ui.components2.ComposeHelpers;
import app.ui.screens.UiBase;
import app.util5.LandingPageComposables;
import app.galvebex.GalvebexHelpersKt;

import visuals.Transitions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class LandingScreenLambda implements Function2 {
    public final Context context;
    public final LandingPageViewModel landingViewModel;
    public final MutableState stateHolder;
    public final State colors;
    public final State typography;
    public final SnackbarHostState appBarState;
    public final FocusSessionViewModel focusViewModel;
    public final SchedulePageViewModel scheduleViewModel;
    public final AppDetoxViewModel appDetoxViewModel;
    public final MutableState navState;
    public final com.google.android.play.core.review.b_2 reviewManager;

    public LandingScreenLambda(Context context, LandingPageViewModel landingPageViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SnackbarHostState bottomSheetState, FocusSessionViewModel focusSessionViewModel, SchedulePageViewModel schedulePageViewModel, AppDetoxViewModel appDetoxViewModel, MutableState mutableState4, com.google.android.play.core.review.b_2 b_2Var) {
        this.context = context;
        this.landingViewModel = landingPageViewModel;
        this.stateHolder = mutableState;
        // The constructor takes colors and typography as MutableState but stores them as read-only
        // State.
        this.colors = mutableState2;
        this.typography = mutableState3;
        this.appBarState = bottomSheetState;
        this.focusViewModel = focusSessionViewModel;
        this.scheduleViewModel = schedulePageViewModel;
        this.appDetoxViewModel = appDetoxViewModel;
        this.navState = mutableState4;
        this.reviewManager = b_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // Same skip rule as the other landing lambdas: low two flag bits of 2 with a skipping
        // composer emit nothing. That includes the dialog, popup and overlays below.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            MutableState mutableState = this.navState;
            com.google.android.play.core.review.b_2 b_2Var = this.reviewManager;
            LandingPageViewModel landingPageViewModel = this.landingViewModel;
            MutableState mutableState2 = this.stateHolder;
            State state = this.colors;
            State state2 = this.typography;
            SnackbarHostState bottomSheetState = this.appBarState;
            FocusSessionViewModel focusSessionViewModel = this.focusViewModel;
            SchedulePageViewModel schedulePageViewModel = this.scheduleViewModel;
            AppDetoxViewModel appDetoxViewModel = this.appDetoxViewModel;
            // The Surface content goes through rememberComposableLambda with key 1250512023, so
            // the scaffold lambda is reused across recompositions of this call site.
            ComposeHelpers.Surface(null, null, 0L, 0L, null, 0.0f,
                    ComposableLambdas.rememberComposableLambda(1250512023, new LandingScaffoldLambda(landingPageViewModel, mutableState2, state, state2, bottomSheetState, focusSessionViewModel, schedulePageViewModel, appDetoxViewModel, mutableState, b_2Var), composer),
                    composer, 1572864, 63);
            Context context = this.context;
            // A Context that is not an Activity throws ClassCastException here, before any of the
            // dialog or popup code runs.
            Activity activity = (Activity) context;
            LandingPageViewModel landingPageViewModel2 = this.landingViewModel;
            GalvebexHelpersKt.LandingActivityEffects(0, activity, composer, landingPageViewModel2);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each remember is wrapped in its own replace group with its own key, so the three
            // cached handlers occupy separate slots.
            composerImpl.startReplaceGroup(-321809354);
            boolean changed = composerImpl.changed(landingPageViewModel2);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // A new handler is built only when the view model compares as changed since the last
            // composition, or when nothing has been stored yet (EMPTY). Otherwise the stored
            // handler is reused, so LandingPageDialog keeps getting the same callbacks.
            if (changed || rememberedValue == empty) {
                // LandingActionHandler kinds 10, 11 and 12 become the first, second and third
                // callbacks of LandingPageDialog.
                rememberedValue = new LandingActionHandler(landingPageViewModel2, 10);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-321801252);
            boolean changed2 = composerImpl.changed(landingPageViewModel2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LandingActionHandler(landingPageViewModel2, 11);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-321790018);
            boolean changed3 = composerImpl.changed(landingPageViewModel2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new LandingActionHandler(landingPageViewModel2, 12);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composerImpl.endReplaceGroup();
            LandingPageComposables.LandingPageDialog(this.landingViewModel, function0, function02, function03, composerImpl, 0);
            // The app-open popup that PopupDecider picked (ScreenContentLambda kind 11 on the state's
            // appOpenPopupIdentifier), cross-faded in while isShowAppOpenPopup holds.
            State showAppOpenPopup = DataConverter.collectState(landingPageViewModel2, ShowAppOpenPopupProperty.INSTANCE, composerImpl);
            // Both states are collected from the same view model. The crossfade target is the show
            // flag's current value.
            State appOpenPopup = DataConverter.collectState(landingPageViewModel2, AppOpenPopupIdentifierProperty.INSTANCE, composerImpl);
            Transitions.Crossfade(showAppOpenPopup.getValue(), null, null, "",
                    ComposableLambdas.rememberComposableLambda(-1254937514, new ScreenContentLambdaAppKinds(landingPageViewModel2, appOpenPopup, showAppOpenPopup, 11), composer),
                    composerImpl, 27648, 6);
            AppHelpers.inviteFriendScreen(landingPageViewModel2, composerImpl, 0);
            // The same context is cast to CoinsHost here, so it must implement that type as well
            // as being an Activity.
            AppHelpers.InviteFriendScreen(0, (CoinsHost) context, composerImpl, landingPageViewModel2);
            AppHelpers.RouteActions(landingPageViewModel2, composerImpl, 0);
            ComposeUtils.LandingPageOverlay(landingPageViewModel2, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
