/*
 * Click action that logs the joined-friends event and, if enabled, uses the parsed friend count to
 * choose between two view-model switches.
 */
package app.referral;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

public final class OpenJoinedFriendsAction implements Function0 {
   public final boolean enabled;
   public final String countText;
   public final LandingPageViewModel viewModel;

   public OpenJoinedFriendsAction(boolean enabled, String countText, LandingPageViewModel viewModel) {
      this.enabled = enabled;
      this.countText = countText;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int count = 0;
      Analytics.logEvent("referral", "InviteComp", "open_joined_friends");
      if (this.enabled) {
         // Text that is not a valid integer leaves count at 0; e.g. "3" enables premium, while
         // "abc" or "0" enable tracking.
         Integer parsed = StringsKt.toIntOrNull(this.countText);
         if (parsed != null) {
            count = parsed.intValue();
         }

         if (count == 0) {
            this.viewModel.setTrackingEnabled(true);
         } else {
            this.viewModel.setPremiumEnabled(true);
         }
      }

      return Unit.INSTANCE;
   }
}
