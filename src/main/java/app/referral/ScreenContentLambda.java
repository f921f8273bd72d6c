/*
 * One class backs four composable lambdas: each constructor fixes a variant and fills two untyped
 * slots, first and second, which invoke casts back to that variant's types before calling
 * ReferralCodeItem (0), LabeledValueItem (1), ActionButton (2) or TextFieldSelectionHandle (3).
 * The casts succeed only because each constructor stores the matching types, so a constructor and
 * its switch case must change together.
 */
package app.referral;

import components.ActionButtons;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import landing.LandingPageItemsKt;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import app.registrar.AppUiHelpers;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.Modifier;

// Shared composable lambda; the variant chosen by the constructor selects the content drawn.
public final class ScreenContentLambda implements Function2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final boolean enabled;
   public final int changed;

   /**
    * Variant 2: first holds the Modifier and second the click callback for ActionButton.
    */
   public ScreenContentLambda(int changed, Function0 second, Modifier first, boolean enabled) {
      variant = 2;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (variant) {
         case 0:
            {
               String code = (String) this.first;
               LandingPageViewModel viewModel = (LandingPageViewModel) this.second;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // changed | 1 sets the low bit before changedFlags, e.g. changed 4 becomes 5.
               int flags = ComposableFunctions.changedFlags(changed | 1);
               AppUiHelpers.ReferralCodeItem(code, enabled, viewModel, composer, flags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               String label = (String) this.first;
               String value = (String) this.second;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // This case uses the constant 3073 for the composer flags and passes changed to
               // LabeledValueItem as a plain argument.
               int flags = ComposableFunctions.changedFlags(3073);
               LandingPageItemsKt.LabeledValueItem(label, value, enabled, changed, composer, flags);
               return Unit.INSTANCE;
            }
         case 2:
            {
               Modifier modifier = (Modifier) this.first;
               Function0 onClick = (Function0) this.second;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               ActionButtons.ActionButton(ComposableFunctions.changedFlags(changed | 1), composer, onClick, modifier, enabled);
               return Unit.INSTANCE;
            }
         default:
            {
               // Reached for any variant outside 0 to 2; only the variant-3 constructor stores
               // these two types.
               ResolvedTextDirection selectionStyle = (ResolvedTextDirection) this.first;
               TextFieldSelectionManager textStateWriter = (TextFieldSelectionManager) this.second;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               int flags = ComposableFunctions.changedFlags(changed | 1);
               TextFieldSelectionManagerKt.TextFieldSelectionHandle(enabled, selectionStyle, textStateWriter, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Variant 1: first is the label and second the value, both strings.
    */
   public ScreenContentLambda(String first, String second, boolean enabled, int changed, int i) {
      variant = 1;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.changed = changed;
   }

   /**
    * Variant 0: first is the referral code and second the view model.
    */
   public ScreenContentLambda(String first, boolean enabled, LandingPageViewModel second, int changed) {
      variant = 0;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Variant 3: first is the text direction and second the selection manager for the selection
    * handle.
    */
   public ScreenContentLambda(boolean enabled, ResolvedTextDirection first, TextFieldSelectionManager second, int changed) {
      variant = 3;
      this.enabled = enabled;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }
}
