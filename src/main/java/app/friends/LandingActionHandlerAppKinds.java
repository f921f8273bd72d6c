package app.friends;

import app.data.DataConverter;
import app.ui.ActionRouter;

import analytics.Analytics;

import kotlin.Unit;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

/**
 * The kinds of {@link LandingActionHandler} that no file constructs yet: 0 to 2 close the free
 * trial popup, 24 the buy-coins popup, 25 and 26 go back (DataConverter.dismissPopup,
 * android.support.v4.media.session.a.O and ActionRouter.navigateBack).
 */
public class LandingActionHandlerAppKinds extends LandingActionHandler {

    public LandingActionHandlerAppKinds(LandingPageViewModel landingPageViewModel, int i) {
        super(landingPageViewModel, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("instaShare", "InstaFreeTrailActivePopup", "close");
                // Logging happens before the popup is dismissed, so the event is sent even if
                // dismissing navigates away.
                DataConverter.dismissPopup(this.model);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("instaShare", "InstaFreeTrailActivePopup", "close");
                DataConverter.dismissPopup(this.model);
                return Unit.INSTANCE;
            case 2:
                DataConverter.dismissPopup(this.model);
                return Unit.INSTANCE;
            case 24:
                Analytics.logEvent("coin", "BuyCoinPopupScreen", "close");
                android.support.v4.media.session.a.O(this.model);
                return Unit.INSTANCE;
            case 25:
                ActionRouter.navigateBack(this.model);
                return Unit.INSTANCE;
            case 26:
                ActionRouter.navigateBack(this.model);
                return Unit.INSTANCE;
            default:
                return super.invoke();
        }
    }
}
