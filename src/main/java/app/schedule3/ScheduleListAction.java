/*
 * Replays one selected-items section of the schedule page under recomposition. Kind 0 renders the
 * selected apps, 1 the websites and any other value the keywords. Each section gets the same item
 * list and onClick callback, plus the Composer passed in as p1.
 */
package app.schedule3;

import app.registrar.AppUiHelpers;

import runtime.ComposeRecompositionTrigger;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambdas of the selected item sections.
 *   0 — selected apps
 *   1 — selected websites
 *   other — selected keywords
 */
public final class ScheduleListAction implements Function2 {

    public final int kind;
    public final List items;
    public final Function0 onClick;

    /**
     * Only kind, items and onClick are kept; the flags are rebuilt on each invoke.
     */
    public ScheduleListAction(List items, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Any kind outside 0 and 1, such as 7, falls through to the keywords section.
        switch (kind) {
            case 0: {
                // Flags come from the constant 1 rather than from p2.
                int $changed = ComposeRecompositionTrigger.updateChangedFlags(1);
                AppUiHelpers.SelectedAppsSection(items, onClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = ComposeRecompositionTrigger.updateChangedFlags(1);
                AppUiHelpers.SelectedWebsitesSection(items, onClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = ComposeRecompositionTrigger.updateChangedFlags(1);
                AppUiHelpers.SelectedKeywordsSection(items, onClick, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
