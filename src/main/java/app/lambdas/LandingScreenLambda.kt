/*
 * Composable body with two behaviors, picked by the constructor that built it. The first
 * constructor sets caseIndex 0, and invoke then draws NewOnboardingBackground wrapping a
 * LandingSheetContent built from the same nine dependencies. The second sets caseIndex 1, and
 * invoke draws a root box. That box holds a graph call fed by a remembered NavGraphLambda, then a
 * run of overlay calls, each shown when screenState's value equals one NavigationEvent, plus one
 * premium overlay driven by premiumPageVisible. Several fields are typed Any so one class can hold
 * either constructor's argument types, and each render method casts them back to the types its
 * constructor stored.
 */
package app.lambdas

import android.content.Context
import app.init.providers.LambdaHandler as NavGraphLambda
import app.content.ContextContentLambda
import app.content.StateContentLambda
import app.data.DataConverter
import app.focus.FocusOverlayLambda
import json.JsonUtils as JsonHelper
import app.navigation.NavigationEvent
import app.onboarding.NewOnboardingBackground
import app.overlays.OverlayContentLambda
import app.resources.ColorResources
import com.google.firebase.auth.FirebaseUser
import g1.a1_2
import g1.t2
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import app.ui.components2.c1_2

/** Landing screen lambda; caseIndex selects the body. */
class LandingScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends 0 to the background path and
     * any other value to the landing path.
     */
    @JvmField val caseIndex: Int
    @JvmField val landingViewModel: LandingPageViewModel
    /**
     * Holds an a1_2 in case 0 and an x5.t_2 in case 1; each render method casts to its own case's
     * type, so a mismatch fails with ClassCastException.
     */
    @JvmField val navController: Any
    /**
     * In case 1 its value is compared against NavigationEvent entries to choose which overlays are
     * visible.
     */
    @JvmField val screenState: t2<*>
    /**
     * In case 1 its value is cast to Boolean, so it must hold a Boolean there.
     */
    @JvmField val premiumPageVisible: t2<*>
    /**
     * Passed on to LandingSheetContent in case 0 and to the premium overlay's StateContentLambda
     * in case 1.
     */
    @JvmField val popupVisible: t2<*>
    /**
     * An a1_2 in case 0, which renderBackgroundContent casts to t2; a Context in case 1.
     */
    @JvmField val context: Any
    @JvmField val focusSessionViewModel: FocusSessionViewModel
    @JvmField val schedulePageViewModel: Any
    @JvmField val appDetoxViewModel: Any

    /**
     * Builds the case 0 instance; its dependencies stay in their wrapper form and go to
     * LandingSheetContent as received.
     */
    constructor(
        landingViewModel: LandingPageViewModel,
        navController: a1_2,
        screenState: a1_2,
        premiumPageVisible: a1_2,
        popupVisible: a1_2,
        context: a1_2,
        focusSessionViewModel: FocusSessionViewModel,
        schedulePageViewModel: a1_2,
        appDetoxViewModel: a1_2,
    ) {
        caseIndex = 0
        this.landingViewModel = landingViewModel
        this.navController = navController
        this.screenState = screenState
        this.premiumPageVisible = premiumPageVisible
        this.popupVisible = popupVisible
        this.context = context
        this.focusSessionViewModel = focusSessionViewModel
        this.schedulePageViewModel = schedulePageViewModel
        this.appDetoxViewModel = appDetoxViewModel
    }

    /**
     * Builds the case 1 instance with the x5.t_2 controller, the concrete view models and a
     * Context; its parameter order differs from the first constructor.
     */
    constructor(
        navController: x5.t_2,
        schedulePageViewModel: SchedulePageViewModel,
        appDetoxViewModel: AppDetoxViewModel,
        focusSessionViewModel: FocusSessionViewModel,
        landingViewModel: LandingPageViewModel,
        context: Context,
        screenState: a1_2,
        premiumPageVisible: a1_2,
        popupVisible: a1_2,
    ) {
        caseIndex = 1
        this.navController = navController
        this.schedulePageViewModel = schedulePageViewModel
        this.appDetoxViewModel = appDetoxViewModel
        this.focusSessionViewModel = focusSessionViewModel
        this.landingViewModel = landingViewModel
        this.context = context
        this.screenState = screenState
        this.premiumPageVisible = premiumPageVisible
        this.popupVisible = popupVisible
    }

    /**
     * p1 is the composer and p2 the changed-flags Int; both paths return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                renderBackgroundContent(p1, p2)
                return Unit
            }
            else -> {
                renderLandingContent(p1, p2)
                return Unit
            }
        }
    }

    private fun renderBackgroundContent(rawComposer: Any?, rawChanged: Any?) {
        val composer = rawComposer as g1.n_2
        // Skips when the low two bits of the changed Int equal 2 and the composer is skipping;
        // e.g. changed 2 with skipping true skips, while changed 3 always renders.
        if (((rawChanged as Number).toInt() and 3) == 2 && (composer as g1.s_2).skipping) {
            (composer as g1.s_2).skipToGroupEnd()
        } else {
            // The LandingSheetContent body is keyed through o1.d_2.d with a fixed number and
            // handed to NewOnboardingBackground as its content.
            NewOnboardingBackground(
                0L,
                o1.d_2.d(
                    644565992,
                    LandingSheetContent(
                        landingViewModel,
                        navController as a1_2,
                        screenState,
                        premiumPageVisible,
                        popupVisible,
                        context as t2<*>,
                        focusSessionViewModel,
                        schedulePageViewModel as a1_2,
                        appDetoxViewModel as a1_2
                    ),
                    composer
                ),
                composer,
                48,
                1
            )
        }
    }

    private fun renderLandingContent(rawComposer: Any?, rawChanged: Any?) {
        val composer = rawComposer as g1.n_2
        // Same skip rule as renderBackgroundContent: low two bits equal to 2 plus a skipping
        // composer.
        if (((rawChanged as Number).toInt() and 3) == 2 && (composer as g1.s_2).skipping) {
            (composer as g1.s_2).skipToGroupEnd()
        } else {
            val backgroundColor = z1.t_2.f
            val backgroundShape: z1.l0_2 = z1.m0_2.a
            val rootModifier = androidx.compose.foundation.a.b(s1.n_2.a, backgroundColor, backgroundShape)
                .then(androidx.compose.foundation.layout.c_2.c)
            // These casts hold only for instances from the second constructor; a case 0 instance
            // never reaches this method because invoke routes caseIndex 0 elsewhere.
            val controller = navController as x5.t_2
            val sessionViewModel = schedulePageViewModel as SchedulePageViewModel
            val detoxViewModel = appDetoxViewModel as AppDetoxViewModel
            val ctx = context as Context
            val boxPolicy = e0.m_2.d(s1.c_2.a, false)
            val composerImpl = composer as g1.s_2
            val compoundKey = composerImpl.compositeKeyHashCode
            // Folds the 64-bit compositeKeyHashCode into an Int by xoring its high and low halves,
            // the form compared against rememberedValue below.
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = s1.a.c(composer, rootModifier)
            val nodeFactory = r2.g_2.b
            composerImpl.startReusableNode()
            // A new root node is created on insertion and reused on recomposition; measure policy,
            // locals, key hash and modifier are then set in that order.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, boxPolicy, r2.g_2.e)
            g1.b_2.r(composer, localMap, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            // The key hash is written only on insertion or when the remembered value differs from
            // keyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            g1.b_2.r(composer, materializedModifier, r2.g_2.c)
            // With a signed-in user, reads the stored premium plan and the token-expiry flag
            if (c1_2.h() != null) {
                val jsonHelper = JsonHelper.instance
                val prefs = GalvebexSharedPrefs
                if (JsonHelper.fromJson(ActivePremiumPlanDataModel::class.java, prefs.ACTIVE_PREMIUM_PLAN_DATA) != null) {
                    val user: FirebaseUser? = c1_2.h()
                    // The user is fetched again here; the check passes for a null user as well as
                    // for any non-anonymous one.
                    if (user == null || !user.isAnonymous) {
                        prefs.IS_AUTH_TOKEN_EXPIRE
                    }
                } else {
                    prefs.IS_AUTH_TOKEN_EXPIRE
                }
            }
            // A replace group with a fixed key wraps the remember logic, so the remembered builder
            // keeps a stable slot across recompositions.
            composerImpl.startReplaceGroup(1896810216)
            // Bitwise or instead of || makes changedInstance run for all five dependencies on
            // every pass; short-circuiting would skip the later calls whenever an earlier one
            // reports a change.
            val changedDeps = composerImpl.changedInstance(controller) or composerImpl.changedInstance(sessionViewModel) or composerImpl.changedInstance(detoxViewModel)
            val focusViewModel = focusSessionViewModel
            val changedWithFocus = changedDeps or composerImpl.changedInstance(focusViewModel)
            val viewModel = landingViewModel
            val changedAll = changedWithFocus or composerImpl.changedInstance(viewModel)
            var navGraph = composerImpl.rememberedValue()
            // A new NavGraphLambda is built and remembered when any of the five instances changed,
            // e.g. after focusSessionViewModel becomes a different object, or when the remembered
            // value is g1.m_2.a.
            if (changedAll || navGraph == g1.m_2.a) {
                val builder = NavGraphLambda(controller, sessionViewModel, detoxViewModel, focusViewModel, viewModel, 5)
                composerImpl.updateRememberedValue(builder)
                navGraph = builder
            }
            // The remembered value is cast to Function1 and passed as the eighth argument of
            // w1.e_2.d, along with the controller.
            val buildGraph = navGraph as Function1<*, *>
            composerImpl.endReplaceGroup()
            w1.e_2.d(controller, null, null, null, null, null, null, buildGraph, composer, 48)
            // Overlays shown for the current navigation event
            val pageState = screenState
            // Every overlay call takes a Boolean visibility test, an empty string, a body keyed
            // through o1.d_2.d and the same trailing 27648 and 6; each test compares
            // pageState.value with a different NavigationEvent entry.
            w.a0_2.a(pageState.value == NavigationEvent.SHOW_WIDGET_INTRO, null, null, "",
                o1.d_2.d(-1790545230, OverlayContentLambda(viewModel, 14), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.SETTING, null, null, "",
                o1.d_2.d(1587984937, OverlayContentLambda(viewModel, 15), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.COMMUNITY_POST_DETAIL, null, null, "",
                o1.d_2.d(1227525226, OverlayContentLambda(viewModel, 16), composer), composer, 27648, 6)
            val premiumState = premiumPageVisible
            // The premium overlay shows only when premiumPageVisible holds true and the page is
            // not PREMIUM_PAGE; e.g. true with PREMIUM_PAGE gives false, so it does not show
            // together with the PREMIUM_PAGE overlay below.
            val premiumVisible = (premiumState.value as Boolean) && pageState.value != NavigationEvent.PREMIUM_PAGE
            val showPopup = popupVisible
            // Unlike the other overlays, its StateContentLambda also receives popupVisible and
            // premiumState.
            w.a0_2.a(premiumVisible, null, null, "",
                o1.d_2.d(867065515, StateContentLambda(viewModel, showPopup, premiumState, 11), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.COIN_HISTORY, null, null, "",
                o1.d_2.d(506605804, OverlayContentLambda(viewModel, 17), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.REFERRAL, null, null, "",
                o1.d_2.d(146146093, OverlayContentLambda(viewModel, 18), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.STATS, null, null, "",
                o1.d_2.d(-214313618, FocusOverlayLambda(4, focusViewModel, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.SELECT_WIDGET_POPUP, null, null, "",
                o1.d_2.d(-574773329, OverlayContentLambda(viewModel, 19), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.SELECT_WIDGET_INFO_POPUP, null, null, "",
                o1.d_2.d(-935233040, OverlayContentLambda(viewModel, 11), composer), composer, 27648, 6)
            // The coin-collection overlay is the only one whose body receives the Context.
            w.a0_2.a(pageState.value == NavigationEvent.COLLECT_COIN_ANIMATION, null, null, "",
                o1.d_2.d(-1295692751, ContextContentLambda(5, ctx, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.COINS_LEADERBOARD, null, null, "",
                o1.d_2.d(-2029455121, OverlayContentLambda(viewModel, 12), composer), composer, 27648, 6)
            // The focus overlays here and STATS above use FocusOverlayLambda with indexes 0
            // through 4 and both view models, while the other overlays get only landingViewModel.
            w.a0_2.a(pageState.value == NavigationEvent.SHOW_FOCUS_TYPE_SELECTION, null, null, "",
                o1.d_2.d(1905052464, FocusOverlayLambda(0, focusViewModel, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM, null, null, "",
                o1.d_2.d(1544592753, FocusOverlayLambda(1, focusViewModel, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.FOCUS_WITH_FRIEND_JOIN_ROOM_READY, null, null, "",
                o1.d_2.d(1184133042, FocusOverlayLambda(2, focusViewModel, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.FOCUS_WITH_FRIEND_SHARE, null, null, "",
                o1.d_2.d(823673331, FocusOverlayLambda(3, focusViewModel, viewModel), composer), composer, 27648, 6)
            w.a0_2.a(pageState.value == NavigationEvent.PREMIUM_PAGE, null, null, "",
                o1.d_2.d(463213620, OverlayContentLambda(viewModel, 13), composer), composer, 27648, 6)
            // Called after all overlays inside the root box, with ctx and the overlay_dark_40
            // color.
            DataConverter.applyOverlayColor(ctx, false, null, w0.a0_2.l(composer, ColorResources.overlay_dark_40), composer, 48, 4)
            // Closes the root node opened by startReusableNode; the graph call, the overlays and
            // the overlay color call all sit inside it.
            composerImpl.endNode()
        }
    }
}
