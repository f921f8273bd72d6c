/*
 * Draws one of several composables, each of which takes only the inherited LandingPageViewModel,
 * choosing among them by the inherited variant. Variant 0 is sent to LandingActionHandler's invoke
 * before any argument is cast, so only the other variants require a Composer and an Integer. Every
 * other branch builds its changed value from the constant 1, so neither the Integer argument nor
 * any field of this object affects it. The branches differ only in which view function they call.
 */
package app.actions;

import kotlin.Unit;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import pages.LandingPages;
import pages.LandingSections;
import panels.LandingPanels;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import views.LandingViews;

/**
 * (r33-c) LandingActionHandler's variants 1 to 10 and its default branch, split off, lines intact:
 * each draws a (LandingPageViewModel)-only section that no file declares. Variant 0 is
 * LandingActionHandler's own.
 */
public class LandingActionHandlerWaitingKinds extends LandingActionHandler {

    /**
     * The three values go to the superclass unchanged. This class reads variant and viewModel back
     * from it and keeps no state of its own.
     */
    public LandingActionHandlerWaitingKinds(int i, int i2, LandingPageViewModel landingPageViewModel) {
        super(i, i2, landingPageViewModel);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // This check comes before the casts so that variant 0 keeps the superclass's own handling
        // of both arguments.
        if (variant == 0) {
            return super.invoke(obj, obj2);
        }
        // A first argument that is not a Composer throws ClassCastException here. The Integer on
        // the next line is only checked, never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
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
                // Variants 4 and 5 draw MainPage from LandingPages rather than from LandingViews.
                // Variant 6 is the only value that reaches SidePage.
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
                // Variant 9 is the only value that reaches BottomPanel, so changing this case
                // leaves this class with no route to that panel.
                LandingPanels.BottomPanel(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int updateChangedFlags = ComposableFunctions.updateChangedFlags(1);
                // The default branch repeats this call rather than delegating to it. If variant 10
                // and out-of-range values should keep drawing the same section, both branches must
                // be changed together.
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
