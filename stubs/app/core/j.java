// Forwarding class: app.core.j stands for AppCompatDelegate.Api24Impl (a = localeListForLanguageTags).
package app.core;

import android.os.LocaleList;

public final class j {
    private j() {}

    /** LocaleList.forLanguageTags(tags) */
    public static LocaleList a(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
