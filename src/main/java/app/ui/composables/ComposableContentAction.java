/*
 * Calls one of several composable functions for a landing page view model when Compose calls it
 * back with a Composer and an Integer. The constructor fixes kind, flags and view model. Each
 * invoke picks the composable by kind, sets the low bit of the stored flags, runs the result
 * through ComposableFunctions.changedFlags, and passes the view model, the Composer and those
 * flags on. Every handled kind returns Unit; any other kind throws IllegalStateException.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.support.v4.media.session.ConverterCallback;

import app.settings.SettingsPageKt;

import no.AppHelpers;
import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;
import app.ui.LandingPageUi;
import compose.ComposeUtils;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

// Recomposition lambda: re-invokes the composable selected by kind with the landing page view model.
public class ComposableContentAction implements Function2 {
    public final int kind;
    public final LandingPageViewModel viewModel;
    /**
     * Flag bits as given at construction. Invoke ORs in 0x1 before use, so the value handed on is
     * always odd: flags 6 becomes 7, and flags 7 stays 7.
     */
    public final int flags;

    /**
     * Flags comes before kind here, the reverse of the field order. Swapping the two ints still
     * compiles but selects a different composable.
     */
    public ComposableContentAction(final int flags, final int kind, final LandingPageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        Composer c = (Composer)o0;
        ((Integer)o1).intValue();
        // Kinds 0 and 3 take identical paths. Kinds 4, 5 and 6 reach three different functions
        // that all receive the same three arguments.
        switch (this.kind) {
            case 0:
                final int changed = ComposableFunctions.changedFlags(this.flags | 0x1);
                LandingPageUi.landingPageContent(this.viewModel, c, changed);
                return Unit.INSTANCE;
            case 3:
                final int changed4 = ComposableFunctions.changedFlags(this.flags | 0x1);
                LandingPageUi.landingPageContent(this.viewModel, c, changed4);
                return Unit.INSTANCE;
            case 4:
                final int changed5 = ComposableFunctions.changedFlags(this.flags | 0x1);
                LandingPageUiKt.CoinFeatureSection(this.viewModel, c, changed5);
                return Unit.INSTANCE;
            case 5:
                final int changed6 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ConverterCallback.CoinFeatureScreen(this.viewModel, c, changed6);
                return Unit.INSTANCE;
            case 6:
                final int changed7 = ComposableFunctions.changedFlags(this.flags | 0x1);
                AppUtilsKt.CoinFeatureScreen(this.viewModel, c, changed7);
                return Unit.INSTANCE;
            case 8:
                final int changed9 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ComposeUtils.CommunityRoute(this.viewModel, c, changed9);
                return Unit.INSTANCE;
            case 10:
                final int changed11 = ComposableFunctions.changedFlags(this.flags | 0x1);
                AppHelpers.AddFriendsButton(this.viewModel, c, changed11);
                return Unit.INSTANCE;
            case 11:
                final int changed12 = ComposableFunctions.changedFlags(this.flags | 0x1);
                SettingsPageKt.SettingsPage(this.viewModel, c, changed12);
                return Unit.INSTANCE;
            // (r33-c) kinds 1, 2, 7, 9 and the default branch stand, lines intact, in
            // ComposableContentActionWaitingKinds.
            default:
                // Any kind without a case, including negatives and values above 11, ends here
                // instead of returning Unit, so a wrong kind fails on its first invoke.
                throw new IllegalStateException("kind " + this.kind + " is drawn by ComposableContentActionWaitingKinds");
        }
    }
}
