/*
 * A suspend lambda that loads one piece of landing page data according to mode, never suspending.
 * Mode 0 reads the user-added keyword list and mode 1 the user-added website list from
 * GalvebexSharedPrefs, passes it through c0_2.Y and dispatches it to the view model as a
 * StateUpdateLambda. Other modes navigate to the coin history page when AppUtils.syncStatus is not
 * AppScope.NONE.
 */
package app.landing2;

import app.chart.StateUpdateLambda;
import app.scope.AppScope;
import app.links.AppUtils;
import app.navigation.NavigationEvent;

import fh.c0_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects keywords, 1 selects websites and any other value selects the navigation check;
     * create carries the mode into each new instance.
     */
    public final int mode;
    public final LandingPageViewModel viewModel;

    public LandingDataLoader(LandingPageViewModel viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 or 1 becomes 2, so a mode of 5 produces an instance that takes the
        // same default branch.
        switch (mode) {
            case 0:
                return new LandingDataLoader(viewModel, continuation, 0);
            case 1:
                return new LandingDataLoader(viewModel, continuation, 1);
            default:
                return new LandingDataLoader(viewModel, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // All three branches do the same thing: build a fresh instance for the
                // continuation and run invokeSuspend with Unit.
                return ((LandingDataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LandingDataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LandingDataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LandingPageViewModel landingPageViewModel = viewModel;
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The stored list is read each time the coroutine runs and dispatched with tag 11.
                List list = c0_2.Y((Iterable) GalvebexSharedPrefs.INSTANCE.getUSER_ADDED_KEYWORD_LIST());
                StateUpdateLambda update = new StateUpdateLambda(list, 11);
                landingPageViewModel.dispatch(update);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = c0_2.Y((Iterable) GalvebexSharedPrefs.INSTANCE.getUSER_ADDED_WEBSITE_LIST());
                // Follows the same path as the keyword case, but with the website list and tag 12.
                StateUpdateLambda update = new StateUpdateLambda(list, 12);
                landingPageViewModel.dispatch(update);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A pending deep link opens the coin history page
                if (AppUtils.syncStatus != AppScope.NONE) {
                    landingPageViewModel.navigateTo(NavigationEvent.COIN_HISTORY);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
