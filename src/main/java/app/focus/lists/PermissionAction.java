/*
 * Callback that checks whether BrowserDetector reports the accessibility service as enabled and
 * reacts in one of two ways. When enabled, it writes an int into state and passes an empty string,
 * 0L and 6 to ComposeHelpers.setStateValue for the navigator state. When not enabled, it sets the
 * static BrowserDetector.flag and calls setVpnEnabled(true) on the landing-page view model. The
 * mode chosen at construction only decides the int written: 1 for modes 0 and 2, and 2 for mode 1
 * or any other value.
 */
package app.focus.lists;

import app.browser.detect.BrowserDetector;
import app.ui.util.ComposeHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class PermissionAction implements Function0 {
    public final int mode;
    public final MutableState navigator;
    public final LandingPageViewModel viewModel;
    public final MutableIntState state;

    /**
     * flags is stored as mode. For example, new PermissionAction(s, n, vm, 3) writes 2 into s when
     * the service is enabled.
     */
    public PermissionAction(MutableIntState state, MutableState navigator, LandingPageViewModel model, int flags) {
        this.mode = flags;
        this.state = state;
        this.navigator = navigator;
        this.viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        LandingPageViewModel viewModel = this.viewModel;
        MutableState navigator = this.navigator;
        MutableIntState state = this.state;
        switch (mode) {
            case 0:
                BrowserDetector instance = BrowserDetector.INSTANCE;
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    state.setIntValue(1);
                    ComposeHelpers.setStateValue("", 0L, 6, navigator);
                } else {
                    // flag is a static field, so setting it here is visible to every reader of
                    // BrowserDetector.flag, not just this action. It is set before the view model
                    // is called.
                    BrowserDetector.flag = true;
                    viewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
            case 1:
                BrowserDetector instance2 = BrowserDetector.INSTANCE;
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    state.setIntValue(2);
                    ComposeHelpers.setStateValue("", 0L, 6, navigator);
                } else {
                    BrowserDetector.flag = true;
                    viewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
            case 2:
                BrowserDetector instance3 = BrowserDetector.INSTANCE;
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    state.setIntValue(1);
                    ComposeHelpers.setStateValue("", 0L, 6, navigator);
                } else {
                    BrowserDetector.flag = true;
                    viewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                BrowserDetector instance4 = BrowserDetector.INSTANCE;
                if (BrowserDetector.isAccessibilityServiceEnabled()) {
                    state.setIntValue(2);
                    ComposeHelpers.setStateValue("", 0L, 6, navigator);
                } else {
                    BrowserDetector.flag = true;
                    viewModel.setVpnEnabled(true);
                }
                return Unit.INSTANCE;
        }
    }
}
