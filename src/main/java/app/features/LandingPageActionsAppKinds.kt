package app.features

import analytics.Analytics
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.scope.AppScope as CoinAction
import app.context.AppContextHolder
import helpers.Helpers
import app.landing3.LandingPageUtils
import app.links.AppUtils
import app.navigation.NavigationEvent
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver
import org.syretec.galvebex.R
import app.focus.session.SessionPageUtils
import settings.RestoreStreakTask

/**
 * The kinds 1 (the device-admin request), 2 (opening a post's comments: app.community.post's
 * openPostDetails builds it) and 3 (the settings page's streak restore) of LandingPageActions. Kind 0
 * (stopping the focus session) stays in LandingPageActions.
 */
class LandingPageActionsAppKinds : LandingPageActions {
    constructor(first: Any?, second: Any?, third: Any?, action: Int) : super(first, second, third, action)

    /**
     * Arguments are reordered: settings view model goes to first, coin count to second, landing
     * view model to third. Action 3 falls through to the else branch.
     */
    constructor(
        landingPageViewModel: LandingPageViewModel,
        settingsPageViewModel: SettingsPageViewModel,
        coinCount: g1.t2<*>
    ) : super(settingsPageViewModel, coinCount, landingPageViewModel, 3)

    override fun invoke() {
        if (action == 0) return super.invoke()
        when (action) {
            1 -> {
                val launcher = first as d.h_2
                // Asks the user to activate the app as a device administrator
                val intent = Intent("android.app.action.ADD_DEVICE_ADMIN")
                intent.putExtra(
                    "android.app.extra.DEVICE_ADMIN",
                    ComponentName(third as Context, MyDeviceAdminReceiver::class.java)
                )
                val explanation = AppContextHolder.appContext().resources
                    .getString(R.string.blocker_permission_description)
                intent.putExtra("android.app.extra.ADD_EXPLANATION", explanation)
                // The launcher gets the intent only after both extras are attached. The boolean
                // state in second is reset to false after launch.
                launcher.launch(intent)
                (second as g1.a1_2).value = false
            }

            2 -> {
                val post = first as Post?
                val currentPostId = post?.postId
                // A null post, or a null or empty id, skips both the analytics event and opening
                // comments.
                if (!currentPostId.isNullOrEmpty()) {
                    Analytics.logEvent("community", "CommunityCommonComp", "comments_post")
                    val context = second as Context
                    Helpers.openComments(context, post?.postId ?: "", third as d.h_2)
                }
            }

            else -> {
                Analytics.logEvent("settingsPage", "SettingPageComp", "restore_streak")
                // 50 coins is the threshold. A count of 49 goes to coin history, 50 or more
                // restores the streak directly. The state must hold a Number.
                if (((second as g1.t2<*>).value as Number).toInt() < 50) {
                    // Not enough coins: open the coin history for the streak restore
                    AppUtils.coinAction = CoinAction.RESTORE_STREAK
                    // Action and pending flag are set before navigating, so both are in place when
                    // the coin history item is requested.
                    AppUtils.coinActionPending = true
                    (third as LandingPageViewModel).onNavItemClicked(NavigationEvent.COIN_HISTORY)
                } else {
                    val viewModel = first as SettingsPageViewModel
                    di.f0_2.u(viewModel.coroutineScope, ki.e_2.c, null, RestoreStreakTask(viewModel, null, 2), 2)
                }
            }
        }
    }
}
