/*
 * Composable lambda that renders NumberStepItem with the stored name and two flags, passing
 * changed with bit 0 set as the composer flags and defaults as given.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.registrar.AppUiHelpers;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
public final class ToggleStateLambda implements Function2 {
   public final String name;
   public final boolean enabled;
   public final boolean isChecked;
   public final int changed;
   public final int defaults;

   /**
    * Parameter order differs from field order: changed and defaults come before the two booleans.
    */
   public ToggleStateLambda(String name, int changed, int defaults, boolean enabled, boolean isChecked) {
      this.name = name;
      this.enabled = enabled;
      this.isChecked = isChecked;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      ((Integer) var2).getClass();
      // changed | 1 sets the low bit, e.g. changed 2 becomes 3, before changedFlags.
      int flags = ComposableFunctions.changedFlags(this.changed | 1);
      AppUiHelpers.NumberStepItem(this.name, this.enabled, this.isChecked, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
