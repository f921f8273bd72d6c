/*
 * Calls LandingPageBody with the captured async navigator, selected tab, view model and state
 * holder. Both variants make the same call. The incoming flag argument is unboxed but not used;
 * the body always receives ComposableFunctions.updateChangedFlags(3073) instead, so the call does
 * not depend on what the caller passed.
 */
package app.landing.lambdas;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.navigation.Destination;
import com.airbnb.mvrx.Async;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingPageContentLambda implements Function2 {
    /**
     * Any value selects the same call, because case 0 and the default branch are identical.
     */
    public final int variant;
    public final Async navigator;
    public final Destination selectedTab;
    public final LandingPageViewModel viewModel;
    public final MutableState stateHolder;

    public LandingPageContentLambda(Async asyncState, Destination destination, LandingPageViewModel landingPageViewModel, MutableState mutableState, int i, int i2) {
        this.variant = i2;
        this.navigator = asyncState;
        this.selectedTab = destination;
        this.viewModel = landingPageViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int t = ComposableFunctions.updateChangedFlags(3073);
                LandingPageUiKt.LandingPageBody(this.navigator, this.selectedTab, this.viewModel, this.stateHolder, composer, t);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int t = ComposableFunctions.updateChangedFlags(3073);
                LandingPageUiKt.LandingPageBody(this.navigator, this.selectedTab, this.viewModel, this.stateHolder, composer, t);
                return Unit.INSTANCE;
            }
        }
    }
}
