package fh;

import java.util.Collection;

/** Forwarding name: fh.v_2 is kotlin.collections' iterable helpers: l is collectionSizeOrDefault. */
public final class v_2 {
    private v_2() {
    }

    public static int l(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
