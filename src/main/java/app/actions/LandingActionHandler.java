package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import pages.LandingPages;
import pages.LandingSections;
import panels.LandingPanels;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import screens.LandingScreen;
import views.LandingViews;

/**
 * Composable content slot that draws one landing-page section, chosen by variant. Every section
 * gets the same view model.
 */
public final class LandingActionHandler implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final LandingPageViewModel viewModel;

    public LandingActionHandler(int i, int i2, LandingPageViewModel landingPageViewModel) {
        this.variant = i2;
        this.viewModel = landingPageViewModel;
    }

    /**
     * The second argument must be a non-null Integer, or the cast and the getClass() call throw.
     * Its value is never read; every body passes updateChangedFlags(1) instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingScreen.Content(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingViews.Overview(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingViews.Details(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Variants 2 and 3 render the same view. So do 4 and 5, 7 and 8, and 10 with the
            // default.
            case 3: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingViews.Details(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPages.MainPage(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPages.MainPage(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPages.SidePage(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPanels.TopPanel(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPanels.TopPanel(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingPanels.BottomPanel(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingSections.Section(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // This branch is reached for any value above 10 or below 0. Such values therefore
            // render Section, like variant 10.
            default: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                LandingSections.Section(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
