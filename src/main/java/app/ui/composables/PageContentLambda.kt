package app.ui.composables

import androidx.compose.runtime.Composer
import app.actions.StrictModePage
import androidx.compose.runtime.MutableState
import app.community.post.LandingPageContent
import app.data.DataConverter
import app.detox.actions.ScheduleScreenContent
import app.features.AppDetoxPage
import app.navigation.Destination
import app.settings.ProfilePage
import app.ui.screens.runContent
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.google.android.play.core.review.ReviewManager
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import settingspage.SettingPageState

/**
 * The landing page switch (app.lambdas.ScreenContentLambda kind 5 cross-fades it on the selected
 * bottom-bar destination): the page of the destination, in the compiled (destination, composer,
 * changed) form: HOME the focus page (LandingPageContent), SCHEDULE the schedule page
 * (ScheduleScreenContent), APP_DETOX the app detox page (AppDetoxPage), STRICT_MODE the strict-mode
 * page (StrictModePage), PROFILE the profile page (ProfilePage, on the activity's settings view
 * model). The same class is the strict-mode list's lock-section item (kind 1, (item scope,
 * composer, changed)).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class PageContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    constructor(
        landingPageViewModel: LandingPageViewModel,
        focusSessionViewModel: FocusSessionViewModel,
        schedulePageViewModel: SchedulePageViewModel,
        appDetoxViewModel: AppDetoxViewModel,
        startSessionState: MutableState<*>,
        reviewManager: ReviewManager,
    ) : this(0, landingPageViewModel, focusSessionViewModel, schedulePageViewModel, appDetoxViewModel, startSessionState, reviewManager)

    /**
     * The strict-mode list's last item (LandingListContent): the lock section
     * (DataConverter.LandingContent) with the selected lock type, the view model, the option
     * waiting for confirmation, the strict-mode switch (a change needs confirmation while it is on),
     * the confirmation dialog's flag and the section's expanded flag.
     */
    constructor(
        lockType: MutableState<Any?>,
        viewModel: LandingPageViewModel,
        pendingOption: MutableState<Any?>,
        strictModeOn: MutableState<Any?>,
        showConfirmDialog: MutableState<Any?>,
        expanded: MutableState<Any?>,
    ) : this(1, lockType, viewModel, pendingOption, strictModeOn, showConfirmDialog, expanded)

    private val landingPageViewModel get() = first as LandingPageViewModel
    private val focusSessionViewModel get() = second as FocusSessionViewModel
    private val schedulePageViewModel get() = third as SchedulePageViewModel
    private val appDetoxViewModel get() = fourth as AppDetoxViewModel
    private val startSessionState get() = fifth as MutableState<*>
    private val reviewManager get() = sixth as ReviewManager

    override fun invoke(destination: Any?, composer: Any?, changed: Any?) {
        if (kind == 1) {
            DataConverter.LandingContent(
                first as MutableState<Any?>, second as LandingPageViewModel, third as MutableState<Any?>,
                fourth as MutableState<Any?>, fifth as MutableState<Any?>, sixth as MutableState<Any?>, composer as Composer, 0,
            )
            return
        }
        (composer as Composer).runContent {
            when (destination as Destination) {
                Destination.HOME -> LandingPageContent(landingPageViewModel, focusSessionViewModel)
                Destination.SCHEDULE -> ScheduleScreenContent(landingPageViewModel, appDetoxViewModel, schedulePageViewModel)
                Destination.STRICT_MODE -> StrictModePage(landingPageViewModel)
                Destination.PROFILE -> ProfilePage(mavericksActivityViewModel<SettingsPageViewModel, SettingPageState>())
                Destination.APP_DETOX -> { androidx.compose.runtime.LaunchedEffect(Unit) { WidgetActionCoroutine(17).invoke(this) }; AppDetoxPage(appDetoxViewModel, landingPageViewModel) }
                else -> {}
            }
        }
    }
}
