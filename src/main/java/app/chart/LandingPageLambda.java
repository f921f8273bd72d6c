/*
 * Runs one of five landing or focus composables, chosen by `kind`, and gives each the landing page
 * view model, then the focus session view model, then the composer and a derived key. `flags`
 * comes from the creator and is turned into that key.
 */
package app.chart;

import app.community.post.AppUtilsKt;

import app.compose.runtime.ComposableFunctions;

import app.links.AppUtils;
import androidx.compose.runtime.Composer;

import focus.FocusTypeHelpers;

import app.registrar.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

/**
 * Composable lambda that passes the landing page and focus session view models,
 * in that order, on to one of five composables; {@code kind} selects which one.
 */
public final class LandingPageLambda implements Function2 {

    /**
     * Values 0 to 3 have their own cases, and any other value, negatives included, shows
     * `FocusTypeSelector`.
     */
    public final int kind;
    public final FocusSessionViewModel focusModel;
    public final LandingPageViewModel landingModel;
    public final int flags;

    /**
     * The constructor takes the landing model first, even though the fields list the focus model
     * first. Each call below passes the landing model first as well.
     */
    public LandingPageLambda(LandingPageViewModel landingModel, FocusSessionViewModel focusModel, int flags, int kind) {
        this.kind = kind;
        this.landingModel = landingModel;
        this.focusModel = focusModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 of `flags` is forced on before the update, so flags 6 and 7 both go in as
                // 7. Every case does this the same way.
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtilsKt.LandingStatsSection(landingModel, focusModel, $composer, key);
                return Unit.INSTANCE;
            }

            case 1: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtilsKt.LandingPageContent(landingModel, focusModel, $composer, key);
                return Unit.INSTANCE;
            }

            case 2: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUtils.FocusSessionScreen(landingModel, focusModel, $composer, key);
                return Unit.INSTANCE;
            }

            case 3: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                AppUiHelpers.LandingPageSection(landingModel, focusModel, $composer, key);
                return Unit.INSTANCE;
            }

            default: {
                int key = ComposableFunctions.updateChangedFlags(flags | 1);
                FocusTypeHelpers.FocusTypeSelector(landingModel, focusModel, $composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
