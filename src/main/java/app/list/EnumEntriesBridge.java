package app.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Reaches the Kotlin runtime's enumEntries(values), which Kotlin callers outside it may not call. */
public final class EnumEntriesBridge {
    private EnumEntriesBridge() {}

    public static <E extends Enum<E>> EnumEntries<E> of(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
