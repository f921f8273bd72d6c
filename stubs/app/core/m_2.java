// Forwarding class: app.core.m_2 stands for androidx.appcompat.app.AppCompatDelegate's application
// locales (c() = getLocaleManagerForApplication, c = sRequestedAppLocales, u = its lock, a() =
// applyLocalesToActiveDelegates, which the public setApplicationLocales does).
package app.core;

import android.os.Build;
import androidx.appcompat.app.AppCompatDelegate;
import app.context.AppContextHolder;

public final class m_2 {
    private m_2() {}

    /** The requested application locales. */
    public static n4.f_2 c;

    /** The lock guarding [c]. */
    public static final Object u = new Object();

    /** The application's LocaleManager (API 33+), else null. */
    public static Object c() {
        if (Build.VERSION.SDK_INT < 33) return null;
        return AppContextHolder.getContext().getSystemService(android.app.LocaleManager.class);
    }

    /** Applies the requested locales to the active AppCompat delegates. */
    public static void a() {
        if (c != null) AppCompatDelegate.setApplicationLocales(c.compat);
    }
}
