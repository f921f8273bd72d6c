/*
 * Fills a lookup table for a switch on FeedFilter. ALL_POST maps to 1, CREATE_POST to 2,
 * CREATE_TEXT_POST to 3 and CREATE_IMAGE_POST to 4. Every other constant stays 0.
 */
package app.community;

import feed.FeedFilter;

public abstract class ActionTypeMap {
    public static final int[] $SwitchMap$posts$PostScreen;

    static {
        int[] is = new int[FeedFilter.values().length];
        // Each slot is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0.
        try {
            is[FeedFilter.ALL_POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedFilter.CREATE_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedFilter.CREATE_TEXT_POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedFilter.CREATE_IMAGE_POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$posts$PostScreen = is;
    }
}
