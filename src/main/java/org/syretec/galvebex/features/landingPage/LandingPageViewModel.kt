package org.syretec.galvebex.features.landingPage

import android.content.SharedPreferences
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.context.AppContextHolder
import app.ui.components2.getCurrentUser
import app.usage.monitor.AppBlockUtils
import bp.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing2.EmptyPagesHolder
import app.landing2.LandingCountdownTimer
import app.landing2.LandingPageState
import app.navigation.Destination
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import scopes.ScopeFactory
import session.QuickSessionUtils
import t8.f0_2
import t8.t_2
import t8.u_2
import time.Clock
import app.links.AppUtils

class LandingPageViewModel(
    initialState: LandingPageState,
    val landingPageRepository: EmptyPagesHolder,
    val apiWithParamsCalls: ApiService
) : t_2<LandingPageState>(initialState) {

    val scope = ScopeFactory.create()
    var sessionTimer: LandingCountdownTimer? = null
    /**
     * Kept in a field because SharedPreferences holds listeners weakly. A listener held only
     * locally could be collected and stop firing.
     */
    val prefsListener: SharedPreferences.OnSharedPreferenceChangeListener?

    init {
        suspend { landingPageRepository.getLandingData() }.a(Dispatchers.IO) {
            copy(landingData = it)
        }

        // userId is set only when a user is signed in; otherwise the initial state's value stays.
        getCurrentUser()?.uid?.let { uid ->
            b.launch(Dispatchers.IO) {
                c { copy(userId = uid) }
            }
        }

        startSessionTimer()
        sendInitialAction()

        ///start  App block Services
        AppBlockUtils.openForegroundTrigger(AppContextHolder.appContext())

        // The VPN trigger opens only while adult-site blocking is switched on.
        if (GalvebexSharedPrefs.BLOCK_ADULT_WEBSITE_STATUS) {
            VpnServiceTriggerActivity.openViaTrigger(AppContextHolder.appContext())
        }

        //check session status
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            val quickSessionStatus = QuickSessionUtils.checkQuickSessionStatus(2)
            c { copy(isQuickSessionActive = quickSessionStatus) }
            startSessionTimer()
        }

        // Registered before the first check below, so a change made during init is not missed.
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener!!)
        // A failing first status check is dropped so the rest of init still runs.
        runCatching {
            val quickSessionStatus = QuickSessionUtils.checkQuickSessionStatus(2)
            c { copy(isQuickSessionActive = quickSessionStatus) }
            startSessionTimer()
        }

        // fetch User detail
        syncUserInfo()
        // load initial coin
        loadCoins()

        // Cleared right after the background syncs are launched, without waiting for them.
        c { copy(isLoading = false) }

        b.launch(Dispatchers.IO) {
            landingPageRepository.syncUserData()
        }

        //sync user Installed Apps
        val newInstallAppPackageList = GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST
        b.launch(Dispatchers.IO) {
            landingPageRepository.syncInstalledApps(newInstallAppPackageList)
        }

        b.launch(Dispatchers.IO) {
            AppUtils.enqueueRecoveryWork()
        }

        b.launch(Dispatchers.IO) {
            refreshData()
        }

        b.launch(Dispatchers.IO) {
            landingPageRepository.loadUserData()
        }

    }

    /**
     * Cancels the timer and unregisters the listener added in init. Otherwise both keep acting on
     * this instance.
     */
    override fun b() {
        super.b()
        sessionTimer?.cancel()
        sessionTimer = null
        prefsListener?.let { listener ->
            GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        // Failures in this and the setters below are swallowed and leave state unchanged.
        runCatching {
            c { copy(isTrackingEnabled = isTrackingEnabled) }
        }
    }


    fun setDarkModeEnabled(isDarkModeEnabled: Boolean) {
        runCatching {
            c { copy(isDarkModeEnabled = isDarkModeEnabled) }
        }
    }

    fun setLocationEnabled(isLocationEnabled: Boolean) {
        runCatching {
            c { copy(isLocationEnabled = isLocationEnabled) }
        }
    }


    fun setPremiumEnabled(isPremiumEnabled: Boolean) {
        runCatching {
            c { copy(isPremiumEnabled = isPremiumEnabled) }
        }
    }

    fun setAdBlockEnabled(isAdBlockEnabled: Boolean) {
        runCatching {
            c { copy(isAdBlockEnabled = isAdBlockEnabled) }
        }
    }

    fun setNotificationsEnabled(isNotificationEnabled: Boolean) {
        runCatching {
            c { copy(isNotificationEnabled = isNotificationEnabled) }
        }
    }

    fun setVpnEnabled(isVpnEnabled: Boolean) {
        runCatching {
            c { copy(isVpnEnabled = isVpnEnabled) }
        }
    }

    fun sendInitialAction() {
        runCatching {
            c { copy(isInitialActionSent = true) }
        }
    }

    fun onDrawerItemSelected(selectedNavItem: Destination) {
        runCatching {
            c { copy(selectedDrawerItem = selectedNavItem) }
        }
    }

    fun onNavItemClicked(selectedNavItem: NavigationEvent) {
        runCatching {
            c { copy(clickedNavItem = selectedNavItem) }
        }
    }

    fun onNavItemSelected(selectedNavItem: NavigationEvent) {
        runCatching {
            c { copy(selectedNavItem = selectedNavItem) }
        }
    }

    fun loadCoins() {
        runCatching {
            val userData = AppUtils.fromJson(
                UserProfileData::class.java,
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            )
            // A missing user or coin count shows 0.
            val coins = userData?.user?.coins ?: 0
            c { copy(coins = coins) }
        }
    }

    fun syncUserInfo() {
        getCurrentUser()?.uid?.let { uid ->
            if (uid.isNotEmpty()) {
                b.launch(Dispatchers.IO) { landingPageRepository.fetchUserDetails() }
            }
        }
    }

    fun refreshData() {
        b.launch(Dispatchers.IO) {
            landingPageRepository.refreshData()
        }
    }

    fun startFlaggedFlow(flag: Boolean) {
        b.launch {
            // A false flag does nothing; isFlagged is never reset here.
            if (flag) {
                c { copy(isFlagged = true) }
            }
        }
    }

    fun startSessionTimer() {
        // Called from init and the listener, so the old timer is cancelled first to keep a single
        // countdown.
        sessionTimer?.let { timer ->
            timer.cancel()
            sessionTimer = null
        }

        // Zero or negative once the end time has passed; passed on unchanged. For example, an end
        // time of 1_000_000 and a now of 940_000 leave 60_000 ms.
        val remainingMillis = GalvebexSharedPrefs.QUICK_SESSION_END_TIME - Clock().now

        b_2.a.b("Remaining : $remainingMillis")

        sessionTimer = LandingCountdownTimer(
            millisInFuture = remainingMillis,
            viewModel = this
        )
        sessionTimer?.start()
    }

    companion object :
        u_2<LandingPageViewModel, LandingPageState> {

        override fun create(
            viewModelContext: f0_2,
            state: LandingPageState
        ): LandingPageViewModel {
            // Each view model gets its own EmptyPagesHolder.
            val repository = EmptyPagesHolder()
            val apiCalls = ApiHolder.api
            return LandingPageViewModel(state, repository, apiCalls)
        }
    }

}
