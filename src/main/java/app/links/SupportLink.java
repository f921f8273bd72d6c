/*
 * A single support URL whose query holds literal #email# and #uid# markers. The enum returns them
 * unchanged and substitutes nothing itself.
 */
package app.links;

import org.jetbrains.annotations.NotNull;

public enum SupportLink {
    SUPPORT_URL("https://accounts.example/support?platform=android&email=#email#&uid=#uid#");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    @NotNull
    public final String getValue() {
        return this.value;
    }

    SupportLink(String str) {
        this.value = str;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
