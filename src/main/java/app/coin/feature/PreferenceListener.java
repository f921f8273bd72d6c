/*
 * Routes shared-preference change callbacks to one of several screen view models, or to a
 * preference cache, chosen by the integer kind given at construction. onSharedPreferenceChanged
 * casts the stored target to the type that kind implies. For each key it recognises, it then
 * triggers reloads, state updates or IO-dispatcher coroutines on that target. Unknown keys and
 * null keys are ignored, except for kind 3, which reinitialises the cache on every change whatever
 * the key. Each branch requires the target's runtime type to match its kind, or the cast throws
 * ClassCastException.
 */
package app.coin.feature;

import android.content.SharedPreferences;
import viewmodel.BaseViewModel;

import app.callbacks.CommunityAction;
import app.callbacks.FlagStateUpdate;
import app.coroutines.StateUpdater;
import app.kotlin.coroutines.CoroutineLauncher;
import app.landing2.LandingDataLoader;
import app.landing2.StateLambda;
import app.ui4.MultiActionLambda;

import cache.PrefsCache;

import app.actions.MultiTaskCoroutine;

import coroutines.DispatcherHolder;

import java.util.Set;

import json.JsonUtils;

import kotlin.text.i_2;

import app.logging.Logger2;

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs;
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel;
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel;
import org.syretec.galvebex.features.landingPage.LandingPageViewModel;
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel;
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel;
import org.syretec.galvebex.features.splashScreen.data.UserProfileData;
import org.syretec.galvebex.features.splashScreen.data.UserProfileUser;

import kotlin.ResultKt;

import app.focus.session.SessionPageUtils;

