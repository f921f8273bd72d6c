/*
 * Fixed feedback, terms-of-use and privacy-policy URLs, each exposed through getValue and listed
 * in declaration order by getEntries.
 */
package app.links;

import org.jetbrains.annotations.NotNull;

public enum PageLink {
    FEEDBACK("https://forms.example/feedback"),
    TERMS("https://accounts.example/company/terms-of-usage/app"),
    POLICY("https://accounts.example/company/privacy-policy/app");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    @NotNull
    public final String getValue() {
        return this.value;
    }

    PageLink(String str) {
        this.value = str;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
