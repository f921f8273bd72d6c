/*
 * Composable content lambda that renders SettingsScreen or ReferralScreen with the stored activity
 * and view model, picked by variant. Two constructors accept the same values with activity and
 * view model in swapped order, and both store the variant the same way.
 */
package app.referral;

import android.app.Activity;

import helpers.ZenzeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import pages.AppHelpers;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
// Variants 0 and 1 show the settings screen, the others the referral screen.
public final class NavigateLambda implements Function2 {
   public final int variant;
   public final Activity activity;
   public final LandingPageViewModel viewModel;

   public NavigateLambda(Activity activity, LandingPageViewModel viewModel, int i, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int variant = this.variant;
      Composer composer = (Composer) var1;
      ((Integer) var2).getClass();
      switch (variant) {
         case 0:
            // Each call passes changedFlags(1) as a fixed value rather than flags supplied by the
            // caller.
            ZenzeHelpersKt.SettingsScreen(ComposableFunctions.changedFlags(1), this.activity, composer, this.viewModel);
            return Unit.INSTANCE;
         case 1:
            ZenzeHelpersKt.SettingsScreen(ComposableFunctions.changedFlags(1), this.activity, composer, this.viewModel);
            return Unit.INSTANCE;
         case 2:
            AppHelpers.ReferralScreen(ComposableFunctions.changedFlags(1), this.activity, composer, this.viewModel);
            return Unit.INSTANCE;
         default:
            AppHelpers.ReferralScreen(ComposableFunctions.changedFlags(1), this.activity, composer, this.viewModel);
            return Unit.INSTANCE;
      }
   }

   public NavigateLambda(LandingPageViewModel viewModel, Activity activity, int i, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.activity = activity;
   }
}
