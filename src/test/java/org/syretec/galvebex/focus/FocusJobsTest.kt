/*
 * Runs the focus-session features end to end against an in-process backend, with BackendServer
 * started once per class and BackendServer.store holding its users, tokens, rooms and sessions.
 * Before each test the backend is reset and u1 is signed in by mapping a token to that user and
 * saving the token in GalvebexSharedPrefs. Session state lives in those preferences: each test
 * writes start, end and duration values, calls SessionPageUtils, FocusSessionCompletion,
 * CoinRewardHelper or a FocusSessionViewModel, and then checks the preferences or the backend's
 * store. Room tests switch users between calls by changing the saved token.
 */
package org.syretec.galvebex.focus

import android.content.Context
import com.chibatching.kotpref.blockingBulk
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.appusage.AppUsageLoader
import app.appusage.FocusSessionState
import app.appusage.clearSharedGroupCode
import app.appusage.createRoomCoroutine
import app.appusage.joinRoomCoroutine
import app.blocking.BlockListType
import app.blocking.BlockedAppsRepository
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.UserSyncRepository
import app.focus.session.FocusSessionCompletion
import app.focus.session.SessionPageUtils
import app.links.AppUtils
import backend.BackendServer
import coins.CoinRewardHelper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import kotlinx.coroutines.runBlocking
import mo.b_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.syretec.galvebex.TestBackend
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.focusSessionPage.data.SessionStoreData
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import timer.SessionTimerFactory
import org.syretec.galvebex.waitFor
import org.syretec.galvebex.installLauncherApp

