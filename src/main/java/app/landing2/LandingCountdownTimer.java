/*
 * A CountDownTimer that ticks once per second and, depending on mode, pushes the remaining time
 * into a view model or an overlay text view. Mode 0 dispatches updates to a landing page view
 * model and, on finish, cancels and clears its session timer. Mode 1 writes the formatted time
 * into BlockWindowOverlay.countdownText for six seconds, then shows a close label and attaches a
 * click listener. Other modes drive a premium page view model.
 */
package app.landing2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.block.emergency.BlockWindowOverlay;
import app.callbacks.FlagStateUpdate;
import app.coroutines.StateUpdater;
import app.links.TimeFormatKt;
import app.logging.Logger2;
import app.resources.StringResources;
import app.ui4.MultiActionLambda;
import app.focus.session.SessionPageUtils;
import viewmodel.BaseViewModel;
import app.widget.FloatingWindowClickListener;

import kotlin.ResultKt;

import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel;

public final class LandingCountdownTimer extends CountDownTimer {
    public final int mode;
    /**
     * Holds a view model for modes 0 and 2, or a Context for mode 1; the casts in onTick and
     * onFinish depend on this.
     */
    public final Object target;

    /**
     * The view model must be a LandingPageViewModel for mode 0 or a PremiumPageViewModel for other
     * modes. Mode 1 belongs to the Context constructor, since its onFinish casts target to
     * Context.
     */
    public LandingCountdownTimer(long millisInFuture, BaseViewModel viewModel, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.target = viewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (mode) {
            case 0:
                try {
                    BaseViewModel viewModel = (LandingPageViewModel) target;
                    // j is the remaining time in milliseconds; StateUpdater receives it with 3
                    // here and with 7 for the premium page.
                    StateUpdater update = new StateUpdater(j, 3);
                    viewModel.dispatch(update);
                } catch (Exception e) {
                    Logger2.log();
                }
                return;
            case 1: {
                long millisPerSecond = 1000;
                try {
                    // Example: j = 45000 gives 45 seconds, which is under 60, so format 1 is used;
                    // j = 90000 gives 90 seconds, so format 11 is used.
                    int format = j / millisPerSecond < 60L ? 1 : 11;
                    String text = TimeFormatKt.formatDuration(format, j);
                    TextView countdownText = BlockWindowOverlay.countdownText;
                    // The overlay text view is static and may be null, in which case the update is
                    // skipped.
                    if (countdownText != null) {
                        countdownText.setText(text);
                    }
                } catch (Exception e) {
                    Logger2.log();
                }
                return;
            }
            default:
                try {
                    BaseViewModel viewModel = (PremiumPageViewModel) target;
                    StateUpdater update = new StateUpdater(j, 7);
                    viewModel.dispatch(update);
                } catch (Exception e) {
                    Logger2.log();
                }
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (mode) {
            case 0: {
                LandingPageViewModel viewModel = (LandingPageViewModel) target;
                // Failures are caught and discarded
                try {
                    boolean enabled = SessionPageUtils.INSTANCE.checkQuickSessionStatus(1);
                    viewModel.dispatch(new FlagStateUpdate(enabled, 11));
                    // The finished timer is cancelled and then cleared from the view model, so no
                    // stale timer stays stored.
                    CountDownTimer timer = viewModel.getSessionTimer();
                    if (timer != null) {
                        timer.cancel();
                        viewModel.setSessionTimer(null);
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return;
            }
            case 1: {
                Context context = (Context) target;
                TextView countdownText = BlockWindowOverlay.countdownText;
                if (countdownText != null) {
                    countdownText.setText(context.getString(StringResources.close));
                }
                // After its label is set, the same static view gets a FloatingWindowClickListener
                // with 1.
                View view = BlockWindowOverlay.countdownText;
                if (view != null) {
                    view.setOnClickListener(new FloatingWindowClickListener(1));
                }
                return;
            }
            default:
                try {
                    BaseViewModel viewModel = (PremiumPageViewModel) target;
                    MultiActionLambda update = new MultiActionLambda(20);
                    viewModel.dispatch(update);
                } catch (Exception e) {
                    Logger2.log();
                }
                return;
        }
    }

    public LandingCountdownTimer(Context context) {
        // Runs for 6000 ms with a tick about every 1000 ms before onFinish.
        super(6000L, 1000L);
        this.mode = 1;
        this.target = context;
    }
}
