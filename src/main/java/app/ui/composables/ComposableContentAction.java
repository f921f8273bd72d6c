package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.support.v4.media.session.ConverterCallback;

import helpers.AppHelpers;
import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.data.DataConverter;
import app.ui.LandingPageUiKt;
import app.ui.LandingPageUi;
import compose.ComposeUtils;
import friends.FriendsUi;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

import settings.SettingsUi;

// Recomposition lambda: re-invokes the composable selected by kind with the landing page view model.
public final class ComposableContentAction implements Function2 {
    public final int kind;
    public final LandingPageViewModel viewModel;
    /**
     * Forwarded through changedFlags with the low bit set, e.g. 0x4 becomes 0x5 before the call.
     */
    public final int flags;

    public ComposableContentAction(final int flags, final int kind, final LandingPageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        Composer c = (Composer)o0;
        ((Integer)o1).intValue();
        // Each kind re-invokes exactly one composable with the same view model and context. Any
        // kind above 11, and any negative kind, falls to TimeUnitsPicker.
        switch (this.kind) {
            case 0:
                final int changed = ComposableFunctions.changedFlags(this.flags | 0x1);
                LandingPageUi.landingPageContent(this.viewModel, c, changed);
                return Unit.INSTANCE;
            case 1:
                final int changed2 = ComposableFunctions.changedFlags(this.flags | 0x1);
                DataConverter.LandingSection(this.viewModel, c, changed2);
                return Unit.INSTANCE;
            case 2:
                final int changed3 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ConverterCallback.NewFeatureBanner(this.viewModel, c, changed3);
                return Unit.INSTANCE;
            case 3:
                final int changed4 = ComposableFunctions.changedFlags(this.flags | 0x1);
                AppHelpers.LandingPageContent(this.viewModel, c, changed4);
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
            case 7:
                final int changed8 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ComposeUtils.ActivityBoundRoute(this.viewModel, c, changed8);
                return Unit.INSTANCE;
            case 8:
                final int changed9 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ComposeUtils.CommunityRoute(this.viewModel, c, changed9);
                return Unit.INSTANCE;
            case 9:
                final int changed10 = ComposableFunctions.changedFlags(this.flags | 0x1);
                DataConverter.LandingPanel(this.viewModel, c, changed10);
                return Unit.INSTANCE;
            case 10:
                final int changed11 = ComposableFunctions.changedFlags(this.flags | 0x1);
                FriendsUi.AddFriendsButton(this.viewModel, c, changed11);
                return Unit.INSTANCE;
            case 11:
                final int changed12 = ComposableFunctions.changedFlags(this.flags | 0x1);
                SettingsUi.SettingsPageContent(this.viewModel, c, changed12);
                return Unit.INSTANCE;
            // Default branch, so it is not limited to kind 12.
            default:
                final int changed13 = ComposableFunctions.changedFlags(this.flags | 0x1);
                ConverterCallback.TimeUnitsPicker(this.viewModel, c, changed13);
                return Unit.INSTANCE;
        }
    }
}
