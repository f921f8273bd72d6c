/*
 * Wraps many unrelated coroutine bodies in one two-parameter suspend lambda type, choosing the
 * body by caseIndex and giving it the object held in state. A call to invoke first goes through
 * create, which copies caseIndex and state into a new instance tied to the given completion, and
 * then runs invokeSuspend on that copy. invokeSuspend uses label so each instance starts its body
 * at most once, and dispatches to a private method that casts state to the type that case expects,
 * so a state of the wrong type fails with ClassCastException inside the body. Several bodies also
 * read and write shared static fields, above all the app-tracking and blocking fields of
 * BlockAppDetectService and the shared preferences object, so those runs change data outside this
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import android.app.usage.UsageEvents
import viewmodel.setState
import android.app.usage.UsageStatsManager
import android.service.notification.StatusBarNotification
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.usage.monitor.AppBlockUtils as BlockingUtils
import app.usage.monitor.UsageStatsRepository as UsageStatsUtils
import com.google.firebase.auth.FirebaseUser
import app.ui.components2.getCurrentUser
import community.CommunityPageState
import org.syretec.galvebex.utils.deviceCountryCodeUtil.DeviceLocationInfoFromIP
import java.util.ArrayList
import java.util.Locale
import json.JsonUtils
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kh.i_2 as SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.delay
import app.navigation.NavigationEvent as LandingPageScreen
import app.usage.monitor.AppBlockUtils as NotificationHelper
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import app.player.PlayerStateHolder as PlayerControlsState
import repository.UserDataRepository
import app.focus.session.SessionPageUtils as BlockingTimeUtils
import app.schedule.ScheduleUtils
import screentime.ScreenTimeLock

/**
 * Suspend lambda whose [caseIndex] selects which of its task bodies runs;
 * [state] holds the object that body works on.
 */
