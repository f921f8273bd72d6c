/*
 * Compose content lambda for the landing page that either skips or emits two calls in fixed order:
 * x0.t2.a with a FocusSessionPageContent lambda built from nearly every captured value, then
 * w.a0_2.a driven by the running-session flag with a ScreenContentLambda. Both lambdas are wrapped
 * by o1.d_2.d under their own constant key before being passed on.
 */
package app.landing4

import android.app.Activity
import androidx.compose.foundation.layout.b_2
import app.compose.content.ScreenContentLambda
import g1.a1_2
import g1.n_2
import g1.s_2
import g1.t2
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import x.d0_2

/**
 * Holds the page's inputs so invoke can hand them on at each recomposition; the scope argument of
 * invoke is never read.
 */
class LandingPageContent(
    labelState: a1_2,
    @JvmField val activity: Activity,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    titleState: a1_2,
    subtitleState: a1_2,
    ctaState: a1_2,
    timerState: a1_2,
    sessionFeedParams: d0_2,
    @JvmField val durationMillis: Long,
    progressState: a1_2,
    @JvmField val iconContent: a1_2,
    @JvmField val labelContent: a1_2,
    sessionStateSlot: a1_2,
    sessionState: a1_2,
    @JvmField val focusSessionViewModel: FocusSessionViewModel,
    @JvmField val shareSlot: a1_2,
    @JvmField val keyword: String,
    @JvmField val startSlot: a1_2,
    @JvmField val endSlot: a1_2,
    @JvmField val cancelSlot: a1_2,
    @JvmField val resumeSlot: a1_2,
    @JvmField val pauseSlot: a1_2,
    isSessionRunningState: a1_2
) : Function3<b_2, n_2, Int, Unit> {
    /**
     * The ten state parameters, nine a1_2 plus sessionFeedParams as d0_2, are kept only as t2<*>,
     * so invoke sees them through that type alone.
     */
    @JvmField val labelState: t2<*> = labelState
    @JvmField val titleState: t2<*> = titleState
    @JvmField val subtitleState: t2<*> = subtitleState
    @JvmField val ctaState: t2<*> = ctaState
    @JvmField val timerState: t2<*> = timerState
    @JvmField val sessionFeedParams: t2<*> = sessionFeedParams
    @JvmField val progressState: t2<*> = progressState
    @JvmField val sessionStateSlot: t2<*> = sessionStateSlot
    @JvmField val sessionState: t2<*> = sessionState
    @JvmField val isSessionRunningState: t2<*> = isSessionRunningState

    /**
     * Worked mask: changed 16 (0x10) gives an and-result of 16, so a skipping composer jumps to
     * the group end; changed 17 or 0 gives 17 or 0 and always renders.
     */
    override fun invoke(scope: b_2, composer: n_2, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
            (composer as s_2).skipToGroupEnd()
        } else {
            // Arguments to FocusSessionPageContent are positional, and their order differs from
            // this constructor's, so it must stay matched to that class's parameter list.
            x0.t2.a(
                null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, z1.t_2.i, 0L,
                o1.d_2.d(
                    -1556853249,
                    FocusSessionPageContent(
                        durationMillis,
                        activity,
                        iconContent,
                        labelContent,
                        shareSlot,
                        startSlot,
                        endSlot,
                        cancelSlot,
                        resumeSlot,
                        pauseSlot,
                        labelState,
                        titleState,
                        subtitleState,
                        ctaState,
                        timerState,
                        sessionFeedParams,
                        progressState,
                        sessionStateSlot,
                        sessionState,
                        keyword,
                        focusSessionViewModel,
                        landingPageViewModel
                    ),
                    composer
                ),
                composer, 0, 12779520, 98303
            )
            // Runs after the first call within the same invocation; the Boolean cast throws if
            // isSessionRunningState holds null or another type, and ScreenContentLambda receives
            // only the view model, keyword, ctaState and 20.
            w.a0_2.a(
                isSessionRunningState.value as Boolean,
                null,
                null,
                "",
                o1.d_2.d(
                    -1195260194,
                    ScreenContentLambda(
                        landingPageViewModel,
                        keyword,
                        ctaState,
                        20
                    ),
                    composer
                ),
                composer,
                27648,
                6
            )
        }
    }
}
