/*
 * Replays AppUiHelpers.StatsCard with the stored title, message, size in dp and icon resource,
 * using the Composer passed as p1 on each invoke.
 */
package app.schedule3;

import app.registrar.AppUiHelpers;

import runtime.ComposeRecompositionTrigger;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda of the stats card.
 */
public final class ScheduleOptionsAction implements Function2 {

    public final String title;
    public final String message;
    public final int widthDp;
    public final int heightDp;
    public final int iconRes;
    public final int flags;

    public ScheduleOptionsAction(String title, String message, int widthDp, int heightDp,
                                 int iconRes, int flags) {
        this.title = title;
        this.message = message;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.iconRes = iconRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on before the flags are updated, so stored flags 6 become 7 and
        // flags 1 stay 1. p2 is read but does not feed into this value.
        int $changed = ComposeRecompositionTrigger.updateChangedFlags(flags | 1);
        AppUiHelpers.StatsCard(title, message, widthDp, heightDp, iconRes, $composer, $changed);
        return Unit.INSTANCE;
    }
}
