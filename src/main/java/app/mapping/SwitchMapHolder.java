/*
 * Table mapping Option ordinals to switch cases, built once at class load: NONE gets 1 and every
 * other ordinal gets 0.
 */
package app.mapping;

import options.Option;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$options$Option;

    // Maps enum ordinals to switch case indices.
    static {
        int[] map = new int[Option.values().length];
        try {
            map[Option.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$options$Option = map;
    }
}
