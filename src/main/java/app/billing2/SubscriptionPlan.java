/*
 * Lists seven subscription plan kinds, including intro and experiment variants, with an
 * EnumEntries view created once from values() and returned by getEntries.
 */
package app.billing2;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionPlan {
    MONTHLY,
    ANNUAL,
    LIFETIME,
    INTRO_ANNUAL_PLAN,
    ANNUAL_PLAN_REDUCED_EXPERIMENT,
    INTRO_LIFETIME_PLAN,
    INTRO_ANNUAL_FREE_TRIAL_PLAN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
