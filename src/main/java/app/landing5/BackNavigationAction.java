/*
 * A no-argument callback with two jobs, chosen by variant. Variants 0 and 1 take a landing-page
 * view model and a focus-session view model. They end the flagged flow only when flagged, reset
 * the block setup step to NONE, and mark the session as not running. Variant 0 also logs an
 * analytics event first. The second constructor fixes the variant at 2 and holds an OkHttp HTTP/2
 * reader and its Settings.
 */
package app.landing5;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import analytics.Analytics;
import app.focus.BlockSetupStep;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;

/**
 * Variants 0 and 1 leave the block-apps setup; any other variant forwards to the HTTP/2 reader.
 */
public final class BackNavigationAction implements kotlin.jvm.functions.Function0 {

    /**
     * Holds a FocusSessionViewModel for variants 0 and 1 and a Settings for variant 2; each case
     * casts it back, so the constructor and the variant must match.
     */
    public final Object viewModel;

    public final int variant;
    /**
     * Holds a LandingPageViewModel for variants 0 and 1 and a ReaderRunnable for variant 2.
     */
    public final Object target;
    public final boolean isFlagged;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                LandingPageViewModel landingPageViewModel =
                    (LandingPageViewModel) target;
                FocusSessionViewModel focusSessionViewModel =
                    (FocusSessionViewModel) viewModel;

                // Track the back click
                Analytics.logEvent("sessionPage", "BlockAppsPage", "back");

                // The landing flow is told false only when flagged; otherwise it is left alone.
                if (isFlagged) {
                    landingPageViewModel.startFlaggedFlow(false);
                }
                // The setup step is reset before the running flag is cleared; variant 1 repeats
                // these steps without the analytics event.
                focusSessionViewModel.onValueChanged(BlockSetupStep.NONE);
                focusSessionViewModel.setSessionRunning(false);

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LandingPageViewModel landingPageViewModel =
                    (LandingPageViewModel) target;
                FocusSessionViewModel focusSessionViewModel =
                    (FocusSessionViewModel) viewModel;

                if (isFlagged) {
                    landingPageViewModel.startFlaggedFlow(false);
                }
                focusSessionViewModel.onValueChanged(BlockSetupStep.NONE);
                focusSessionViewModel.setSessionRunning(false);

                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The first constructor must be given 0 or 1, since any other value lands here and
                // these casts throw ClassCastException.
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) target;
                Settings settings = (Settings) viewModel;

                // isFlagged is passed straight through as the first argument.
                readerRunnable.applyAndAckSettings(isFlagged, settings);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public BackNavigationAction(boolean isFlagged, LandingPageViewModel landingPageViewModel,
                                FocusSessionViewModel focusSessionViewModel, int variant) {
        this.variant = variant;
        this.isFlagged = isFlagged;
        this.target = landingPageViewModel;
        this.viewModel = focusSessionViewModel;
    }

    /**
     * Always produces variant 2, the HTTP/2 settings case.
     */
    public BackNavigationAction(Http2Connection.ReaderRunnable readerRunnable, boolean isFlagged,
                                Settings settings) {
        this.variant = 2;
        this.target = readerRunnable;
        this.isFlagged = isFlagged;
        this.viewModel = settings;
    }
}
