/*
 * Stores every argument for AppUiHelpers.ScheduleBlockingCard and replays them, together with the
 * Composer it is handed, each time it is invoked as a two-argument function. The card's data, the
 * two MutableState holders and the onDismiss callback pass through unchanged. That data is the
 * item, the texts, the enabled flag, the app list, the type and the fromMillis to toMillis range.
 * Only the composer and the changed flags are supplied per call.
 */
package app.schedule3;

import app.registrar.AppUiHelpers;

import runtime.ComposeRecompositionTrigger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel;

/**
 * Recomposition lambda of the schedule blocking card.
 */
public final class ScheduleBlockingSaveAction implements Function2 {

    public final ScheduleBlockingItemModel item;
    public final String name;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final int flags;
    public final List apps;
    public final String type;
    public final long fromMillis;
    public final long toMillis;
    public final MutableState state;
    public final MutableState selection;
    public final Function0 onDismiss;

    public ScheduleBlockingSaveAction(ScheduleBlockingItemModel item, String name, String label,
                                      String description, boolean enabled, int flags, List apps,
                                      String type, long fromMillis, long toMillis, MutableState state,
                                      MutableState selection, Function0 onDismiss, int changed) {
        this.item = item;
        this.name = name;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.flags = flags;
        this.apps = apps;
        this.type = type;
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.state = state;
        this.selection = selection;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; the p2
        // value is read and dropped.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Flags are always derived from the constant 1, not from p2, so every replay hands the
        // card the same changed bits.
        int $changed = ComposeRecompositionTrigger.updateChangedFlags(1);
        AppUiHelpers.ScheduleBlockingCard(item, name, label, description, enabled, flags, apps,
                type, fromMillis, toMillis, state, selection, onDismiss, $composer, $changed);
        return Unit.INSTANCE;
    }
}
