package org.syretec.galvebex.features.landingPage

import android.content.SharedPreferences
import analytics.Analytics
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.context.AppContextHolder
import app.ui.components2.getCurrentUser
import app.usage.monitor.AppBlockUtils
import bp.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing2.EmptyPagesHolder
import app.landing2.LandingCountdownTimer
import app.landing2.LandingDataLoader
import app.landing2.LandingPageState
import app.landing2.showPopupAction
import app.landing2.getLandingData
import app.landing2.fetchUserDetails
import app.landing2.syncUserData
import app.landing2.loadUserData
import app.landing2.syncInstalledApps
import app.coin.feature.PreferenceListener
import app.actions.MultiTaskCoroutine
import app.navigation.Destination
import app.navigation.NavigationEvent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import scopes.ScopeFactory
import app.focus.session.SessionPageUtils as QuickSessionUtils
import t8.f0_2
import t8.t_2
import t8.u_2
import time.Clock
import app.links.AppUtils
import app.links.enqueueRecoveryWork

class LandingPageViewModel(
    initialState: LandingPageState,
    val landingPageRepository: EmptyPagesHolder,
    val apiWithParamsCalls: ApiService
) : t_2<LandingPageState>(initialState) {
    /** Held across the paired state updates of a refresh (ViewModelSuspendLambda). */
    val mutex = kotlinx.coroutines.sync.Mutex()


    @JvmField
    val scope = ScopeFactory.create()
    var sessionTimer: LandingCountdownTimer? = null
    /**
     * Kept in a field because SharedPreferences holds listeners weakly. A listener held only
     * locally could be collected and stop firing.
     */
    val prefsListener: SharedPreferences.OnSharedPreferenceChangeListener?

    /** The listener for the keys the landing page shows (lists, coins, popups, quick session). */
    val landingPrefsListener = PreferenceListener(this, 1)

    init {
        suspend { landingPageRepository.getLandingData() }.a(Dispatchers.IO) {
            copy(navItemList = it)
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
            c { copy(isSessionRunning = quickSessionStatus) }
            startSessionTimer()
        }

        // Registered before the first check below, so a change made during init is not missed.
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener!!)
        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(landingPrefsListener)
        // That listener lists the user's websites and keywords only when they change: what an
        // earlier run stored is listed once here.
        b.launch(Dispatchers.IO, block = LandingDataLoader(this, null, 0) as suspend CoroutineScope.() -> Unit)
        b.launch(Dispatchers.IO, block = LandingDataLoader(this, null, 1) as suspend CoroutineScope.() -> Unit)
        // A failing first status check is dropped so the rest of init still runs.
        runCatching {
            val quickSessionStatus = QuickSessionUtils.checkQuickSessionStatus(2)
            c { copy(isSessionRunning = quickSessionStatus) }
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
            // The held-back new installs still there, listed once (the listener lists them on a change).
            (MultiTaskCoroutine(GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.toSet(), this@LandingPageViewModel, null, 3)
                as suspend CoroutineScope.() -> Unit)(this)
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
        GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(landingPrefsListener)
    }

    fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        // Failures in this and the setters below are swallowed and leave state unchanged.
        runCatching {
            c { copy(showFullScreenFindFriendPage = isTrackingEnabled) }
        }
    }


    fun setDarkModeEnabled(isDarkModeEnabled: Boolean) {
        runCatching {
            c { copy(showFullScreenNewInstallAppsPage = isDarkModeEnabled) }
        }
    }

    fun setLocationEnabled(isLocationEnabled: Boolean) {
        runCatching {
            c { copy(showFullScreenInvitePage = isLocationEnabled) }
        }
    }


    fun setPremiumEnabled(isPremiumEnabled: Boolean) {
        runCatching {
            c { copy(showFullScreenFriendZonePage = isPremiumEnabled) }
        }
    }

    fun setAdBlockEnabled(isAdBlockEnabled: Boolean) {
        runCatching {
            c { copy(showFullScreenDiscountPage = isAdBlockEnabled) }
        }
    }

    fun setNotificationsEnabled(isNotificationEnabled: Boolean) {
        runCatching {
            c { copy(isShowAppOpenPopup = isNotificationEnabled) }
        }
    }

    fun setVpnEnabled(isVpnEnabled: Boolean) {
        runCatching {
            c { copy(showFullScreenAccessibilityPermissionPage = isVpnEnabled) }
        }
    }

    fun sendInitialAction() {
        runCatching {
            c { copy(freeTrailTimerPrefTime = GalvebexSharedPrefs.TIME_REMAINING_FOR_FREE_TRAIL) }
        }
    }

    fun onDrawerItemSelected(selectedNavItem: Destination) {
        runCatching {
            c { copy(selectedNavItem = selectedNavItem) }
        }
    }

    fun onNavItemClicked(selectedNavItem: NavigationEvent) {
        runCatching {
            c { copy(selectedOuterItem = selectedNavItem) }
        }
    }

    fun onNavItemSelected(selectedNavItem: NavigationEvent) {
        runCatching {
            c { copy(selectedBottomSheetItem = selectedNavItem) }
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
            c { copy(totalCoins = coins) }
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
            showPopupAction()
        }
    }

    fun startFlaggedFlow(flag: Boolean) {
        b.launch {
            // Opens the bottom sheet on true and closes it on false (the back handlers pass false).
            c { copy(isBottomSheetOpen = flag) }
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
            remainingMillis,
            this, 0
        )
        sessionTimer?.start()
    }

    // The same actions under the names the landing page's pieces call them.

    /** The bottom bar's tap: opens [destination]. */
    fun onDestinationClicked(destination: Destination) = onDrawerItemSelected(destination)

    fun navigateTo(destination: Destination) = onDrawerItemSelected(destination)

    fun navigateTo(event: NavigationEvent) = onNavItemClicked(event)

    fun updateWidgetPopup(event: NavigationEvent) = onNavItemClicked(event)

    /** Opens the coin history page (the coin pill's tap). */
    fun openCoinHistory() = onNavItemClicked(NavigationEvent.COIN_HISTORY)

    /** The statistics icon's action (LandingPageAction kind 10): the stats page, or the permission page while permissions are missing. */
    fun onStatisticsClick() {
        app.ui.composables.LandingPageAction(this, 10).invoke()
    }

    /** Puts [event]'s page (set PIN, set password...) in the bottom sheet. */
    fun updateLockSetup(event: NavigationEvent) = onNavItemSelected(event)

    fun setLockSetupVisible(visible: Boolean) = startFlaggedFlow(visible)

    fun setFetching(visible: Boolean) = startFlaggedFlow(visible)

    fun setBottomSheetVisible(visible: Boolean) = startFlaggedFlow(visible)

    fun setSheetVisible(visible: Boolean) = startFlaggedFlow(visible)

    fun setInviteScreenVisible(visible: Boolean) = setLocationEnabled(visible)

    /** The referral page's back (its "Invite your friends" header, app.landing.LandingPageContent variant 1): ShareCloseAction's close. */
    fun onBackClick(state: androidx.compose.runtime.MutableIntState) =
        app.referral.ShareCloseAction(state as app.compose.runtime.RatingState, this, 0).invoke()

    /** Shows or hides the popup picked when the app opened (invite, rating, coin collect...). */
    fun setInvitePopupVisible(visible: Boolean) = setNotificationsEnabled(visible)

    fun changeRatingDialogVisibility() = setNotificationsEnabled(false)

    /** Shows or hides the rating popup (one of the app-open popups). */
    fun setRatingPopupVisible(visible: Boolean) = setNotificationsEnabled(visible)

    fun hideCoinFeature() = setNotificationsEnabled(false)

    /** The rating popup's "already rated": no rating popup again. */
    fun onAlreadyRatedClick() {
        GalvebexSharedPrefs.IS_REVIEW_GIVEN = true
        setNotificationsEnabled(false)
    }

    fun refreshTotalCoins() = loadCoins()

    /** The bottom bar's tap on [item]: opens its page; null (the upgrade banner) opens the premium page. */
    fun onNavItemSelected(item: org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel?) {
        val destination = item?.navIdentifier
        if (item == null) onNavItemClicked(NavigationEvent.PREMIUM_PAGE)
        else if (destination != null) onDrawerItemSelected(destination)
    }

    /** Shows or hides the rating popup (the app-open popup RATING_CUSTOM). */
    fun setShowRatingDialog(show: Boolean) {
        runCatching {
            c {
                copy(
                    isShowAppOpenPopup = show,
                    appOpenPopupIdentifier = if (show) popup.AppOpenPopupIdentifier.RATING_CUSTOM else popup.AppOpenPopupIdentifier.NONE,
                )
            }
        }
    }

    /** The landing back handler: closes the bottom sheet. */
    fun disEnableStickerMode() = startFlaggedFlow(false)

    private val current: LandingPageState get() = com.airbnb.mvrx.withState(this) { it }

    /** Whether the bottom sheet is open (the state's flag). */
    val isBottomSheetOpen: Boolean get() = current.isBottomSheetOpen

    /** The screen the bottom bar shows: the community feed or the rest of the landing page. */
    val currentScreen: navigation.Screen
        get() = if (current.selectedNavItem == Destination.COMMUNITY) navigation.Screen.COMMUNITY else navigation.Screen.HOME

    /** Whether the premium plan is active. */
    val isPremium: Boolean get() = current.isPremiumActive

    /** Whether a link's redirect (e.g. to HOME) waits to be shown; MultiTaskCoroutine clears it once handled. */
    private var redirectPending: Boolean = false

    fun setPendingRedirect(pending: Boolean) {
        redirectPending = pending
    }

    companion object :
        u_2<LandingPageViewModel, LandingPageState> {

        @JvmField
        val stable: Int = 0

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

    /** The profile's add-friends button: the first commit's click (LandingActionHandler 19, add_friends), which opens the invite page. */
    fun onAddFriendsClick() {
        app.friends.LandingActionHandler(this, 19).invoke()
    }

    /** The invite panel beside it: the first commit's click (LandingPageAction 12, invite_friends), which opens the find-friends page. */
    fun onInviteFriendsClick() {
        app.ui.composables.LandingPageAction(this, 12).invoke()
    }

    /** Closes the find-friends page (its back): the first commit's close, which logs it (LandingPageActionLambda 26). */
    fun hideFindFriends() { app.ui.composables.LandingPageActionLambda(this, 26).invoke() }

    /**
     * The restore-streak button: the first commit's click (LandingPageActions kind 3) on the profile's coins. Short of
     * the price it opens the coin page on its top-up popup for the restore; else [settingsPageViewModel] restores the
     * streak (the coins shown here follow the stored profile).
     */
    fun onRestoreStreakClick(settingsPageViewModel: org.syretec.galvebex.features.settingsPage.SettingsPageViewModel, streak: Long) =
        app.features.LandingPageActionsAppKinds(this, settingsPageViewModel,
            androidx.compose.runtime.mutableStateOf(com.airbnb.mvrx.withState(settingsPageViewModel) { it.coins })).invoke()

    /** Opens the full-screen page of [event] (the strict-mode switches' premium page): as navigateTo(event). */
    fun navigate(event: NavigationEvent) = navigateTo(event)

    /** Opens or closes the landing's bottom sheet (the set-PIN sheet's continue closes it): as startFlaggedFlow. */
    fun showAppMenuDialog(visible: Boolean) = startFlaggedFlow(visible)

    /** The bottom sheet to show (the schedule page's create action): as onNavItemSelected. */
    fun setCurrentPage(page: NavigationEvent) = onNavItemSelected(page)

    /** Opens or closes the landing's bottom sheet (the schedule page's create action): as startFlaggedFlow. */
    fun setPageVisible(visible: Boolean) = startFlaggedFlow(visible)

    /** Opens the full-screen page of [event] (the focus-type page's continue): as onNavItemClicked. */
    fun goToNextPage(event: NavigationEvent) = onNavItemClicked(event)

    /** Picks the bottom sheet's page [event] (the focus-type page's local focus): as onNavItemSelected. */
    fun setDialogPage(event: NavigationEvent) = onNavItemSelected(event)

    /** Shows or hides the purchase popup (the focus-type page's local focus without premium): as setAdBlockEnabled. */
    fun goToPurchaseScreen(visible: Boolean) = setAdBlockEnabled(visible)

    /** The page's state as the focus session page (ComposeScreens) observes it. */
    val uiState: LandingPageState get() = current

    /** The quick session's countdown (label to remaining millis): the state's timeRemainingForSession. */
    val quickSessionProgress: Pair<String, Long> get() = current.timeRemainingForSession
}
