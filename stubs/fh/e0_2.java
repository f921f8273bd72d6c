package fh;

import java.util.List;

/** Forwarding name: fh.e0_2 is kotlin.collections.EmptyList; a is its instance (emptyList()). */
public final class e0_2 {
    private e0_2() {
    }

    public static final List<Object> a = kotlin.collections.CollectionsKt.emptyList();
}
