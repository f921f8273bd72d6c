/*
 * Wraps a context whose configuration carries a requested language; applyLocale is the entry point
 * and the constructor only wraps the context it is given.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
   public LocaleContextWrapper(Context base) {
      super(base);
   }

   public static LocaleContextWrapper applyLocale(Context context, String languageCode) {
      Resources resources = context.getResources();
      Configuration config = resources.getConfiguration();
      Locale appLocale;
      if(Build.VERSION.SDK_INT > 24) {
         appLocale = config.getLocales().get(0);
      } else {
         appLocale = config.locale;
      }

      // With a non-empty code that differs from the current language, the process-wide default
      // locale is also changed, e.g. code "fr" over an "en" locale sets the default to fr; a null
      // code throws NullPointerException.
      if(!languageCode.equals("") && !appLocale.getLanguage().equals(languageCode)) {
         Locale locale = new Locale(languageCode);
         Locale.setDefault(locale);
         if(Build.VERSION.SDK_INT >= 24) {
            config.setLocale(locale);
         } else {
            config.locale = locale;
         }
      }

      Context updatedContext;
      // From API 24 a new configuration context is created; below it the given context's resources
      // are updated in place and that same context is wrapped.
      if(Build.VERSION.SDK_INT >= 24) {
         updatedContext = context.createConfigurationContext(config);
      } else {
         context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
         updatedContext = context;
      }

      return new LocaleContextWrapper(updatedContext);
   }
}
