/*
 * A composable callback that redraws the landing page content each time Compose invokes it, using
 * the stored view models, box value, enabled flag and index. It ignores the incoming changed
 * argument. Instead it forwards its own stored flags with bit 1 set through g1.b_2.t.
 */
package app.landing5;

import app.ui.components2.AppHelpersKt;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class PermissionPageContent implements kotlin.jvm.functions.Function2 {
    public final LandingPageViewModel landingViewModel;
    public final int psrpIndex;
    public final boolean enabled;
    public final int changedFlags;
    public final FocusSessionViewModel focusViewModel;
    public final int boxInvoke;

    public PermissionPageContent(LandingPageViewModel landingViewModel, FocusSessionViewModel focusViewModel, int boxInvoke, boolean enabled, int changedFlags, int psrpIndex) {
        this.landingViewModel = landingViewModel;
        this.focusViewModel = focusViewModel;
        this.boxInvoke = boxInvoke;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.psrpIndex = psrpIndex;
    }

    @Override
    public final Object invoke(Object composer, Object obj1) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)composer;
        ((Integer)obj1).intValue();
        int m = this.changedFlags;
        // 1 | m sets the low bit on the stored flags; for example, m = 0x30 gives 0x31 before
        // g1.b_2.t is applied.
        AppHelpersKt.LandingPageContent(this.landingViewModel, this.focusViewModel, this.boxInvoke, this.enabled, composer2, g1.b_2.t(1 | m), this.psrpIndex);
        return kotlin.Unit.INSTANCE;
    }
}
