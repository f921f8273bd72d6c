/*
 * A single uninstall-feedback form URL, exposed through getValue and getEntries like the other
 * link enums.
 */
package app.links;

import org.jetbrains.annotations.NotNull;

public enum UninstallLink {
    UNINSTALL_FEEDBACK("https://forms.example/uninstall-feedback");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    @NotNull
    public final String getValue() {
        return this.value;
    }

    UninstallLink(String str) {
        this.value = str;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
