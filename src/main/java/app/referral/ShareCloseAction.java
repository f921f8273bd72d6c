/*
 * Close action for the share screen: it logs a close event whose screen name ends in 0 or 1, taken
 * from the low bit of the share state, then passes NavigationEvent.NONE to the view model's nav
 * handler. Both switch branches perform the same steps, so the variant does not change the
 * outcome.
 */
package app.referral;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.NavigationEvent;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.compose.runtime.RatingState;

public final class ShareCloseAction implements Function0 {
   public final int variant;
   public final RatingState shareState;
   public final LandingPageViewModel viewModel;

   public ShareCloseAction(RatingState shareState, LandingPageViewModel viewModel, int variant) {
      this.variant = variant;
      this.shareState = shareState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // shareState is read at click time, so the logged suffix reflects the state when closing,
      // not when the action was built.
      switch (this.variant) {
         case 0:
            {
               // The suffix is the low bit of the share state: state 3 logs ShareGalvebexScreen1,
               // state 2 logs ShareGalvebexScreen0.
               Analytics.logEvent("referral", "ShareGalvebexScreen" + ((this.shareState.getState() & 1) != 1 ? 0 : 1), "close");
               NavigationEvent event = NavigationEvent.NONE;
               this.viewModel.onNavItemClicked(event);
               return Unit.INSTANCE;
            }
         default:
            {
               Analytics.logEvent("referral", "ShareGalvebexScreen" + ((this.shareState.getState() & 1) != 1 ? 0 : 1), "close");
               NavigationEvent event = NavigationEvent.NONE;
               this.viewModel.onNavItemClicked(event);
               return Unit.INSTANCE;
            }
      }
   }
}
