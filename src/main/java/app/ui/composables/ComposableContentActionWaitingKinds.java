/*
 * Draws landing-page composables for some kinds of ComposableContentAction. invoke sends kinds 0,
 * 3, 4, 5, 6, 8, 10 and 11 to the parent's invoke. Kinds 1, 2, 7, 9 and every other kind each call
 * one composable with the view model, the composer and derived changed flags, then return Unit.
 */
package app.ui.composables;

import kotlin.Unit;

import android.support.v4.media.session.ConverterCallback;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.data.DataConverter;
import compose.ComposeUtils;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

/**
 * (r33-c) ComposableContentAction's kinds 1, 2, 7, 9 and its default branch, split off, lines
 * intact: each calls a (LandingPageViewModel)-only composable that no file declares. The other kinds
 * are ComposableContentAction's own.
 */
public class ComposableContentActionWaitingKinds extends ComposableContentAction {

    /**
     * All three values go to the parent, and invoke later reads them there as this.flags,
     * this.kind and this.viewModel.
     */
    public ComposableContentActionWaitingKinds(final int flags, final int kind, final LandingPageViewModel viewModel) {
        super(flags, kind, viewModel);
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        // The cast runs before any branch, so a non-Composer o0 fails even for kinds the parent
        // handles.
        Composer c = (Composer)o0;
        switch (this.kind) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
                // These kinds return before o1 is unboxed, so only the kinds handled below require
                // o1 to be an Integer.
                return super.invoke(o0, o1);
        }
        ((Integer)o1).intValue();
        switch (this.kind) {
            case 1:
                // Bit 0 is set before the conversion in every branch, so flags 6 and 7 both pass 7
                // to changedFlags.
                final int changed2 = ComposableFunctions.changedFlags(this.flags | 0x1);
                DataConverter.LandingSection(this.viewModel, c, changed2);
                return Unit.INSTANCE;
            case 2:
                final int changed3 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ConverterCallback.NewFeatureBanner(this.viewModel, c, changed3);
                return Unit.INSTANCE;
            case 7:
                final int changed8 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ComposeUtils.ActivityBoundRoute(this.viewModel, c, changed8);
                return Unit.INSTANCE;
            case 9:
                final int changed10 = ComposableFunctions.changedFlags(this.flags | 0x1);
                DataConverter.LandingPanel(this.viewModel, c, changed10);
                return Unit.INSTANCE;
            // Default branch, so it is not limited to kind 12.
            default:
                final int changed13 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ConverterCallback.TimeUnitsPicker(this.viewModel, c, changed13);
                return Unit.INSTANCE;
        }
    }
}
