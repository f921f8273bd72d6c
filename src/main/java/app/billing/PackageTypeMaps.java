/*
 * Built once when the class loads, this table gives ANNUAL the value 1, LIFETIME 2 and every other
 * ordinal 0. Each store has its own NoSuchFieldError guard, so a missing constant leaves only its
 * own entry at 0.
 */
package app.billing;

import com.revenuecat.purchases.PackageType;

// Ordinal lookup table for switches over PackageType
public abstract class PackageTypeMaps {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PackageType;

    static {
        int[] packageTypeMap = new int[PackageType.values().length];
        try {
            packageTypeMap[PackageType.ANNUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            packageTypeMap[PackageType.LIFETIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PackageType = packageTypeMap;
    }
}