open class SuspendTask private constructor(
    val caseIndex: Int,
    var state: Any?,
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-24 task with no state, since that case reads only shared objects; the arity
     * goes straight to the base class, while the other two constructors fix it at 2.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : this(24, null, arity, completion)

    /**
     * Used for cases that work on an object: the caller names the case and hands in the object the
     * body will cast, and the arity is fixed at 2 to match the two parameters of invoke.
     */
    constructor(state: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, state, 2, completion)

    /**
     * Stores a one-argument function as the state of case 26, whose body later calls it with the
     * body's own continuation.
     */
    constructor(function: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(26, function as SuspendLambda, 2, completion)

    /**
     * Stays 0 until invokeSuspend has started the body on this instance, then holds 1 for the rest
     * of the instance's life.
     */
    var label: Int = 0

    /**
     * Every branch does the same thing: it makes a fresh task for the same case and state with p2
     * as completion and runs it at once, so this instance acts only as a template and its own
     * label is never touched here. The result is either the body's value or the suspension marker
     * passed back from invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        1 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        2 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        3 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        4 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        5 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        6 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        7 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        8 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        9 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        10 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        11 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        12 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        13 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        14 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        15 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        16 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        17 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        18 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        19 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        20 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        21 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        22 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        23 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        24 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        25 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        26 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        27 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        28 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the case and state into a new task that owns the given completion; value is ignored,
     * so any per-call data must already sit in state. Case 24 has no state to copy, case 26
     * rebuilds through the function constructor, and any index without its own branch yields a
     * case-29 task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> SuspendTask(state, completion as Continuation<Any?>, 0)
        1 -> SuspendTask(state, completion as Continuation<Any?>, 1)
        2 -> SuspendTask(state, completion as Continuation<Any?>, 2)
        3 -> SuspendTask(state, completion as Continuation<Any?>, 3)
        4 -> SuspendTask(state, completion as Continuation<Any?>, 4)
        5 -> SuspendTask(state, completion as Continuation<Any?>, 5)
        6 -> SuspendTask(state, completion as Continuation<Any?>, 6)
        7 -> SuspendTask(state, completion as Continuation<Any?>, 7)
        8 -> SuspendTask(state, completion as Continuation<Any?>, 8)
        9 -> SuspendTask(state, completion as Continuation<Any?>, 9)
        10 -> SuspendTask(state, completion as Continuation<Any?>, 10)
        11 -> SuspendTask(state, completion as Continuation<Any?>, 11)
        12 -> SuspendTask(state, completion as Continuation<Any?>, 12)
        13 -> SuspendTask(state, completion as Continuation<Any?>, 13)
        14 -> SuspendTask(state, completion as Continuation<Any?>, 14)
        16 -> SuspendTask(state, completion as Continuation<Any?>, 16)
        17 -> SuspendTask(state, completion as Continuation<Any?>, 17)
        19 -> SuspendTask(state, completion as Continuation<Any?>, 19)
        20 -> SuspendTask(state, completion as Continuation<Any?>, 20)
        21 -> SuspendTask(state, completion as Continuation<Any?>, 21)
        22 -> SuspendTask(state, completion as Continuation<Any?>, 22)
        23 -> SuspendTask(state, completion as Continuation<Any?>, 23)
        24 -> SuspendTask(2, completion as Continuation<Any?>)
        25 -> SuspendTask(state, completion as Continuation<Any?>, 25)
        26 -> SuspendTask(state as Function1<Continuation<Any?>, Any?>, completion as Continuation<Any?>)
        27 -> SuspendTask(state, completion as Continuation<Any?>, 27)
        28 -> SuspendTask(state, completion as Continuation<Any?>, 28)
        else -> SuspendTask(state, completion as Continuation<Any?>, 29)
    }

    /**
     * Meant to run on a fresh instance from create: the first call moves label to 1 and starts the
     * body with this task as its completion, and any later call here with label 1 only unwraps the
     * result, returning its value or rethrowing its exception.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 1: the body started below suspended and has now finished with this result.
        if (label != 0) return result.getOrThrow()
        // Set before the body starts, so any later call on this instance takes the early return
        // above instead of starting a second body.
        label = 1
        // Any index without a branch of its own runs the case-29 body.
        val body: suspend () -> Any? = {
            when (caseIndex) {
                0 -> runCase0()
                1 -> runCase1()
                2 -> runCase2()
                3 -> runCase3()
                4 -> runCase4()
                5 -> runCase5()
                6 -> runCase6()
                7 -> runCase7()
                8 -> runCase8()
                9 -> runCase9()
                10 -> runCase10()
                11 -> runCase11()
                12 -> runCase12()
                13 -> runCase13()
                14 -> runCase14()
                16 -> runCase16()
                17 -> runCase17()
                19 -> runCase19()
                20 -> runCase20()
                21 -> runCase21()
                22 -> runCase22()
                23 -> runCase23()
                24 -> runCase24()
                25 -> pollUsageTimer()
                26 -> runCase26()
                27 -> runCase27()
                28 -> delayThenInvoke()
                else -> runCase29()
            }
        }
        // Returns the body's value directly when it finishes without suspending, or the suspension
        // marker when it parks; invoke passes either one straight back to its caller.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runCase0(): Any? {
        // State must wrap a channel or the cast throws; unlike most cases, this body returns the
        // value of the call below rather than Unit.
        val channel = (state as ChannelHolder).channel as fi.j
        return di.f0_2.i(c1_2(channel, null, 0))
    }

    private suspend fun runCase1(): Any? {
        (state as cg.f_2).a()
        return Unit
    }

    private suspend fun runCase2(): Any? {
        val ref = kotlin.jvm.internal.g0_2(0)
        val node = state as d1.m2_2
        val flow = node.B.interactions
        gi.i0_2.k(flow, c0.f_2(3, ref, node))
        return Unit
    }

    private suspend fun runCase3(): Any? {
        val node = state as ef.d0_2
        node.d.a(ef.v_2(node, 0))
        return Unit
    }

    private suspend fun runCase4(): Any? {
        (state as g3.c_2).a()
        return Unit
    }

    private suspend fun runCase5(): Any? {
        (state as ef.b0_2).a(hi.q_2.a)
        return Unit
    }

    private suspend fun runCase6(): Any? {
        val model = state as CommunityViewModel
        // On the first page the loading flag is set; later pages emit a CommunityPageState
        // instead. Any Exception clears that flag again and ends the body without the response.
        try {
            if (model.pageNumber == 1) {
                model.setLoading(true)
            } else {
                model.emitState(CommunityPageState(true, 0))
            }
            val repository = model.repository
            val pageNumber = model.pageNumber
            // Stays empty when no user is signed in or the user has no uid; the request is still
            // sent with that empty id.
            var currentUserId = ""
            val user: FirebaseUser? = getCurrentUser()
            if (user != null) {
                val uid = user.uid
                if (uid != null) {
                    currentUserId = uid
                }
            }
            // The call suspends this body until the repository answers; a response of another type
            // fails the cast and, being an Exception, also lands in the catch below.
            val response = repository.getCommunityPosts(currentUserId, GalvebexSharedPrefs.AUTH_TOKEN, pageNumber) as so.q0_2
            model.setState(a(29, response, model))
        } catch (e: Exception) {
            e.toString()
            bp.a.b(emptyArray<Any?>())
            if (model.pageNumber == 1) {
                model.setLoading(false)
            } else {
                model.emitState(CommunityPageState(false, 0))
            }
        }
        return Unit
    }

    private suspend fun runCase7(): Any? {
        val animatable = (state as h0.a0_2).c as x.k_2
        val spec = x.d_2.o(0.0f, 400.0f, 0.5f, 1)
        x.d_2.g(animatable, 0.0f, spec, vm.l_2(20))
        return Unit
    }

    private suspend fun runCase8(): Any? {
        // Cancellation during the wait throws from delay, so the list is then left as it was;
        // otherwise it is emptied five seconds after the body starts.
        delay(5000L)
        (state as SnapshotStateList<*>).clear()
        return Unit
    }

    private suspend fun runCase9(): Any? {
        (state as i6.h_2).b.f()
        return Unit
    }

    private suspend fun runCase10(): Any? {
        (state as i6.o0_2).f()
        return Unit
    }

    private suspend fun runCase11(): Any? {
        val job: di.q1_2 = state as di.r
        // The body's result is whatever join returns, not Unit.
        return job.join()
    }

    private suspend fun runCase12(): Any? {
        // As with the other delayed cases, cancelling the coroutine within the 1200 ms wait skips
        // the navigation entirely.
        delay(1200L)
        (state as LandingPageViewModel).navigateTo(LandingPageScreen.PREMIUM_PAGE)
        return Unit
    }

    private suspend fun runCase13(): Any? {
        // A paused detection skips every step below, including app tracking, so currentApp keeps
        // whatever value it last had.
        if (BlockAppDetectService.isDetectionPaused) return Unit
        val prefs = GalvebexSharedPrefs
        // Without premium status, the rest of the check runs only while the value derived from the
        // stored trial expiry, or from the fallback when no profile or expiry is stored, is at
        // least 3000.
        if (!prefs.PREMIUM_SUB_STATUS) {
            val userProfileData = JsonUtils.fromJson(UserProfileData::class.java, prefs.USER_PROFILE_STORAGE_DATA) as UserProfileData?
            val freeTrialExpiry = userProfileData?.user?.freeTrialExpiry ?: mo.b_2().a
            if (mo.b_2(freeTrialExpiry).s(-1, mo.b_2().a).a < 3000L) return Unit
        }
        val zeroTime = 0L
        var currentPackageName = ""
        try {
            // If the usage query throws, the catch leaves currentPackageName empty and the run
            // carries on as if no foreground event had been found.
            val list = ArrayList<Pair<Long, String?>>()
            val events = (services.ServiceRegistry.getSystemService("usagestats") as UsageStatsManager)
                .queryEvents(mo.b_2().m(20).a, mo.b_2().a)
            while (events.hasNextEvent()) {
                val event = UsageEvents.Event()
                events.getNextEvent(event)
                if (event.eventType == 1) {
                    list.add(Pair(event.timeStamp, event.packageName))
                }
            }
            // most recent foreground event
            val latest = list.maxByOrNull { it.first }
            if (latest != null) {
                val packageName = latest.second
                if (packageName != null) {
                    currentPackageName = packageName
                }
            }
        } catch (e: Exception) {
            bp.a.a()
        }
        // Worked cases with stored ("a", (1000, 0)): detecting "a" gives ("a", (1500, 0));
        // detecting "b" gives ("b", (0, 0)); detecting nothing keeps "a" and also gives (1500, 0),
        // so an empty query counts as still being in the last app.
        if (currentPackageName != BlockAppDetectService.currentApp.first) {
            if (currentPackageName.length > 0) {
                BlockAppDetectService.currentApp = Pair(currentPackageName, Pair(zeroTime, zeroTime))
            } else if (BlockAppDetectService.currentApp.first.length > 0) {
                val pair = BlockAppDetectService.currentApp
                BlockAppDetectService.currentApp = Pair(
                    pair.first,
                    Pair(pair.second.first + 500, BlockAppDetectService.currentApp.second.second)
                )
            }
        } else if (BlockAppDetectService.currentApp.first.length > 0) {
            val pair = BlockAppDetectService.currentApp
            BlockAppDetectService.currentApp = Pair(
                pair.first,
                Pair(pair.second.first + 500, BlockAppDetectService.currentApp.second.second)
            )
        }

        val service = state as BlockAppDetectService
        // Recomputed on every run, so any other reader of this flag sees the value from the latest
        // check.
        BlockAppDetectService.isBlockingActive = BlockingTimeUtils.isBlockingTime(5)
        if (BlockAppDetectService.currentApp.first.length > 0) {
            // The block page opens when the app is in the blocked list and either onboarding test
            // mode or blocking time is on; with an empty currentApp no lookup is made.
            if (BlockingUtils.isAppBlocked(BlockAppDetectService.currentApp.first, BlockAppDetectService.blockedApps as List<String>)
                && (GalvebexSharedPrefs.IS_ONBOARDING_BLOCK_TESTING || BlockAppDetectService.isBlockingActive)
            ) {
                BlockAppDetectService.showBlockPage(service, null, null, 15)
            }
        }

        // The schedule list is rebuilt from the service's data on every run and shared through
        // BlockingUtils; only the first schedule that includes the current app is passed to the
        // block page.
        val schedules: ArrayList<ScheduleBlockingItemModel> = ScheduleUtils.getScheduleList(BlockAppDetectService.scheduleList)
        BlockingUtils.scheduleList = schedules
        val matchingSchedule = schedules.firstOrNull {
            BlockingUtils.isAppInSchedule(it.selectedApps, BlockAppDetectService.currentApp.first)
        }
        if (BlockAppDetectService.currentApp.first.length > 0 && matchingSchedule != null) {
            BlockAppDetectService.showBlockPage(service, matchingSchedule, null, 14)
        }

        // Runs on every pass whatever the earlier checks found; the checks are independent, so one
        // run can call showBlockPage more than once.
        BlockAppDetectService.runAdditionalBlockChecks(service)

        // Applies only while that setting is on and the current package appears in the stored set
        // of new installs; an empty set never matches.
        if (prefs.BLOCK_NEW_INSTALL_APP_STATUS && BlockAppDetectService.currentApp.first.length > 0) {
            val newInstallPackages: Set<String> = prefs.NEW_INSTALL_APP_PACKAGE_LIST
            if (!newInstallPackages.isEmpty() && newInstallPackages.contains(BlockAppDetectService.currentApp.first)) {
                bp.a.b(emptyArray<Any?>())
                BlockAppDetectService.showBlockPage(service, null, null, 11)
            }
        }

        // Same pattern for browsers: the setting must be on and the current package must be in the
        // service's unsupported set.
        if (GalvebexSharedPrefs.BLOCK_UNSUPPORTED_BROWSER_STATUS
            && BlockAppDetectService.currentApp.first.length > 0
            && !BlockAppDetectService.unsupportedBrowserPackages.isEmpty()
            && BlockAppDetectService.unsupportedBrowserPackages.contains(BlockAppDetectService.currentApp.first)
        ) {
            bp.a.b(emptyArray<Any?>())
            BlockAppDetectService.showBlockPage(service, null, null, 7)
        }
        return Unit
    }

    private suspend fun runCase14(): Any? {
        // A null notification fails the comparison, because a null package name equals only null,
        // and returns at once, as does any notification from another package; the comparison is
        // case-sensitive.
        val notification = state as StatusBarNotification?
        if (!notification?.packageName.equals(app.context.AppContextHolder.getContext().packageName, false)) {
            return Unit
        }
        NotificationHelper.onNotificationRemoved(notification?.id ?: 0)
        // Only this one id also reaches onBlockNotificationRemoved; every other id from this
        // package stops after the general removal call.
        if (notification != null && notification.id == 186856493) {
            BlockingUtils.onBlockNotificationRemoved()
        }
        return Unit
    }

    private suspend fun runCase16(): Any? {
        val node = state as l0.t0_2
        val list = u.d0_2()
        val flow = node.a.interactions
        gi.i0_2.k(flow, c0.f_2(7, list, node))
        return Unit
    }

    private suspend fun runCase17(): Any? {
        val node = state as l2.j0_2
        val handler: PointerInputEventHandler = node.D
        with(handler) { node.invoke() }
        return Unit
    }

    private suspend fun runCase19(): Any? {
        // Returns the worker's startWork result as the body's value rather than Unit.
        return (state as ConstraintTrackingWorker).startWork()
    }

    private suspend fun runCase20(): Any? {
        // Example: a body with countryCode "DE" stores DE; a null body, a null or empty code, or
        // any exception stores the default locale's country instead.
        var countryCode = ""
        try {
            val repository = (state as MainActivityPageViewModel).repository
            val response = repository.getDeviceLocationInfo() as so.q0_2
            val info = response.body() as DeviceLocationInfoFromIP?
            if (info != null) {
                val code = info.countryCode
                if (code != null) {
                    countryCode = code
                }
            }
            "countyCode==>>" + countryCode
            bp.a.b(emptyArray<Any?>())
            if (countryCode.length == 0) {
                GalvebexSharedPrefs.DEVICE_COUNTRY_CODE = Locale.getDefault().country
            } else {
                GalvebexSharedPrefs.DEVICE_COUNTRY_CODE = countryCode
            }
        } catch (e: Exception) {
            GalvebexSharedPrefs.DEVICE_COUNTRY_CODE = Locale.getDefault().country
        }
        return Unit
    }

    private suspend fun runCase21(): Any? {
        val plan = state as ActivePremiumPlanDataModel?
        if (plan != null) {
            UserDataRepository.updateActivePremiumPlan(plan)
        }
        return Unit
    }

    private suspend fun runCase22(): Any? {
        val model = state as nn.e_2
        val flow = model.D
        hi.j(ef.z_2(3, null, 2), flow, EmptyCoroutineContext, -2, fi.a.SUSPEND)
            .a(ef.v_2(model, 4))
        return Unit
    }

    private suspend fun runCase23(): Any? {
        val target = state as o7.k_2
        val sourceFlow: f7.i_2 = androidx.compose.runtime.d_2.l(a6.l_2(target, 29))
        val transform = k6.q_2(target, null, 5)
        val flow: hi.e_2 = hi.j(gi.t_2(transform, null), sourceFlow, EmptyCoroutineContext, -2, fi.a.SUSPEND)
        flow.a(o7.h_2(target))
        return Unit
    }

    private suspend fun runCase24(): Any? {
        // The finally block calls g(null) on the same object after b(), so that call runs even
        // when the usage query or profile parsing throws.
        val lock: mi.c_2 = ScreenTimeLock.mutex
        val mutex: mi.a = lock
        lock.b()
        try {
            val start = mo.b_2().l(1).u().a
            val end = mo.b_2().u().a
            val usage = UsageStatsUtils.getAppUsageInfo(1, start, end) as Collection<AppUsageInfo?>
            // Null entries and null foreground times each add 0 to the total.
            var totalScreenTime = 0L
            for (info in usage) {
                totalScreenTime += info?.timeInForeground ?: 0L
            }
            val userProfileData = JsonUtils.fromJson(
                UserProfileData::class.java,
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA
            ) as UserProfileData?
            // default limit is three hours
            val screentimeLimit = userProfileData?.user?.screentimeLimit ?: 10800000L
            // Strict comparison: with the default limit, 10800000 ms of use records nothing while
            // 10800001 ms records the timestamp, and it is recorded again on every later run that
            // is still over the limit.
            if (totalScreenTime > screentimeLimit) {
                UserDataRepository.updateScreenTimeLimitReachedAt(mo.b_2.n(mo.h_2.b).a)
            }
        } finally {
            mutex.g(null)
        }
        return Unit
    }

    private suspend fun pollUsageTimer(): Any? {
        val controls = state as PlayerControlsState
        val player = controls.player
        val currentPosition = controls.currentPosition
        // refresh the position every 500 ms until the controls have been shown for 3 s
        while (true) {
            (currentPosition as g1.m2_2).value = player.s()
            // With visibleTime starting at 0 the loop runs six times (500, 1000, and so on up to
            // 3000) before breaking; visibleTime is not reset first, so a value left at 2500 ends
            // after one pass. Cancellation during delay skips the hiding below and leaves
            // visibleTime part-way.
            delay(500L)
            controls.visibleTime += 500L
            if (controls.visibleTime >= 3000L) break
        }
        // Resets the counter and hides the controls before cancelling hideJob, then drops the
        // reference.
        controls.visibleTime = 0L
        (controls.controlsVisible as g1.m2_2).value = false
        val job = controls.hideJob
        if (job != null) {
            job.cancel(null)
        }
        controls.hideJob = null
        return Unit
    }

    private suspend fun runCase26(): Any? {
        val function = state as SuspendLambda
        // The stored function gets this body's continuation: if it returns the suspension marker,
        // the body waits until that continuation is resumed; any other return lets the body go on
        // at once, and the value is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (function as Function1<Continuation<Any?>, Any?>).invoke(continuation)
        }
        return Unit
    }

    private suspend fun runCase27(): Any? {
        x.x0_2.o(state as x.x0_2)
        return Unit
    }

    private suspend fun runCase29(): Any? {
        val first = kotlin.jvm.internal.g0_2(0)
        val second = kotlin.jvm.internal.g0_2(0)
        val third = kotlin.jvm.internal.g0_2(0)
        val node = state as z.z_2
        val flow = node.B.interactions
        gi.i0_2.k(flow, hi.i_2(first, second, third, node, 3))
        return Unit
    }

    private suspend fun delayThenInvoke(): Any? {
        val node = state as z.y_2
        // The wait length comes from the long-press timeout reported for the node, not from a
        // fixed number.
        val timeout = (r2.l_2.h(node, s2.p1_2.s) as s2.s2_2).longPressTimeoutMillis
        delay(timeout)
        val function = node.X
        // Nothing is called when the property is null, and cancellation during the wait above also
        // skips the call.
        if (function != null) {
            function.invoke()
        }
        return Unit
    }
}
