/*
 * Bundles eleven unrelated one-argument callbacks into one class. caseIndex picks a body: 0 to 9,
 * and any other value falls to the Google sign-in result body. The five capture slots are cast to
 * whatever that body expects, so a caller must pair each index with captures of the right types or
 * the casts throw ClassCastException. Cases 0 and 1 only mutate Ref holders owned by the caller,
 * so repeated calls see each other's effects. The other bodies register content, routes, observers
 * or launchers. They return Unit, a Boolean, or an object the caller keeps.
 */
package app.init.providers

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner

import app.init.providers.n_2

import app.appdetox.AppDetoxContentLambda
import app.chart.DisposeAction
import app.community2.CommunityConfig
import app.community2.PostItemLambda
import app.compose.content.ScreenContentLambda
import app.feedback.FeedbackType
import app.landing.lambdas.LandingNavHostLambda
import app.landing3.LandingPageUtils
import app.lifecycle.ScreenLifecycleObserver
import app.signin.SharedDefaults

import app.animation.a1_2
import app.animation.i1_2
import app.animation.l2_2
import app.animation.z0

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

import kotlinx.coroutines.CoroutineScope

import g1.t2
import h3.y_2

import kotlin.jvm.internal.Ref

import l0.b1_2
import l0.s0_2

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

import r2.j0_2

import s2.p1_2
import s2.s2_2

import app.ui.components2.c1_2

import app.nav.d3_2

import x5.t_2