@RunWith(RobolectricTestRunner::class)
class FocusJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startBackend() = TestBackend.start()

        @JvmStatic @AfterClass
        fun stopBackend() = TestBackend.stop()

        const val APP = "com.example.video"
        const val MINUTE = 60_000L
    }

    /**
     * A getter rather than a stored value, so every access returns the application of the test
     * that is currently running.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() {
        TestBackend.freshSignedOut()
        Settings.Global.putInt(context.contentResolver, "auto_time", 1)
        signedInAs("u1", "t1")
    }

    private fun signedInAs(uid: String, token: String) {
        // The token has to be registered in the backend's store before it is saved, because the
        // app sends the saved token and the backend resolves the user from it.
        BackendServer.store.tokens[token] = uid
        BackendServer.store.user(uid)
        GalvebexSharedPrefs.AUTH_TOKEN = token
    }

    /**
     * Each call builds a view model with an empty FocusSessionState over the shared API client.
     */
    private fun viewModel() = FocusSessionViewModel(FocusSessionState(), ApiHolder.api, AppUsageLoader())

    // ---- the jobs

    @Test
    fun aQuickSessionStartsWithItsTimer() {
        val vm = viewModel()
        val now = b_2()
        SessionPageUtils.applyQuickSession(false, now, 30 * MINUTE, "Working", false, vm,
            listOf(AppUsageInfo(APP)), emptyList(), emptyList()) {}
        // The end time is the start plus the chosen length: 30 minutes after now.
        assertEquals(now.a + 30 * MINUTE, GalvebexSharedPrefs.QUICK_SESSION_END_TIME)
        assertTrue(SessionPageUtils.checkQuickSessionStatus(3))
        // Ten minutes into a 30-minute session, the timer reports 30 - 10 = 20 minutes left.
        assertEquals(20 * MINUTE, SessionTimerFactory.create().remainingMillis(now.a + 10 * MINUTE))
    }

    @Test
    fun aGroupRoomIsCreatedJoinedClosedWonAndLeft() = runBlocking {
        val creator = viewModel()
        val created = creator.createRoomCoroutine(FocusSessionState(
            selectedApps = listOf(AppUsageInfo(APP)), intention = "Working" to 0, selectedDuration = 30 * MINUTE to "30 minutes"))
        assertTrue(created.isSuccess)
        // Creating the room saves its code in GROUP_CODE_TO_SHARE, and the test uses that code to
        // find the room in the backend's store.
        val code = GalvebexSharedPrefs.GROUP_CODE_TO_SHARE
        val room = BackendServer.store.rooms.getValue(code)

        // After this, every request goes out as u2, so the join adds u2 to the room rather than
        // the creator.
        signedInAs("u2", "t2")
        val friend = viewModel()
        assertTrue(friend.joinRoomCoroutine(FocusSessionState(roomIdToJoin = code)).isSuccess)
        assertTrue("u2" in room.members)
        // joinRoomResult is set asynchronously after the join returns, so the test waits for it to
        // become Success.
        waitFor { withState(friend) { it.joinRoomResult } is Success }

        // fetchRoomWinner and leaveFocusRoom find the room through this preference.
        GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = AppUtils.toJson(GroupSessionData(roomId = code))
        UserSyncRepository.fetchRoomWinner()
        assertTrue("u2" in room.winners)
        assertEquals(100, BackendServer.store.user("u2").coins)
        UserSyncRepository.leaveFocusRoom()
        assertFalse("u2" in room.members)

        // Back as u1 with the code put back, clearing the shared code closes the room on the
        // backend.
        signedInAs("u1", "t1")
        GalvebexSharedPrefs.GROUP_CODE_TO_SHARE = code
        creator.clearSharedGroupCode()
        assertFalse(room.active)
    }

    @Test
    fun aCompletedSessionEarnsCoinsAndIsOfferedForSharing() = runBlocking {
        BlockedAppsRepository.addApp(BlockListType.SELECTED_BLOCKING_APPS.value, APP, "Video")
        GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION = 300 * MINUTE
        // Ended an hour ago, first checked now (the phone asleep at its end).
        GalvebexSharedPrefs.QUICK_SESSION_START_TIME = b_2().a - 360 * MINUTE
        GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION = "Working"
        FocusSessionCompletion.complete()
        val coins = AppUtils.fromJson(BlockingCompleteCoinList::class.java, GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST)!!.list
        // The one entry holds 1 coin, the same amount calculateRewardCoins gives for 300 minutes
        // further down.
        assertEquals(1, coins.single().coins)
        val shared = AppUtils.fromJson(FocusSessionCompletedData::class.java, GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA)!!
        assertEquals("Working", shared.intention)
        // The shared length is the chosen 300 minutes, not the 360 minutes that have passed since
        // the start.
        assertEquals(300 * MINUTE, shared.duration)
        assertTrue(GalvebexSharedPrefs.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION)
    }

    // ---- the rules

    @Test
    fun aSessionFirstCheckedAfterItsEndRecordsItsOwnLengthAsTheLongest() {
        // Written at once and checked off the main thread: a landing view model's preference listener
        // (another test's) checks the session again on each write, on the main thread.
        GalvebexSharedPrefs.blockingBulk {
            QUICK_SESSION_SELECTED_DURATION = 30 * MINUTE
            QUICK_SESSION_END_TIME = b_2().a - 60 * MINUTE
            // The session started 90 minutes ago, lasted 30 minutes and ended 60 minutes ago.
            QUICK_SESSION_START_TIME = QUICK_SESSION_END_TIME - 30 * MINUTE
            IS_QUICK_SESSION_RUNNING = true
        }
        var running = true
        // join waits for the thread, so the assertion below reads the value the thread stored.
        kotlin.concurrent.thread { running = SessionPageUtils.checkQuickSessionStatus(3) }.join()
        assertFalse(running)
        // The longest session recorded is the session's 30 minutes, not the 90 minutes since it
        // started.
        assertEquals(30 * MINUTE, GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION)
    }

    @Test
    fun aSecondStopOnTheSameDayAddsToTheDailyTotal() {
        // The clock is fixed at noon, so both sessions fall on the same day.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 3, 10, 12, 0).millis)
        // 20 minutes stored from the day's first session; the second is stopped after 15.
        GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION = AppUtils.toJson(SessionStoreData(time = 20 * MINUTE))
        GalvebexSharedPrefs.QUICK_SESSION_START_TIME = b_2().a - 15 * MINUTE
        // The stop comes 15 minutes into a 30-minute session, so the daily total becomes 20 + 15 =
        // 35 minutes.
        GalvebexSharedPrefs.QUICK_SESSION_END_TIME = b_2().a + 15 * MINUTE
        SessionPageUtils.stopSession()
        assertEquals(35 * MINUTE, AppUtils.fromJson(SessionStoreData::class.java, GalvebexSharedPrefs.QUICK_SESSION_DAILY_SESSION_DURATION)!!.time)
    }

    @Test
    fun rewardsCountWholeMinutesAndSkipARepeat() {
        // At 249 minutes the reward is still 0; at 300 minutes it is 1.
        assertEquals(0L, CoinRewardHelper.calculateRewardCoins(3, 249 * MINUTE))
        assertEquals(1L, CoinRewardHelper.calculateRewardCoins(3, 300 * MINUTE))
        // A long session earns no more than its number of apps (here one).
        assertEquals(1L, CoinRewardHelper.calculateRewardCoins(1, 1000 * MINUTE))
        val reward = SessionCoinsRewardParams("focus", "", 1, b_2().a)
        CoinRewardHelper.recordBlockingCompleteCoin(reward)
        // The same reward recorded twice is stored only once.
        CoinRewardHelper.recordBlockingCompleteCoin(reward)
        assertEquals(1, AppUtils.fromJson(BlockingCompleteCoinList::class.java, GalvebexSharedPrefs.BLOCKING_COMPLETE_COIN_LIST)!!.list.size)
    }

    @Test
    fun joiningAnUnknownOrClosedRoomFailsWithItsReason() = runBlocking {
        val vm = viewModel()
        assertEquals("roomJoined_room_not_found",
            vm.joinRoomCoroutine(FocusSessionState(roomIdToJoin = "NOPE")).exceptionOrNull()?.message)
        // An inactive room gets a different error from a code the backend does not know.
        val room = backend.Room("SHUT01", "u9", null, null, emptyList(), "Working", 30 * MINUTE, 0L).apply { active = false }
        BackendServer.store.rooms[room.roomId] = room
        assertEquals("roomJoined_room_not_active_or_filled",
            vm.joinRoomCoroutine(FocusSessionState(roomIdToJoin = "SHUT01")).exceptionOrNull()?.message)
    }

    @Test
    fun joiningBeforeTheAppListHasLoadedMatchesTheRoomsAppsOnceItLoads() = runBlocking {
        // Installing APP as a launcher app puts it in the app list that the view model loads.
        installLauncherApp(context, APP)
        BackendServer.store.rooms["OPEN01"] = backend.Room("OPEN01", "u9", null, null, listOf(APP), "Working", 30 * MINUTE, 0L)
        val vm = viewModel()
        // The state as the join starts: its app list not loaded yet.
        val atTheStart = FocusSessionState()
        waitFor("the app list") { withState(vm) { it.appList } is Success }
        // The join succeeds only if the room's app list is matched against the view model's loaded
        // list rather than the empty list in the older state.
        assertTrue(app.appusage.JoinRoomCoroutine2(vm, "OPEN01", atTheStart, null) {}.isSuccess)
    }

    @Test
    fun joiningAFullRoomByItsCodeShowsThatTheRoomIsFull() {
        // An inactive room is what the join check reports as full.
        val room = backend.Room("FULL01", "u9", null, null, emptyList(), "Working", 30 * MINUTE, 0L).apply { active = false }
        BackendServer.store.rooms[room.roomId] = room
        var found: Boolean? = null
        viewModel().doesGroupExist("FULL01") { found = it }
        waitFor("the join's answer") { found != null }
        assertFalse(found!!)
        // The join's own message (DispatchingLambda kind 14), shown before the answer, and no other.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Room full", ShadowToast.getTextOfLatestToast())
    }

}
