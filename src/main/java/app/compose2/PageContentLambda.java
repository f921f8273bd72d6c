/*
 * Renders one of two fixed Compose bodies, chosen by the kind passed at construction. Kind 0 shows
 * the donate-coffee screen. Every other kind shows a themed surface whose content is
 * PageLambdaCache.contentLambda, which wraps the kind-0 instance. Both branches check the changed
 * bits first and may skip instead of drawing.
 */
package app.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ColorSchemes;

import app.donate.DonateCoffeePage;

public final class PageContentLambda implements Function2 {
   public static final PageContentLambda DONATE_COFFEE = new PageContentLambda(0);
   public static final PageContentLambda THEMED_SURFACE = new PageContentLambda(1);
   /**
    * Read on every invoke. Only 0 has its own branch, so a kind of 2 would behave exactly like 1.
    */
   public final int kind;

   public PageContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         Composer composerImpl;
         // Skip when nothing changed and the composer allows skipping
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            DonateCoffeePage.DonateCoffeeScreen(composer, 0);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         Composer composerImpl;
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            ColorSchemes.themedSurface(false, null, PageLambdaCache.contentLambda, composer, 384);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
