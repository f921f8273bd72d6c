/*
 * Named download and store links, read through getValue. The store entry is built from the app's
 * package name when the enum class initializes, so AppContextHolder must already hold a context
 * before AppLink is first accessed.
 */
package app.links;

import app.context.AppContextHolder;
import app.util.Strings;

import org.jetbrains.annotations.NotNull;

public enum AppLink {
    GALVEBEX_ONE_LINK("https://links.example/download"),
    GALVEBEX_PLAY_STORE(Strings.concat("https://telegram.me/sample_channel/store/apps/details?id=", AppContextHolder.getContext().getPackageName())),
    GALVEBEX_BRANCH_IO("https://applink.example/download_app");

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    @NotNull
    public final String getValue() {
        return this.value;
    }

    AppLink(String str) {
        this.value = str;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
