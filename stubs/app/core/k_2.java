// Forwarding class: app.core.k_2 stands for AppCompatDelegate.Api33Impl (b =
// localeManagerSetApplicationLocales).
package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class k_2 {
    private k_2() {}

    /** LocaleManager.setApplicationLocales(locales) */
    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
