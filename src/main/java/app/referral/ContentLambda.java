/*
 * Composable lambda that draws CopyTextRow with the stored visibility flag and view model. Both
 * switch branches make the same call, so the variant does not change what is drawn. The stored
 * changed flags are passed with bit 0 set.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import rows.CopyTextRows;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
public final class ContentLambda implements Function2 {
   public final int variant;
   public final boolean visible;
   public final LandingPageViewModel viewModel;
   public final int changed;

   public ContentLambda(boolean visible, LandingPageViewModel viewModel, int changed, int variant) {
      this.variant = variant;
      this.visible = visible;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int variant = this.variant;
      Composer composer = (Composer) var1;
      ((Integer) var2).intValue();
      switch (variant) {
         case 0:
            {
               // changed | 1 sets the low bit before changedFlags, e.g. changed 6 becomes 7.
               int flags = ComposableFunctions.changedFlags(this.changed | 1);
               CopyTextRows.CopyTextRow(this.visible, this.viewModel, composer, flags);
               return Unit.INSTANCE;
            }
         default:
            {
               int flags = ComposableFunctions.changedFlags(this.changed | 1);
               CopyTextRows.CopyTextRow(this.visible, this.viewModel, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}
