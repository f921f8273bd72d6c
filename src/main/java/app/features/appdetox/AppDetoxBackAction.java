/*
 * Kotlin no-argument action run when leaving one of the app detox screens. It logs a back event
 * whose label depends on the stored screen number, then resets the view model's detox setting to
 * NONE and turns detox mode off.
 */
package app.features.appdetox;

import detoxpages.AppDetoxMode;
import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.appDetox.AppDetoxViewModel;

public final class AppDetoxBackAction implements Function0 {
    /**
     * Chooses only the analytics label: 0 logs AppDetoxSelectApp, 1 logs RemoveLimitComp, and
     * every other value, negatives included, logs SelectAppDetoxTimeComp.
     */
    public final int screen;
    public final AppDetoxViewModel viewModel;

    public AppDetoxBackAction(AppDetoxViewModel appDetoxViewModel, int i) {
        this.screen = i;
        this.viewModel = appDetoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches make the same two view model calls in the same order,
        // onSettingChanged(NONE) then toggleDetoxMode(false), and return Unit; only the event name
        // differs.
        switch (this.screen) {
            case 0:
                Analytics.logEvent("appDetox", "AppDetoxSelectApp", "back");
                AppDetoxMode appDetoxMode = AppDetoxMode.NONE;
                AppDetoxViewModel appDetoxViewModel = this.viewModel;
                appDetoxViewModel.onSettingChanged(appDetoxMode);
                appDetoxViewModel.toggleDetoxMode(false);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("appDetox", "RemoveLimitComp", "back");
                AppDetoxMode appDetoxMode2 = AppDetoxMode.NONE;
                AppDetoxViewModel appDetoxViewModel2 = this.viewModel;
                appDetoxViewModel2.onSettingChanged(appDetoxMode2);
                appDetoxViewModel2.toggleDetoxMode(false);
                return Unit.INSTANCE;
            default:
                Analytics.logEvent("appDetox", "SelectAppDetoxTimeComp", "back");
                AppDetoxMode appDetoxMode3 = AppDetoxMode.NONE;
                AppDetoxViewModel appDetoxViewModel3 = this.viewModel;
                appDetoxViewModel3.onSettingChanged(appDetoxMode3);
                appDetoxViewModel3.toggleDetoxMode(false);
                return Unit.INSTANCE;
        }
    }
}
