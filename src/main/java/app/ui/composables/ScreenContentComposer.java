/*
 * Re-invokes one of seven screen-level composables with five arguments captured in untyped slots
 * named state, dependency, subject, partner and handler. The constructor decides the kind and
 * which argument lands in which slot. invoke casts each slot back to the type the chosen
 * composable expects, so a slot's meaning changes with kind. Every branch makes a single call with
 * the Composer from invoke's first argument and a fixed flag constant, then returns Unit.INSTANCE.
 */
package app.ui.composables;

import android.content.Context;

import app.compose.lambda.ComposableLambda;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import app.menu.MenuState;
import androidx.compose.material.SnackbarHostState;
import app.nav.FloatAnimator;
import androidx.navigation.NavController;
import app.registrar.AppUiHelpers;
import app.ui.LandingPageUiKt;
import app.links.AppUtils;
import app.utils.OnBoardingHelpers;

import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel;
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel;
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel;
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel;

public final class ScreenContentComposer implements Function2 {
    // Selects which screen composable this instance renders; the five
    // slots below hold that composable's captured arguments.
    public final int kind;
    /**
     * Its type depends on kind. It holds a MutableState for kinds 0, 1, 2, 5 and the default, a
     * SnackbarHostState for kind 3 and an AppDetoxItemModel for kind 4.
     */
    public final Object state;
    public final Object dependency;
    public final Object subject;
    public final Object partner;
    public final Object handler;

    /**
     * Fixes kind 2, for TimePickerRow. The view model goes in subject and the two callbacks in
     * partner and handler, which invoke passes as the last three arguments in that order.
     */
    public ScreenContentComposer(MutableState firstState, MutableState secondState, SchedulePageViewModel schedulePageViewModel, Function0 firstAction, Function0 secondAction, int extra) {
        this.kind = 2;
        this.state = firstState;
        this.dependency = secondState;
        this.subject = schedulePageViewModel;
        this.partner = firstAction;
        this.handler = secondAction;
    }

    /**
     * Fixes kind 0, for FocusSessionCard. The view model is stored in handler and the second state
     * in dependency, and invoke passes them fourth and fifth respectively.
     */
    public ScreenContentComposer(String firstText, String secondText, MutableState firstState, FocusSessionViewModel focusSessionViewModel, MutableState secondState, int extra) {
        this.kind = 0;
        this.subject = firstText;
        this.partner = secondText;
        this.state = firstState;
        this.handler = focusSessionViewModel;
        this.dependency = secondState;
    }

    /**
     * Types state as MutableState, so it only suits kinds whose composable reads state as a
     * MutableState. Kinds 3 and 4 expect a SnackbarHostState and an AppDetoxItemModel there, which
     * need the Object-typed overload below.
     */
    public ScreenContentComposer(Object subject, MutableState state, Object partner, Object dependency, Object handler, int extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.partner = partner;
        this.dependency = dependency;
        this.handler = handler;
    }

    /**
     * Fills the same slots as the overload above, but takes partner before state and accepts any
     * object for state.
     */
    public ScreenContentComposer(Object subject, Object partner, Object state, Object dependency, Object handler, int extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.partner = partner;
        this.state = state;
        this.dependency = dependency;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result = Unit.INSTANCE;
        // Any kind outside 0–5, for example 6, reaches default and renders MenuContent. Kind 0
        // falls out of the switch to FocusSessionCard. Slot contents that don't match the chosen
        // kind's casts throw ClassCastException here, when invoke runs, not at construction.
        switch (this.kind) {
            default: {
                int flags = ComposableFunctions.updateChangedFlags(49);
                FloatAnimator.MenuContent((MenuState)this.subject, (MutableState)this.state, (ScrollState)this.partner, (Modifier)this.dependency, (ComposableLambda)this.handler, (Composer)composer, flags);
                return result;
            }
            case 5: {
                int flags = ComposableFunctions.updateChangedFlags(385);
                OnBoardingHelpers.OnBoardingFlowScreen((OnBoardingFlowPageViewModel)this.subject, (OnBoardingFlowDataModel)this.partner, (MutableState)this.state, (CoroutineScope)this.dependency, (ReviewManager)this.handler, (Composer)composer, flags);
                return result;
            }
            case 4: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.AppDetoxScreen((CoroutineScope)this.subject, (SnackbarHostState)this.partner, (AppDetoxItemModel)this.state, (LandingPageViewModel)this.dependency, (AppDetoxViewModel)this.handler, (Composer)composer, flags);
                return result;
            }
            case 3: {
                int flags = ComposableFunctions.updateChangedFlags(385);
                AppUiHelpers.ScheduleScreen((NavController)this.subject, (SchedulePageViewModel)this.partner, (SnackbarHostState)this.state, (LandingPageViewModel)this.dependency, (CoroutineScope)this.handler, (Composer)composer, flags);
                return result;
            }
            case 2: {
                int flags = ComposableFunctions.updateChangedFlags(55);
                // Passes the slots in a different order from the other branches: state and
                // dependency first, then the view model held in subject, then the two callbacks.
                AppUiHelpers.TimePickerRow((MutableState)this.state, (MutableState)this.dependency, (SchedulePageViewModel)this.subject, (Function0)this.partner, (Function0)this.handler, (Composer)composer, flags);
                return result;
            }
            case 1: {
                int flags = ComposableFunctions.updateChangedFlags(3121);
                LandingPageUiKt.InviteFriendScreen((Context)this.subject, (MutableState)this.state, (CoroutineScope)this.partner, (MutableState)this.dependency, (InviteFriendViewModel)this.handler, (Composer)composer, flags);
                return result;
            }
            case 0: 
        }
        int flags = ComposableFunctions.updateChangedFlags(24961);
        AppUtils.FocusSessionCard((String)this.subject, (String)this.partner, (MutableState)this.state, (FocusSessionViewModel)this.handler, (MutableState)this.dependency, (Composer)composer, flags);
        return result;
    }
}