// Several one-argument lambda bodies sharing one class; caseIndex selects the body.
class LambdaHandler(
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureE: Any?,
    @JvmField val captureF: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Feeds case 1. The BooleanRef passed last goes into captureB, and the other four shift into
     * captureC to captureF, the order case 1 reads them back in.
     */
    constructor(c1: i1_2, i0: Ref.ObjectRef<*>, f0: Ref.FloatRef, l2: l2_2, e0: Ref.BooleanRef) : this(e0, c1, i0, f0, l2, 1)

    /**
     * Each body casts p1 before it touches any capture, so an argument of the wrong type fails
     * before anything is changed.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val navigated = captureB as Ref.BooleanRef
            val entries = captureC as ArrayList<x5.e_2>
            val lastNavigatedIndex = captureD as Ref.IntRef
            val navController = captureE as n_2
            val args = captureF as Bundle
            val entry = p1 as x5.e_2
            // The flag is set on every call, even when the entry is not in the list.
            navigated.element = true
            val index = entries.indexOf(entry)
            val restoredEntries: List<x5.e_2>
            // Entries are replayed as a sliding window. With entries [A, B, C] and
            // lastNavigatedIndex 0, receiving B (index 1) restores [A, B] and moves the index to
            // 2; receiving C then restores only [C]. Entries must arrive in non-decreasing list
            // order, since subList throws when start exceeds end.
            if (index != -1) {
                val start = lastNavigatedIndex.element
                val end = index + 1
                restoredEntries = entries.subList(start, end)
                lastNavigatedIndex.element = end
            } else {
                // An entry missing from the list navigates with no restored entries and leaves
                // lastNavigatedIndex unchanged.
                restoredEntries = emptyList()
            }
            navController.a(entry.destination, args, entry, restoredEntries)
            Unit
        }
        1 -> {
            val scrollLogic = captureC as i1_2
            val targetDelta = captureD as Ref.ObjectRef<Any?>
            val lastValue = captureE as Ref.FloatRef
            val scrollingLogic = captureF as l2_2
            val requiredAnimation = captureB as Ref.BooleanRef
            val value = p1 as Float
            val nextDelta = i1_2.g(scrollLogic.f as fi.j)
            // The three Refs are written only when a delta comes back. Otherwise the call returns
            // false and leaves them as they were.
            if (nextDelta != null) {
                scrollLogic.h(nextDelta)
                // The delta is added onto the running total held in targetDelta, which accumulates
                // across calls.
                val sum = (targetDelta.element as a1_2).a(nextDelta)
                targetDelta.element = sum
                lastValue.element = scrollingLogic.g(scrollingLogic.e(sum.a_3))
                // requiredAnimation is the negation of z0.a applied to the gap between the new
                // lastValue and the incoming value, recomputed on each call that gets a delta.
                requiredAnimation.element = !z0.a(lastValue.element - value)
            }
            // The Boolean result tells the caller whether this call consumed a delta.
            nextDelta != null
        }
        2 -> {
            val scope = captureB as CoroutineScope
            val sheetState = captureC as d3_2
            val landingPageViewModel = captureD as LandingPageViewModel
            val reviewManager = captureE as com.google.android.play.core.review.b_2
            val context = captureF as Context
            // Only a started session counts as a created one, bumps the show counter and asks Play
            // for a review (of a five-star rater), as a saved schedule does; either way the sheet
            // closes, as the stop's LandingPageActions 0 closes it after the same onSessionEvent, and
            // the dialog flag is cleared.
            if (p1 as Boolean) {
                LandingPageUtils.onSessionEvent(scope, sheetState, landingPageViewModel, false)
                LandingPageUtils.recordShareAction()
                val prefs = GalvebexSharedPrefs
                // The counter is raised by reading and writing the shared prefs object, so each
                // started session adds exactly one.
                prefs.FORCE_CUSTOM_RATING_SHOW_COUNT = prefs.FORCE_CUSTOM_RATING_SHOW_COUNT + 1
                // context must be an Activity here; any other Context makes the cast throw after
                // the counter has already been bumped.
                LandingPageUtils.requestInAppReview(reviewManager, context as Activity)
            }
            landingPageViewModel.startFlaggedFlow(false)
            landingPageViewModel.setShowRatingDialog(false)
            Unit
        }
        3 -> {
            val launcherHolder = captureB as d.a
            val registry = captureC as f.g_2
            val key = captureD as String
            val contract = captureE as g.a
            val currentOnResult = captureF as g1.a1_2
            p1 as g1.i0_2
            // The launcher returned by registry.register overwrites launcherHolder.a, so the
            // holder points at the latest registration.
            launcherHolder.a = registry.register(key, contract, af.l_2(currentOnResult, 8))
            // Unlike most cases, this one returns an object built from the holder for the caller
            // to keep, not Unit.
            d.b_2(launcherHolder, 0)
        }
        4 -> {
            val postsState = captureB as t2<*>
            val communityViewModel = captureC as CommunityViewModel
            val firstState = captureD as t2<*>
            val secondState = captureE as t2<*>
            val thirdState = captureF as t2<*>
            val listScope = p1 as g0.g_2
            // Items go in a fixed order: the header, one entry per post in list order, then the
            // footer. An empty post list still yields header and footer.
            a4.k_2.n(listScope, CommunityConfig.header)
            // The post list is read once per invocation, so later changes to it need a fresh call
            // to rebuild the items.
            for (post in postsState.value as List<Post>) {
                val itemContent = PostItemLambda(post, communityViewModel, 0)
                a4.k_2.n(listScope, o1.c_2(itemContent, true, -1732141810))
            }
            // The three states are passed on unchanged to the footer content, built with case 7 of
            // ScreenContentLambda.
            val footerContent = ScreenContentLambda(firstState, secondState, thirdState, 7)
            a4.k_2.n(listScope, o1.c_2(footerContent, true, -1938526060))
            Unit
        }
        5 -> {
            val navController = captureB as t_2
            val schedulePageViewModel = captureC as SchedulePageViewModel
            val appDetoxViewModel = captureD as AppDetoxViewModel
            val focusSessionViewModel = captureE as FocusSessionViewModel
            val landingPageViewModel = captureF as LandingPageViewModel
            val navGraphBuilder = p1 as x5.r
            // Two routes are registered on the builder. "SignIn" gets a fixed shared content.
            // "Home" gets content that carries the navigation controller and all four view models.
            c1_2.f(navGraphBuilder, "SignIn", SharedDefaults.signInContent)
            val homeContent = LandingNavHostLambda(navController, schedulePageViewModel, appDetoxViewModel, focusSessionViewModel, landingPageViewModel, 0)
            c1_2.f(navGraphBuilder, "Home", o1.c_2(homeContent, true, -1955985642))
            Unit
        }
        6 -> {
            val lifecycleOwner = captureB as LifecycleOwner
            val scope = captureC as CoroutineScope
            val focusSessionViewModel = captureD as FocusSessionViewModel
            val landingPageViewModel = captureE as LandingPageViewModel
            val context = captureF as Context
            p1 as g1.i0_2
            val observer = ScreenLifecycleObserver(scope, focusSessionViewModel, landingPageViewModel, context, 1)
            // The observer is attached at once. The returned DisposeAction carries case 6 with the
            // same owner and observer.
            lifecycleOwner.lifecycle.a(observer)
            DisposeAction(6, lifecycleOwner, observer)
        }
        7 -> {
            val cursorAnimation = captureB as u0.e_2
            val offsetMapping = captureC as h3.r
            val value = captureD as y_2
            val manager = captureE as s0_2
            val cursorBrush = captureF as z1.p_2
            val drawScope = p1 as j0_2
            drawScope.b()
            val cursorAlpha = cursorAnimation.c.h()
            // Drawing is skipped only when the alpha is exactly zero; any other value, however
            // small, draws the cursor at that alpha.
            if (cursorAlpha != 0.0f) {
                val selection = value.b
                // The high 32 bits of the packed selection hold one offset, which is mapped
                // through offsetMapping before the layout lookup.
                val transformedOffset = offsetMapping.t((selection shr 32).toInt())
                val layoutResult = manager.d()
                // Without a layout result the cursor rectangle is all zeros, so the line runs from
                // y 0 to y 0 at an x clamped into the area.
                val cursorRect = if (layoutResult != null) {
                    layoutResult.a.c(transformedOffset)
                } else {
                    y1.b_2(0.0f, 0.0f, 0.0f, 0.0f)
                }
                // Thickness is floored to whole pixels and never drops below 1: 2.7 gives 2, and
                // 0.4 gives 1.
                var thickness = Math.floor(drawScope.R(b1_2.a).toDouble()).toFloat()
                if (thickness < 1.0f) {
                    thickness = 1.0f
                }
                val left = cursorRect.a
                val halfThickness = thickness / 2
                var x = left + halfThickness
                // Keep the cursor inside the horizontal bounds of the draw area.
                val maxX = Float.fromBits((drawScope.a_3.b.U() shr 32).toInt()) - halfThickness
                // The upper bound is applied before the lower one. When the area is narrower than
                // the thickness, the lower bound halfThickness wins. Example: with width 100,
                // thickness 2 and left 99.5, x is 100.5 and is capped to 99.
                if (x > maxX) {
                    x = maxX
                }
                var clampedX = halfThickness
                if (!(x < halfThickness)) {
                    clampedX = x
                }
                // Odd thicknesses are centred on a half pixel so the line stays sharp.
                val cursorX = if (thickness.toInt() % 2 == 1) {
                    Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                } else {
                    Math.rint(clampedX.toDouble()).toFloat()
                }
                val top = cursorRect.b
                // Each point packs the x coordinate's float bits in the high 32 bits and the y's
                // in the low 32, the same layout read for the area width above. Both points share
                // cursorX, so the line is vertical from top to bottom.
                val start = (cursorX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val bottom = cursorRect.d
                a4.k_2.i(
                    drawScope, cursorBrush, start,
                    (cursorX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                    thickness, cursorAlpha, 432
                )
            }
            Unit
        }
        8 -> {
            val appDetoxViewModel = captureB as AppDetoxViewModel
            val appDetoxItem = captureC as AppDetoxItemModel
            val landingPageViewModel = captureD as LandingPageViewModel
            val scope = captureE as CoroutineScope
            val sheetState = captureF as d3_2
            val listScope = p1 as g0.g_2
            // Each call adds one list item whose content captures this detox item and the sheet
            // controls, built with case 1 of AppDetoxContentLambda.
            val content = AppDetoxContentLambda(appDetoxViewModel, appDetoxItem, landingPageViewModel, scope, sheetState, 1)
            a4.k_2.n(listScope, o1.c_2(content, true, -779098709))
            Unit
        }
        9 -> {
            val value = captureB as y_2
            val state = captureC as u0.a
            val imeOptions = captureD as h3.j
            val actions = captureE as b0.h_2
            val onAction = captureF as (Any?) -> Any?
            val node = p1 as u0.m_2
            // Every call overwrites all seven node fields. When state.a_3 is null, the three
            // fields taken from it become null too.
            val stateNode = state.a_3
            node.h = value
            node.i = imeOptions
            node.c_3 = actions
            node.d = onAction
            node.e = stateNode?.C
            node.f = stateNode?.D
            // The looked-up value is cast to s2_2, so a value of a different type throws.
            node.g = if (stateNode != null) r2.l_2.h(stateNode, p1_2.s) as s2_2 else null
            Unit
        }
        else -> {
            val signInViewModel = captureB as SignInSignUpViewModel
            val context = captureC as Context
            val nameState: t2<*> = captureD as g1.a1_2
            val onBoardingData = captureE as OnBoardingFlowDataModel?
            val onBoardingViewModel = captureF as OnBoardingFlowPageViewModel?
            val result = p1 as ActivityResult
            try {
                // getResult throws ApiException when the sign-in task failed, and that exception
                // is handled by the catch below.
                val account: GoogleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    .getResult(ApiException::class.java)
                account.id
                bp.a.b(arrayOf<Any?>())
                // The signing-in flag is raised before the sign-in call. Any exception from here
                // on, including one from signInWithGoogle or updateOnBoardingData, is caught below
                // and lowers the flag again.
                signInViewModel.setSigningIn(true)
                // The name passed on is the text of nameState's current value at the moment the
                // result arrives.
                signInViewModel.signInWithGoogle(account, context as Activity, (nameState.value as y_2).text)
                // Onboarding is marked done (the intro completed, as the e-mail sign-in's
                // OnboardingCompleteAction marks it) only with data, a non-empty email and a view
                // model; copy keeps the other fields.
                if (onBoardingData != null) {
                    val email = account.email
                    if (email != null && email.length != 0 && onBoardingViewModel != null) {
                        onBoardingViewModel.updateOnBoardingData(onBoardingData.copy(isIntroCompleted = true))
                    }
                }
            } catch (e1: Exception) {
                // On failure the flag is reset and o3.a.G is called with FeedbackType.fail; the
                // case returns Unit either way.
                signInViewModel.setSigningIn(false)
                o3.a.G(FeedbackType.fail)
                e1.message
                bp.a.b(arrayOf<Any?>())
            }
            Unit
        }
    }
}
