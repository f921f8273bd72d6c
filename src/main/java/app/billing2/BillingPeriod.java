/*
 * Enumerates three billing periods, each carrying a fixed int value from 0 to 2 that matches its
 * declaration order, and exposes an EnumEntries list built once from values().
 */
package app.billing2;

import org.jetbrains.annotations.NotNull;

public enum BillingPeriod {
    MONTHLY(0),
    ANNUAL(1),
    LIFETIME(2);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    BillingPeriod(int i) {
        this.value = i;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
