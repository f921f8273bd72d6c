// Forwarding class: n4.f_2 stands for androidx.core.os.LocaleListCompat (b = forLanguageTags; its
// list a, whose a() = toLanguageTags).
package n4;

import androidx.core.os.LocaleListCompat;

public final class f_2 {
    /** The LocaleListCompat this stands for. */
    public final LocaleListCompat compat;
    /** The list inside (LocaleListCompat's mImpl). */
    public final List a;

    private f_2(LocaleListCompat compat) {
        this.compat = compat;
        this.a = new List();
    }

    /** LocaleListCompat.forLanguageTags(tags) */
    public static f_2 b(String tags) {
        return new f_2(LocaleListCompat.forLanguageTags(tags));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).compat.equals(compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }

    /** LocaleListCompat's list (LocaleListInterface). */
    public final class List {
        /** toLanguageTags() */
        public String a() {
            return compat.toLanguageTags();
        }
    }
}
