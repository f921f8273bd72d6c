package app.compose2;

import app.compose.runtime.n_2;
import app.compose.runtime.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ColorSchemes;

import app.links.AppUtils;

/**
 * One class serves two bodies chosen by kind. Kind 0 draws DonateCoffeeScreen, and any other value
 * draws a themed surface.
 */
public final class PageContentLambda implements Function2 {
   public static final PageContentLambda DONATE_COFFEE = new PageContentLambda(0);
   public static final PageContentLambda THEMED_SURFACE = new PageContentLambda(1);
   public final int kind;

   public PageContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         n_2 composer = (n_2)composerArg;
         s_2 composerImpl;
         // Skip when nothing changed and the composer allows skipping
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (s_2)composer).z()) {
            composerImpl.Q();
         } else {
            AppUtils.DonateCoffeeScreen(composer, 0);
         }

         return Unit.INSTANCE;
      }
      default: {
         n_2 composer = (n_2)composerArg;
         s_2 composerImpl;
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (s_2)composer).z()) {
            composerImpl.Q();
         } else {
            // PageLambdaCache is read at call time, and its contentLambda wraps DONATE_COFFEE, so
            // this kind shows the donate screen inside the surface.
            ColorSchemes.themedSurface(false, null, PageLambdaCache.contentLambda, composer, 384);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
