/*
 * Click action for starting a focus session in two steps. Branch 0, from the constructor taking
 * the context first, logs the start and, for premium users, passes a branch 1 copy of itself to
 * BuddyGate.requireBuddyAuth; otherwise it only changes landing view model flags. Branch 1, from
 * the constructor taking the focus view model first, reads every session state at that moment and
 * calls SessionPageUtils.startSession.
 */
package app.features;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dialogs.ConfirmationType;
import app.focus.session.SessionPageUtils;
import app.init.providers.LambdaHandler;
import kotlinx.coroutines.CoroutineScope;
import app.mapping.BuddyGate;
import androidx.compose.material.SnackbarHostState;
import app.premium.PremiumStatus;
import analytics.Analytics;
import time.Clock;

import com.google.android.play.core.review.b_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class StartSessionAction implements Function0 {
    public final int branch;
    public final Context context;
    /**
     * Read twice as a Boolean: negated as the flag passed to requireBuddyAuth, and as it is as
     * isPinned for startSession.
     */
    public final MutableState expandedState;
    public final FocusSessionViewModel focusViewModel;
    public final State durationState;
    public final State websitesState;
    public final State keywordsState;
    public final State appsState;
    public final State intentionsState;
    public final State extraState;
    public final State nameState;
    public final CoroutineScope scope;
    public final LandingPageViewModel landingViewModel;
    public final State selectionState;
    public final SnackbarHostState dialogState;
    public final b_2 reviewManager;

    /**
     * Sets branch 1; its parameters differ in order from the branch 0 constructor, with the focus
     * view model first and context moved to the end, so the two overloads are told apart by
     * argument types.
     */
    public StartSessionAction(FocusSessionViewModel focusViewModel, MutableState expandedState, LandingPageViewModel landingViewModel, State durationState,
                              State websitesState, State keywordsState, State appsState, State intentionsState, State extraState,
                              State selectionState, State nameState, CoroutineScope scope, SnackbarHostState dialogState, b_2 reviewManager, Context context) {
        this.branch = 1;
        this.focusViewModel = focusViewModel;
        this.expandedState = expandedState;
        this.landingViewModel = landingViewModel;
        this.durationState = durationState;
        this.websitesState = websitesState;
        this.keywordsState = keywordsState;
        this.appsState = appsState;
        this.intentionsState = intentionsState;
        this.extraState = extraState;
        this.selectionState = selectionState;
        this.nameState = nameState;
        this.scope = scope;
        this.dialogState = dialogState;
        this.reviewManager = reviewManager;
        this.context = context;
    }

    public StartSessionAction(Context context, MutableState expandedState, LandingPageViewModel landingViewModel, FocusSessionViewModel focusViewModel, State durationState,
                              State websitesState, State keywordsState, State appsState, State intentionsState, State extraState, State selectionState, State nameState,
                              CoroutineScope scope, SnackbarHostState dialogState, b_2 reviewManager) {
        this.branch = 0;
        this.context = context;
        this.expandedState = expandedState;
        this.landingViewModel = landingViewModel;
        this.focusViewModel = focusViewModel;
        this.durationState = durationState;
        this.websitesState = websitesState;
        this.keywordsState = keywordsState;
        this.appsState = appsState;
        this.intentionsState = intentionsState;
        this.extraState = extraState;
        this.selectionState = selectionState;
        this.nameState = nameState;
        this.scope = scope;
        this.dialogState = dialogState;
        this.reviewManager = reviewManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int branch = this.branch;
        // Any branch other than 0 runs the session start path.
        switch (branch) {
            case 0: {
                Analytics.logEvent("sessionPage", "FocusSessionPage", "start_session");
                boolean isPremium = PremiumStatus.isPremium();
                final LandingPageViewModel landingViewModel = this.landingViewModel;
                if (isPremium) {
                    final MutableState expandedState = this.expandedState;
                    // The copy is built with the branch 1 constructor from this instance's own
                    // fields, so if the gate runs it, startSession reads the states at that later
                    // time rather than now. Example: expandedState true sends false as the third
                    // argument.
                    BuddyGate.requireBuddyAuth(this.context, ConfirmationType.EDIT_FOCUS_SESSION, !((Boolean) expandedState.getValue()).booleanValue(), new StartSessionAction(this.focusViewModel, expandedState, landingViewModel, this.durationState, this.websitesState, this.keywordsState, this.appsState, this.intentionsState, this.extraState, this.selectionState, this.nameState, this.scope, this.dialogState, this.reviewManager, this.context), 8);
                } else {
                    // Non-premium users start no session here; only these two landing view model
                    // calls run.
                    landingViewModel.startFlaggedFlow(false);
                    landingViewModel.setAdBlockEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The duration state must hold a Pair whose first element is a Number, widened to
                // long; the name state likewise must hold a Pair whose first element is a String.
                final long duration = ((Number) ((Pair) this.durationState.getValue()).getFirst()).longValue();
                final List websites = (List) this.websitesState.getValue();
                final List keywords = (List) this.keywordsState.getValue();
                final List selectedApps = (List) this.appsState.getValue();
                // Unboxing throws NullPointerException if the state holds null.
                final boolean isPinned = (Boolean) this.expandedState.getValue();
                final List intentions = (List) this.intentionsState.getValue();
                final List activeExtras = (List) this.extraState.getValue();
                final List safeApps = (List) this.selectionState.getValue();
                final String sessionName = (String) ((Pair) this.nameState.getValue()).getFirst();
                final LandingPageViewModel landingViewModel = this.landingViewModel;
                // The handler bundles scope, snackbar host state, landing view model, review
                // manager and context, and is passed last to startSession together with a new
                // mo.b_2 and a false flag.
                kotlin.jvm.functions.Function1 handler = new LambdaHandler(scope, dialogState, landingViewModel, reviewManager, context, 2);
                mo.b_2 clock = new mo.b_2();
                SessionPageUtils.startSession(duration, websites, keywords, selectedApps, focusViewModel, isPinned, landingViewModel, intentions, activeExtras, safeApps, sessionName, clock, false, handler);
                return Unit.INSTANCE;
            }
        }
    }
}
