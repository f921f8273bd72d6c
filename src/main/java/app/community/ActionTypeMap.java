package app.community;

import posts.PostScreen;

public abstract class ActionTypeMap {
    public static final int[] $SwitchMap$posts$PostScreen;

    static {
        // Maps each PostScreen ordinal to a fixed case number, so the switches that use it do not
        // depend on enum order. Constants not listed stay at 0.
        int[] is = new int[PostScreen.values().length];
        // A missing constant leaves its slot at 0 instead of failing class loading.
        try {
            is[PostScreen.ALL_POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostScreen.CREATE_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostScreen.CREATE_TEXT_POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostScreen.CREATE_IMAGE_POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$posts$PostScreen = is;
    }
}