import time.Clock;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Selects the branch: 0 coin feature, 1 landing page, 2 settings, 3 preference cache, 4
     * onboarding flow, and any other value the focus session view model.
     */
    public final int kind;
    /**
     * Receiver of the change notifications; its class must be the one that kind casts it to.
     */
    public final Object target;

    public PreferenceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each key-driven branch returns at once on a null key, so only kind 3 acts when no key is
     * supplied.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String str) {
        switch (this.kind) {
            case 0:
                CoinFeatureViewModel coinFeatureViewModel = (CoinFeatureViewModel) this.target;
                if (str != null) {
                    // Matches on the key's hashCode first and then confirms with equals, so an
                    // unrelated key with the same hash returns without acting.
                    switch (str.hashCode()) {
                        case 104882616:
                            if (!str.equals("user_profile_storage_data")) {
                                return;
                            }
                            // Profile data changes recompute the user's coins, while coin-list
                            // changes refresh the blocking-complete coins instead.
                            coinFeatureViewModel.updateUserCoins();
                            return;
                        case 251372112:
                            if (!str.equals("blocking_complete_coin_list")) {
                                return;
                            }
                            coinFeatureViewModel.updateBlockingCompleteCoins();
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                LandingPageViewModel landingPageViewModel = (LandingPageViewModel) this.target;
                if (str != null) {
                    switch (str.hashCode()) {
                        case -1872769406:
                            // Refreshes only when the stored flag now reads true; setting it back
                            // to false triggers nothing.
                            if (!str.equals("is_need_to_share_last_completed_focus_session") || !GalvebexSharedPrefs.INSTANCE.getIS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION()) {
                                return;
                            }
                            landingPageViewModel.refreshData();
                            return;
                        case -1678994908:
                            if (!str.equals("is_need_to_show_invite_popup_from_action_count") || !GalvebexSharedPrefs.INSTANCE.getIS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT()) {
                                return;
                            }
                            // Logs with an empty argument array before the refresh.
                            Logger2.log(new Object[0]);
                            landingPageViewModel.refreshData();
                            return;
                        case -1456177483:
                            // A stored count of zero is skipped, so only nonzero writes cause a
                            // refresh.
                            if (!str.equals("force_custom_rating_show_count") || GalvebexSharedPrefs.INSTANCE.getFORCE_CUSTOM_RATING_SHOW_COUNT() == 0) {
                                return;
                            }
                            landingPageViewModel.refreshData();
                            return;
                        case -1274202361:
                            if (!str.equals("user_added_keyword_list")) {
                                return;
                            }
                            // Reloads on the IO dispatcher within the view model's scope; the
                            // keyword and website keys differ only in the final LandingDataLoader
                            // argument (0 here, 1 below).
                            CoroutineLauncher.launch(landingPageViewModel.scope, DispatcherHolder.io, null, new LandingDataLoader(landingPageViewModel, null, 0), 2);
                            return;
                        case -1208253271:
                            if (!str.equals("pin_selected_for_strict_mode")) {
                                return;
                            }
                            // Breaks out of the switch to the shared StateLambda(3) update after
                            // it, the same path buddy_option_selected takes.
                            break;
                        case -923774059:
                            if (!str.equals("user_added_website_list")) {
                                return;
                            }
                            CoroutineLauncher.launch(landingPageViewModel.scope, DispatcherHolder.io, null, new LandingDataLoader(landingPageViewModel, null, 1), 2);
                            return;
                        case -216894908:
                            if (!str.equals("time_remaining_for_free_trail")) {
                                return;
                            }
                            landingPageViewModel.sendInitialAction();
                            return;
                        case 104882616:
                            if (!str.equals("user_profile_storage_data")) {
                                return;
                            }
                            // Coins are reloaded first, then the free-trial expiry is read from
                            // the stored profile JSON.
                            landingPageViewModel.loadCoins();
                            UserProfileData userProfileData = (UserProfileData) JsonUtils.fromJson(UserProfileData.class, GalvebexSharedPrefs.INSTANCE.getUSER_PROFILE_STORAGE_DATA());
                            UserProfileUser user;
                            Long freeTrialExpiry;
                            long expiry;
                            // If the parsed profile, its user or the expiry is null, the current
                            // time is used as the expiry instead.
                            if (userProfileData != null && (user = userProfileData.getUser()) != null
                                    && (freeTrialExpiry = user.getFreeTrialExpiry()) != null) {
                                expiry = freeTrialExpiry;
                            } else {
                                expiry = new Clock().getMillis();
                            }
                            Clock clock = new Clock(expiry);
                            // The delta comes from shifting the expiry clock against a fresh
                            // current-time reading and is handed to the state through
                            // StateUpdater.
                            final long delta = clock.shift(-1, new Clock().getMillis()).getMillis();
                            landingPageViewModel.updateState(new StateUpdater(delta, 2));
                            return;
                        case 176259513:
                            if (!str.equals("premium_sub_status")) {
                                return;
                            }
                            // A failure in the update is handed to ResultKt.createFailure and never
                            // rethrown out of the listener.
                            try {
                                landingPageViewModel.updateState(new CommunityAction(29));
                                return;
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                                return;
                            }
                        case 251372112:
                            if (!str.equals("blocking_complete_coin_list")) {
                                return;
                            }
                            landingPageViewModel.refreshData();
                            return;
                        case 1134575436:
                            if (!str.equals("quick_session_end_time")) {
                                return;
                            }
                            try {
                                // The quick-session flag is written to state before the session
                                // timer starts. Any throwable from the check, the update or the
                                // timer is passed to ResultKt.createFailure and swallowed.
                                final boolean checkQuickSessionStatus = SessionPageUtils.INSTANCE.checkQuickSessionStatus(2);
                                landingPageViewModel.updateState(new FlagStateUpdate(checkQuickSessionStatus, 13));
                                landingPageViewModel.startSessionTimer();
                                return;
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                                return;
                            }
                        case 1927537208:
                            if (!str.equals("new_install_app_package_list")) {
                                return;
                            }
                            // The new-install package set is read here on the callback thread and
                            // handed, with the view model, to a coroutine launched on the IO
                            // dispatcher.
                            final Set<String> new_install_APP_PACKAGE_LIST = GalvebexSharedPrefs.INSTANCE.getNEW_INSTALL_APP_PACKAGE_LIST();
                            CoroutineLauncher.launch(landingPageViewModel.scope, DispatcherHolder.io, null, new MultiTaskCoroutine(new_install_APP_PACKAGE_LIST, landingPageViewModel, null, 3), 2);
                            return;
                        case 1934381945:
                            if (!str.equals("is_deduction_for_app_unused")) {
                                return;
                            }
                            // Reacts to the unused-app deduction key with a StateLambda(2) update,
                            // unlike the StateLambda(3) shared below.
                            landingPageViewModel.updateState(new StateLambda(2));
                            return;
                        case 2047151020:
                            if (!str.equals("buddy_option_selected")) {
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                    // Reached only by break from the strict-mode PIN and buddy-option keys; every
                    // other case returns earlier.
                    landingPageViewModel.updateState(new StateLambda(3));
                    return;
                }
                return;
            case 2:
                SettingsPageViewModel settingsPageViewModel = (SettingsPageViewModel) this.target;
                if (str != null) {
                    switch (str.hashCode()) {
                        case 104882616:
                            if (!str.equals("user_profile_storage_data")) {
                                return;
                            }
                            // A profile change reloads user progress, then stats, in that order.
                            settingsPageViewModel.loadUserProgress();
                            settingsPageViewModel.loadStats();
                            return;
                        case 2047151020:
                            if (!str.equals("buddy_option_selected")) {
                                return;
                            }
                            // The buddy option change is applied through the static
                            // BaseViewModel.updateState with an i_2 built from the settings view
                            // model.
                            BaseViewModel.updateState(settingsPageViewModel, new i_2(settingsPageViewModel, 8));
                            return;
                        case 2137443907:
                            if (!str.equals("onboard_flow_data")) {
                                return;
                            }
                            // Onboarding data changes reload the settings copy of the onboarding
                            // flow.
                            settingsPageViewModel.loadOnBoardingFlow();
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                PrefsCache prefsCache = (PrefsCache) this.target;
                // Ignores the key entirely: each change reruns init and clears the static pending
                // flag while holding the class-wide LOCK, so code synchronised on LOCK sees both
                // steps together.
                synchronized (PrefsCache.LOCK) {
                    prefsCache.init();
                    PrefsCache.pending = false;
                }
                return;
            case 4:
                OnBoardingFlowPageViewModel onBoardingFlowPageViewModel = (OnBoardingFlowPageViewModel) this.target;
                if (str != null) {
                    int hashCode = str.hashCode();
                    // Tests the two onboarding keys with a hash if-chain. Both actions swallow any
                    // throwable through ResultKt.createFailure, so a failed reload never escapes
                    // the listener.
                    if (hashCode != -1781564643) {
                        if (hashCode == 2137443907 && str.equals("onboard_flow_data")) {
                            try {
                                onBoardingFlowPageViewModel.loadOnBoardingFlowData();
                                return;
                            } catch (Throwable th3) {
                                ResultKt.createFailure(th3);
                                return;
                            }
                        }
                        return;
                    } else if (str.equals("is_permission_page_visible")) {
                        try {
                            BaseViewModel.updateState(onBoardingFlowPageViewModel, new MultiActionLambda(7));
                            return;
                        } catch (Throwable th4) {
                            ResultKt.createFailure(th4);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Any kind outside 0 to 4 lands here. The string switch matches keys by equality,
                // and unlisted keys are ignored.
                FocusSessionViewModel focusSessionViewModel = (FocusSessionViewModel) this.target;
                if (str != null) {
                    switch (str) {
                        case "active_widgets":
                            focusSessionViewModel.updateWidgetState();
                            return;
                        case "focus_group_session_data":
                            focusSessionViewModel.initGroupSessionData();
                            return;
                        case "last_completed_focus_session_data":
                            focusSessionViewModel.refreshStats();
                            return;
                        case "longest_completed_focus_session_data":
                            focusSessionViewModel.refreshWidgets();
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
