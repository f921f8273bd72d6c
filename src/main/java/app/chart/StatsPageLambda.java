/*
 * Shows one of two stats sections, chosen by `kind`, and passes each the captured view model and
 * mutable state with the composer. Both cases build their key from the same constant, because this
 * lambda captures no flags.
 */
package app.chart;

import app.links.AppUtils;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.stats.StatsPageViewModel;

/**
 * Composable lambda that passes the stats page view model and state on to a
 * stats composable; {@code kind} selects which one.
 */
public final class StatsPageLambda implements Function2 {

    public final int kind;
    public final StatsPageViewModel model;
    public final MutableState state;

    /**
     * `statsOrdinal` is accepted but not stored, so it has no effect on what `invoke` shows.
     */
    public StatsPageLambda(StatsPageViewModel model, MutableState state, int statsOrdinal, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                {
                    // The constant 49 replaces the caller flags that the other lambdas use, so
                    // every invocation sends the same key.
                    int key = ComposableFunctions.updateChangedFlags(49);
                    android.support.v4.media.session.DailyStats.INSTANCE.Section(model, state, $composer, key);
                    return Unit.INSTANCE;
                }

            default:
                {
                    // Any kind other than 0 lands here. It adds `AppUtils.INSTANCE` as a leading
                    // argument before the model and state.
                    int key = ComposableFunctions.updateChangedFlags(49);
                    StatsSectionsKt.AppUsageStats(AppUtils.INSTANCE, model, state, $composer, key);
                    return Unit.INSTANCE;
                }
        }
    }
}
