package app.init.providers

import actions.IndexedItemKey
import actions.PurchasePackageAction
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.billing.GuestSignInResultHandler
import callbacks.OnBoardingTextContent
import app.lambdas.ScreenActionCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.googleProduct
import app.context.AppContextHolder
import t8.b_2 as UiState
import viewmodel.BaseViewModel as ViewModelLauncher
import app.dialogs.ConfirmationType
import effects.RepeatingEffectTask
import errors.CoinPurchaseErrorHandler
import focus.FocusSessionContent
import app.mapping.BuddyGate
import items.ListRowContent
import items.StaticRows
import app.friends.StopFlagDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.SignInCompleteListener
import logging.Logger
import app.navigation.NavigationEvent
import onboarding.OnBoardingItemContent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import org.syretec.galvebex.features.stats.StatsPageViewModel
import org.syretec.galvebex.features.vpnService.VpnServiceTriggerActivity
import permissions.PermissionChecks
import popup.PopupDecider
import purchases.PurchaseVerifyTask
import app.resources.StringResources
import sections.OnBoardingRows
import app.callbacks.FlagStateUpdate
import stats.StatsListContent
import tasks.UnsupportedBrowserTask
import toast.Toasts
import web.DonationErrorHandler
import app.ui4.FileChooserChromeClient
import web.FileChooserWebClient
import kotlin.jvm.internal.Ref

/**
 * SwitchedCallback's kinds that copy library internals (navigation's back-stack push, the scroll
 * animation frames, the text field's input session, Animatable's frame update, the transition
 * frame loop); nothing on a job's path constructs them. Stays out (left-out.txt).
 */
class SwitchedCallbackLibraryCopies(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) : SwitchedCallback(first, second, third, fourth, caseId) {
    /**
     * The BooleanRef is moved into first and caseId is fixed at 16, so case 16 reads it back as
     * the stopped flag.
     */
    public constructor(c1: x.c_2, d1: x.k_2, e1: Function1<Any?, Any?>?, b1: Ref.BooleanRef) : this(
        b1, c1, d1, e1, 16
    )


