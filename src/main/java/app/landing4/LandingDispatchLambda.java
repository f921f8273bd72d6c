/*
 * Two-argument composable wrapper that casts its two stored objects according to kind and forwards
 * them, with the Composer, to one composable. Kind 0 calls ComposeScreens.LandingPageContent with
 * the landing and focus-session view models; any other kind calls ContentProviders.ProvideContent
 * with a p1.b_2 and an o1.c_2.
 */
package app.landing4;

import app.ui.components2.ComposeScreens;
import app.ui.components2.ContentProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class LandingDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The objects are stored untyped, so the caller must pass the pair that fits kind or the casts
     * in invoke throw ClassCastException.
     */
    public LandingDispatchLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Both branches pass the value of g1.b_2.t(1) as the final argument and return Unit; the
     * Integer argument is only unboxed.
     */
    @Override
    public final Object invoke(Object composerObj, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                LandingPageViewModel landingPageViewModel = (LandingPageViewModel) this.first;
                FocusSessionViewModel focusSessionViewModel = (FocusSessionViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) obj).intValue();
                int changedFlags = g1.b_2.t(1);
                ComposeScreens.LandingPageContent(landingPageViewModel, focusSessionViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                p1.b_2 saveableProvider = (p1.b_2) this.first;
                o1.c_2 composableLambda = (o1.c_2) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) obj).intValue();
                int changedFlags2 = g1.b_2.t(1);
                ContentProviders.ProvideContent(saveableProvider, composableLambda, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
