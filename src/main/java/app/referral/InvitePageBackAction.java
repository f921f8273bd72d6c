/*
 * Back action for the invite page: it logs a referral back event, restyles the status bar with the
 * new_ob_bg colour resource, then turns location off on the view model. Both switch branches run
 * identical steps, so the variant makes no difference.
 */
package app.referral;

import android.content.Context;

import analytics.Analytics;

import com.google.accompanist.systemuicontroller.SystemUiController;

import graphics.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.resources.ColorResources;

import app.compose.util.ComposeUtils;

public final class InvitePageBackAction implements Function0 {
   public final int variant;
   public final SystemUiController systemBars;
   public final Context context;
   public final LandingPageViewModel viewModel;

   public InvitePageBackAction(SystemUiController systemBars, Context context, LandingPageViewModel viewModel, int variant) {
      this.variant = variant;
      this.systemBars = systemBars;
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               Analytics.logEvent("referral", "InvitePageHome", "back");
               int colorRes = ColorResources.new_ob_bg;
               // The colour int resolved through the context is converted to the long colour form
               // that applyStatusBarStyle takes.
               long color = ColorUtils.colorToLong(this.context.getColor(colorRes));
               ComposeUtils.applyStatusBarStyle(this.systemBars, color);
               // Runs after the status bar restyle, so that styling is applied even before the
               // view model changes.
               this.viewModel.setLocationEnabled(false);
               return Unit.INSTANCE;
            }
         default:
            {
               Analytics.logEvent("referral", "InvitePageHome", "back");
               int colorRes = ColorResources.new_ob_bg;
               long color = ColorUtils.colorToLong(this.context.getColor(colorRes));
               ComposeUtils.applyStatusBarStyle(this.systemBars, color);
               this.viewModel.setLocationEnabled(false);
               return Unit.INSTANCE;
            }
      }
   }
}