    override fun invoke(p: Any?): Any? {
        when (caseId) {
            0 -> {
                val navigated = first as Ref.BooleanRef
                val navigator = second as BackStackNavigator
                val destination = third as x5.p_2
                val args = fourth as Bundle?
                val entry = p as x5.e_2
                // The flag is set before addToBackStack, so it stays true even if that call
                // throws.
                navigated.element = true
                navigator.addToBackStack(destination, args, entry, emptyList<Any?>())
                return Unit
            }
            1 -> {
                val previous = first as Ref.FloatRef
                val scrollBy = second as b0.h2_2
                val velocity = third as Ref.FloatRef
                val animation = p as x.i_2
                val f1 = (animation.e.value as Number).toFloat() - previous.element
                val a2 = scrollBy.a(f1)
                // previous is set to the absolute value even when part of the delta went
                // unconsumed, so the next frame measures from here.
                previous.element = (animation.e.value as Number).toFloat()
                velocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
                // f1 is the delta since the last frame and a2 the part scrollBy took. For example,
                // 10 requested and 4 taken leaves 6 > 0.5, so the animation is cancelled.
                if (Math.abs(f1 - a2) > 0.5f) {
                    animation.i.value = false
                    animation.d.invoke()
                }
                return Unit
            }
            2 -> {
                val previous = first as Ref.FloatRef
                val scrollLogic = second as b0.i1_2
                val scrollScope = third as b0.j2_2
                val stopCheck = fourth as ScrollStopCheck
                val animation = p as x.i_2
                val valueState = animation.e
                val onCancel = animation.d
                val isRunning = animation.i
                val f1 = (valueState.value as Number).toFloat() - previous.element
                if (!b0.z0.a(f1)) {
                    // The remainder is what scrollLogic.d did not take. When b0.z0.a rejects it,
                    // the animation is cancelled and previous is left unchanged.
                    val value = f1 - scrollLogic.d(scrollScope, f1)
                    if (!b0.z0.a(value)) {
                        isRunning.value = false
                        onCancel.invoke()
                        return Unit
                    }
                    // previous advances only by deltas that were fully handled.
                    previous.element += f1
                }
                // stopCheck still runs with the accumulated position when the delta was skipped.
                val bool = stopCheck.invoke(previous.element) as Boolean
                if (bool) {
                    isRunning.value = false
                    onCancel.invoke()
                }
                return Unit
            }
            8 -> {
                val textState = first as h0.y_2
                textState.c = aa.z_2(
                    second as h0.p_2, third as p2.p1_2,
                    fourth as h0.l0_2
                )
                return d.b_2(textState, 6)
            }
            10 -> {
                val selectionState = first as l0.s0_2
                val inputService = second as h3.z_2
                val inputValue = third as h3.y_2
                val inputOptions = fourth as h3.j
                if (selectionState.b()) {
                    // The handler receives the ref before the session exists; sessionRef.element
                    // stays null until the session below is built.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val handler = b0.h_2(
                        selectionState.d, selectionState.v,
                        sessionRef, 15
                    )
                    val platformService = inputService.a
                    platformService.e(inputValue, inputOptions, handler, selectionState.w)
                    val session = h3.e0_2(
                        inputService,
                        platformService
                    )
                    // The session is stored in inputService.b first, then in the ref and
                    // selectionState.e.
                    inputService.b.set(session)
                    sessionRef.element = session
                    selectionState.e = session
                }
                // l0.d0_2 is returned whether or not a session was started.
                return l0.d0_2()
            }
            16 -> {
                val stopped = first as Ref.BooleanRef
                val animatable = second as x.c_2
                val targetState = third as x.k_2
                val onUpdate = fourth as Function1<Any?, Any?>?
                val animation = p as x.i_2
                x.d_2.q(animation, animatable.c)
                val valueState = animation.e
                val value = x.c_2.a(animatable, valueState.value)
                // When x.c_2.a returns a different value, that value is written to both animatable
                // and target, onUpdate runs, the animation is cancelled, and stopped is set.
                // Otherwise only onUpdate runs.
                if (value != valueState.value) {
                    animatable.c.b.value = value
                    targetState.b.value = value
                    onUpdate?.invoke(animatable)
                    animation.i.value = false
                    animation.d.invoke()
                    stopped.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                return Unit
            }
            17 -> {
                val playTimeOverride = first as MutableState<*>
                val focusTimerState = second as x.f0_2
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTime = p as Long
                val overrideState = playTimeOverride.value as State<*>?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val startTime = focusTimerState.c
                val animations = focusTimerState.a
                // Long.MIN_VALUE marks the first frame. The start time is reset then, and also
                // whenever the duration scale from the coroutine context differs from the stored
                // one. Every node is flagged t so it rebases its own start.
                if (startTime == Long.MIN_VALUE || durationScale.element != x.d_2.l(
                        coroutineScope.coroutineContext
                    )
                ) {
                    focusTimerState.c = frameTime
                    val nodes = animations.a
                    val count = animations.c
                    for (index in 0 until count) {
                        (nodes[index] as x.d0_2).t = true
                    }
                    durationScale.element = x.d_2.l(coroutineScope.coroutineContext)
                }
                val f2 = durationScale.element
                // A scale of zero skips timing: every node jumps to e.c and stays flagged for a
                // rebase.
                if (f2 == 0.0f) {
                    val nodes = animations.a
                    val count = animations.c
                    for (index in 0 until count) {
                        val focusTimerNode2 = nodes[index] as x.d0_2
                        focusTimerNode2.d.value = focusTimerNode2.e.c
                        focusTimerNode2.t = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, playTime 1_000_000_000,
                    // start 400_000_000 and scale 2 give 300_000_000.
                    val j2 = ((playTime - focusTimerState.c) / f2).toLong()
                    val nodes = animations.a
                    val count = animations.c
                    var z = true
                    for (index in 0 until count) {
                        val focusTimerNode3 = nodes[index] as x.d0_2
                        // Nodes already marked f are not advanced again, but they still count
                        // toward z below.
                        if (!focusTimerNode3.f) {
                            focusTimerNode3.v.b.value = false
                            if (focusTimerNode3.t) {
                                focusTimerNode3.t = false
                                // A flagged node records the current elapsed time as its own
                                // start, so its nodePlayTime begins at 0.
                                focusTimerNode3.u = j2
                            }
                            val nodePlayTime = j2 - focusTimerNode3.u
                            focusTimerNode3.d.value = focusTimerNode3.e.g(nodePlayTime)
                            focusTimerNode3.f = u.c0_2.a(focusTimerNode3.e, nodePlayTime)
                        }
                        if (!focusTimerNode3.f) {
                            z = false
                        }
                    }
                    // d stays true while at least one node is unfinished. z is true only when
                    // every node has f set.
                    focusTimerState.d.value = !z
                }
                return Unit
            }
            else -> return super.invoke(p)
        }
    }
}
