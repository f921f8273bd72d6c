/*
 * Bundles twenty-six unrelated two-argument coroutine bodies into one class, where an integer case
 * chosen at construction decides which body runs. A caller builds an instance holding up to two
 * captured values, and create copies it for a new completion, either keeping both values or
 * putting the value passed to create in the first slot. invoke then runs the copy's invokeSuspend
 * at once, which casts the two slots to the types its case expects and does one job, such as
 * registering a lifecycle observer, waiting on a blocking call, saving onboarding data or choosing
 * a subscription plan. The casts are unchecked, so each slot must hold exactly the type its branch
 * reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package androidx.lifecycle

import analytics.Analytics
import android.graphics.Picture
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.ui4.DispatchingFunction2 as AsyncResultReducer
import app.alnovik.FocusNotificationController
import blocks.DeferredCompletionLambda
import blocks.SingleValueSuspendLambda
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.galvebex.coroutine.CoroutineBlock
import datastate.Failure
import datastate.FinalFailure
import datastate.ReadFailure
import app.dispatch2.SuspendTask
import app.coin.feature.SuspendTask as ViewModelTask
import fetch.FetchCompleteListener
import u0.e_2 as ViewModelRefresher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.DebugLogger
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.premiumPage.data.PlansVisibleByRemoteConfig
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.utils.capturableUtils.CapturableUtils
import app.billing2.BillingPeriod
import app.billing2.SubscriptionPlan
import app.callbacks.CommunityAction
import search.AppListSearch as ValueSelector
import scroll.ScrollOffsetProvider
import app.detox2.ValueSelector as SettingsAction
import textaction.TextActions
import time.Clock
import viewstate.BaseViewModel
import viewstate.StatePersistence
import viewstate.StateStore
import viewstate.SuccessState
import viewstate.UiState
import viewstate.ViewState
import viewmodel.updateState
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kh.i_2 as SuspendLambda

/**
 * Implements Function2 so an instance can be called with two arguments, the receiver value and the
 * Continuation.
 */
class u_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Case selector read by create and invokeSuspend; values 0 to 24 pick their own branch, and any
   * other value falls to the plan-selection branch, which create rebuilds as case 25.
   */
  @JvmField
  val a_3: Int

  /**
   * First slot; mutable because create fills it with the receiver value for cases 0, 1, 2, 4, 9,
   * 21 and 23, while other cases receive it from the constructor.
   */
  @JvmField
  var b: Any? = null

  /**
   * Second slot, holding the value captured when the instance was built; most cases read it.
   */
  @JvmField
  val c: Any?

  constructor(primary: Any?, secondary: Any?, continuation: Continuation<*>?, caseIndex: Int) :
  super(2, continuation as Continuation<Any?>?) {
    // Used when both slots are known up front, so create can clone them unchanged for cases such
    // as 3 or 5.
    this.a_3 = caseIndex
    this.b = primary
    this.c = secondary
  }

  /**
   * Leaves the first slot null; create uses this form for cases whose first slot must be the
   * receiver passed to create.
   */
  constructor(p1: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2,
      continuation as Continuation<Any?>?) {
    this.a_3 = caseIndex
    this.c = p1
  }

  /**
   * Always builds case 9, whose second slot is the block that case 9 runs while the caller waits.
   */
  constructor(
      p1: Function2<*, *, *>,
      continuation: Continuation<*>?
  ) : super(2, continuation as Continuation<Any?>?) {
    this.a_3 = 9
    this.c = p1
  }

  /**
   * Returns a fresh instance of the same case bound to completion, so each run starts from its own
   * fields rather than reusing this one. For example, case 3 copies b and c as they are and
   * ignores value, while case 23 copies c and sets b to value, the scope it will launch in.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (a_3) {
      0 -> u_2(this.c, completion, 0).also { it.b = value }
      1 -> u_2(this.c, completion, 1).also { it.b = value }
      2 -> u_2(this.c, completion, 2).also { it.b = value }
      3 -> u_2(this.b, this.c, completion, 3)
      4 -> u_2(this.c, completion, 4).also { it.b = value }
      5 -> u_2(this.b, this.c, completion, 5)
      6 -> u_2(this.b, this.c, completion, 6)
      7 -> u_2(this.b, this.c, completion, 7)
      8 -> u_2(this.b, this.c, completion, 8)
      9 -> u_2(this.c as Function2<*, *, *>, completion).also { it.b = value }
      10 -> u_2(this.b, this.c, completion, 10)
      11 -> u_2(this.b, this.c, completion, 11)
      12 -> u_2(this.b, this.c, completion, 12)
      13 -> u_2(this.b, this.c, completion, 13)
      14 -> u_2(this.b, this.c, completion, 14)
      15 -> u_2(this.b, this.c, completion, 15)
      16 -> u_2(this.b, this.c, completion, 16)
      17 -> u_2(this.b, this.c, completion, 17)
      18 -> u_2(this.b, this.c, completion, 18)
      19 -> u_2(this.b, this.c, completion, 19)
      20 -> u_2(this.b, this.c, completion, 20)
      21 -> u_2(this.c, completion, 21).also { it.b = value }
      22 -> u_2(this.b, this.c, completion, 22)
      23 -> u_2(this.c, completion, 23).also { it.b = value }
      24 -> u_2(this.b, this.c, completion, 24)
      else -> u_2(this.b, this.c,completion, 25)
    } as Continuation<Unit>
  }

  /**
   * The second argument must be a Continuation; the receiver goes through create and the copy's
   * body runs immediately with a success of Unit as its input.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as u_2).invokeSuspend(Result.success(Unit))
  }

  /**
   * No branch reads result; each case runs straight through and returns Unit or a computed value.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (a_3) {
      0 ->{
        val scope = (this@u_2).b as CoroutineScope
        val scopeImpl = (this@u_2).c as LifecycleCoroutineScopeImpl
        val lifecycle = scopeImpl.lifecycle

        // Lifecycle states are ordered, so only DESTROYED fails this check; the scope is then
        // cancelled instead of observing a lifecycle that has ended.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
          lifecycle.addObserver(scopeImpl)
        } else {
          scope.coroutineContext.cancel(null)
        }
        return Unit
      }
      1 ->{
        val current = (this@u_2).b as Failure
        val state = (this@u_2).c as Failure
         // True only when the new value is the very same instance as the old one and is neither a
         // ReadFailure nor a FinalFailure; two references to one ReadFailure give false, and two
         // distinct but equal failures also give false since === compares identity.
         return !(state is ReadFailure || state is FinalFailure) && current === state
      }
      2 -> {
        // Case 2 runs a blocking block on the calling thread, tied to the job of the receiver
        // scope.
        val context = ((this@u_2).b as CoroutineScope).coroutineContext
        val block = (this@u_2).c as () -> Any?

        // Runs the block on this thread; the thread is interrupted if the job gets cancelled
        try {
          val threadState = ThreadState()
          threadState.setup(context.job)
          try {
            return block.invoke()
          } finally {
            // Runs in finally, so it happens whether the block returns or throws.
            threadState.clearInterrupt()
          }
        } catch (e: InterruptedException) {
          // An interrupt is rethrown as a CancellationException with the original exception as its
          // cause, so callers see ordinary coroutine cancellation.
          throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(
              e)
        }
      }
      3->{
        // Logs a page view, then loads coins for the country held in the State, whose value must
        // be a String; the first argument is always 1.
        Analytics.logEvent("coin", "CoinLeaderboardScreen", "pageShow")
        val index = (this@u_2).c as State<*>
        ((this@u_2).b as CoinFeatureViewModel).fetchCoinsByCountry(1,
            index.value as String)
        return Unit
      }

      4 ->{
        val scope = (this@u_2).b as CoroutineScope

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // The minimum fetch interval is 3600 seconds, one hour, and applies to the
        // fetchAndActivate call below.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)

        val controller  = (this@u_2).c as FocusNotificationController
        // A default for onboarding_plans_to_show is set before fetching, so the key has a local
        // value alongside the fetch.
        remoteConfig.setDefaultsAsync(hashMapOf<String, Any>("onboarding_plans_to_show" to ""))

        // The listener receives the scope, the config instance and the controller so it can act
        // once the fetch completes; this body returns without waiting.
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            FetchCompleteListener(scope, remoteConfig, controller))
        return Unit
      }
      5 ->{
        val longState = (this@u_2).b as MutableLongState
        val it = (this@u_2).c as MutableState<*>
        // Copies any Number into the long state, e.g. an Int 42 becomes 42L; a non-Number value
        // throws ClassCastException.
        longState.longValue = (it.value as Number).toLong()
        return Unit
      }
      6 ->{
        val it = (this@u_2).c as MutableState<UiState>

        if (it.value is SuccessState) {
          // Invoking the UiState yields its payload, read here as a nullable Int status code.
          val code = it.value() as Int?
          if (code != null && code == 200) {
            // Only code 200 marks the third share step done in prefs and dispatches
            // CommunityAction(8); any other or null code changes nothing.
            GalvebexSharedPrefs.INSTA_SHARE_COMPLETED_STEP_3 = true
            ((this@u_2).b as InviteFriendViewModel).updateState(CommunityAction(8))
          }
        }
        return Unit
      }
      7  -> {
        val selectedItems =
            (this@u_2).b as SnapshotStateList<String>

         // Removes every selected number that also appears as the first element of a contact pair.
         if (selectedItems.isNotEmpty()) {
           // Matches are collected first and removed after the loop, so the list is not changed
           // while it is iterated.
           val itemsThatNeedToRemove = ArrayList<String>()
           val contacts =
             (this@u_2).c as State<List<Pair<String, *>>>

           for (number in selectedItems) {

             // The contact numbers are rebuilt for each selected number; e.g. selected [a, b] with
             // contact numbers [b, c] removes b and keeps a.
             val contanctNumnbers = contacts.value.map { it -> it.first }
             if(contanctNumnbers.contains(number)){
                  itemsThatNeedToRemove.add(number)
             }
           }

           selectedItems.removeAll(
               itemsThatNeedToRemove)

         }
        return Unit
         }

      8  -> {
        val items = (this@u_2).b as SnapshotStateList<*>

         // Launches work on the IO dispatcher only when the list has items; an empty list starts
         // nothing.
         if (items.isNotEmpty()) {
          val it = (this@u_2).c as CoroutineScope

          it.launch(Dispatchers.IO, block = SingleValueSuspendLambda(items, null, 8))
        }
        return Unit
      }
      9->{
        // The receiver scope must carry a ContinuationInterceptor; the !! throws if its context
        // has none.
        val interceptor =
          ((this@u_2).b as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
        val  deferred = CompletableDeferred<Any?>()
        // Starts the wrapper undispatched in GlobalScope on the caller's interceptor, giving it
        // the deferred and the block from the second slot.
        GlobalScope.launch(
          interceptor,
          CoroutineStart.UNDISPATCHED,
          DeferredCompletionLambda(deferred, this@u_2.c as Function2<*, *, *>, null)
        )
        // Waits until deferred completes; the value of runBlocking on the same interceptor is
        // returned directly, and an interrupt only restarts the wait.
        while (!deferred.isCompleted) {
          try {
            return  runBlocking(interceptor,
                SingleValueSuspendLambda(deferred, null, 11))
          } catch (e: InterruptedException) {
            // interrupted while waiting: check the result again
          }
        }
        // Reached when deferred is already complete at the loop check, returning its value without
        // blocking.
        return deferred.getCompleted()
      }

      10 ->{


        val viewModel =
          (this@u_2).b as SchedulePageViewModel

        val textFieldValue = ((this@u_2).c as MutableState<TextFieldValue>).value

        // The text is trimmed first, e.g. "  yoga " becomes "yoga", and handed with the view model
        // to ValueSelector case 1 inside withState.
        viewModel.withState(
            ValueSelector(1,viewModel,
                textFieldValue.text.trim()))
        return Unit

      }

      11->{

        val onBoardingFlowDataModel = (this@u_2).c as OnBoardingFlowDataModel
        // Serializes the onboarding model to JSON and stores it in prefs, replacing earlier saved
        // data; case 18 does the same.
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(onBoardingFlowDataModel)
        return Unit
      }

      12 ->{

        val picture = (this@u_2).b as Picture
        // Returns the bitmap drawn from the Picture in the first slot, so this case yields a value
        // rather than Unit.
        return CapturableUtils.pictureToBitmap(picture)

      }
      13 ->{


        val state = (this@u_2).c as MutableState<String>

        // Empty input is skipped; any non-empty text, even only spaces, is submitted and followed
        // by SettingsAction(6).
        if (state.value.length > 0) {
          TextActions.submit(state.value)
          ((this@u_2).b as SettingsPageViewModel).updateState(SettingsAction(6))
        }
        return Unit
      }

      14 ->{
        val profileImageIds = (this@u_2).b as List<Int>

        // Pick a random profile image if none is stored yet
        if (GalvebexSharedPrefs.PROFILE_IMAGE_DRAWABLE_ID == -1) {
        // random() throws on an empty list, so the list must be non-empty whenever the stored id
        // is still -1.
        GalvebexSharedPrefs.PROFILE_IMAGE_DRAWABLE_ID = profileImageIds.random()
       }

        val selectedImageId = (this@u_2).c as MutableState<Int>
        // -1 marks an unset selection in both prefs and state; a state already holding an id keeps
        // it, otherwise it takes the stored id.
        if (selectedImageId.value == -1) {
          selectedImageId.value = GalvebexSharedPrefs.PROFILE_IMAGE_DRAWABLE_ID
        }
        return Unit

      }

      15 ->{

        val packageNames = (this@u_2).b as SnapshotStateList<String>
        // Clearing then adding replaces the whole list with the package names in the order of the
        // usage list.
        packageNames.clear()
        packageNames.addAll(((this@u_2).c as State<List<AppUsageInfo>>)
            .value.map { it.packageName })
        return Unit

      }

      16 ->{

        val vm = (this@u_2).b as AppDetoxViewModel
        val textFieldValue = ((this@u_2).c as MutableState<TextFieldValue>).value
         // Unlike case 10, the text is passed untrimmed, with ValueSelector case 21.
         vm.withState(
          ValueSelector(21,vm, textFieldValue.text))
        return Unit

      }
      17 ->{
        val postId = (this@u_2).b as String
        DebugLogger.log(arrayOf<Any?>())

        val viewModel = (this@u_2).c as CommunityViewModel

        // Runs the post task for this post id through execute on the IO dispatcher, with
        // ScrollOffsetProvider(28) as the last argument.
        BaseViewModel.execute(viewModel,
          ViewModelTask(viewModel, postId, null, 3), Dispatchers.IO, ScrollOffsetProvider(28))
        return Unit
      }
      18 ->{
        val onBoardingFlowDataModel = (this@u_2).c as OnBoardingFlowDataModel
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(onBoardingFlowDataModel)
        return Unit
      }
      19 ->{
        val sessionData = ((this@u_2).c as MutableState<FocusSessionCompletedData?>)


        Analytics.logEvent("focusSession","SharePreviousScreenTimePopup","show")


        ((this@u_2).b as FocusSessionCompletedData?).let {
          // A non-null first slot wins; otherwise the last saved session is read from prefs, and
          // if that parses to null the state is left unchanged.
          if (it == null) {


            val focusSessionCompletedData = AppUtils.fromJson(FocusSessionCompletedData::class.java,
                    GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA) as FocusSessionCompletedData?

            if(focusSessionCompletedData != null) {
              sessionData.value = focusSessionCompletedData
            }

          } else { sessionData.value = it }}
        return Unit
      }
      20 -> {
        Analytics.logEvent("donateCoffee", "DonateCoffeePopupScreen", "open")
        val coffee = ((this@u_2).
        c as State<UiState>).value
        val products = coffee() as Collection<*>?

        if ((products == null || products.isEmpty())) {

          // Products are fetched on IO only when the current UiState holds none, null or empty, so
          // an existing list is not reloaded.
          val viewModel = (this@u_2).b as DonateCoffeeViewModel

          BaseViewModel.execute(viewModel,
            SuspendTask(1, null, 5), Dispatchers.IO, AsyncResultReducer(19))
        }
        return Unit

      }
      // Passes the store's current state to the function in the first slot, which create set from
      // its receiver.
      21 ->{
        ((this@u_2).b as Function1<Any?, Any?>).invoke(((this@u_2).
        c as StateStore).state)
        return Unit
      }
      22 ->{
        val viewModel = (this@u_2).b as BaseViewModel
        val state = (this@u_2).c as ViewState

        // Persists the view model's current state and restores that snapshot into the given state,
        // with true as the final flag in both calls.
        StatePersistence.restoreState(StatePersistence.persistState(viewModel.config.stateStore.state, true), state, true)
        return Unit
      }

      23 ->{
        val scope = (this@u_2).b as CoroutineScope
        val refresher = (this@u_2).c as ViewModelRefresher

        // Takes the running job out of the slot, leaving null, and hands it to the new coroutine
        // along with the refresher.
        val oldJob = refresher.currentJob.getAndSet(null) as Job?
        val jobRef = refresher.currentJob
        val newJob = scope.launch(block = CoroutineBlock(oldJob, refresher, null, 19))
        // Store the new job unless another job was stored in the meantime
        while (true) {
          // True when the new job was stored into the empty slot; false when another job already
          // sits there, and the new job then runs without being stored.
          if (jobRef.compareAndSet(null, newJob)) {
            return true
          } else if (jobRef.get() == null) {
            // A slot seen empty again after a failed compareAndSet is retried.
            continue
          }
          return false
        }
      }
      24 ->{
        // The event name ends with the source string held in the first slot.
        Analytics.logEvent("premiumPage","NewPremiumPage","open_permium_page_from_${(this@u_2).b as String}")

        val viewModel = (this@u_2).c as PremiumPageViewModel

        val initTimer: (Long) -> Unit = viewModel::initTimer

        val now = Clock().millis

        // A stored zero means the offer timer never started, so the first visit stores the current
        // time.
        if (GalvebexSharedPrefs.INTRO_PURCHASE_OFFER_START_TIMER == 0L) {
          GalvebexSharedPrefs.INTRO_PURCHASE_OFFER_START_TIMER = Clock().millis
        }

        // The offer lasts 5 * 60 * 1000 = 300000 ms; e.g. start 1000000 and now 1100000 give an
        // end of 1300000 and a timer of 200000 ms, while a time past the end starts no timer.
        val timerEndAt =
                  GalvebexSharedPrefs.INTRO_PURCHASE_OFFER_START_TIMER + 5 * 60 * 1000L
        if(timerEndAt >= now) {
          initTimer.invoke(timerEndAt - now)
        }
        // Source "inner" loads the premium_freetrail variant and any other source loads premium,
        // both on IO with AsyncResultReducer(24).
        if((this@u_2).b as String == "inner") {
          DebugLogger.log(arrayOf<Any?>())
          val pageViewModel = (this@u_2).c as PremiumPageViewModel

          pageViewModel.let {
             BaseViewModel.execute(it, ViewModelTask("premium_freetrail", it, null, 10), Dispatchers.IO, AsyncResultReducer(24))
          }
        }
        else {
          DebugLogger.log(arrayOf<Any?>())
          val pageViewModel = (this@u_2).c as PremiumPageViewModel

          pageViewModel.let {
             BaseViewModel.execute(it, ViewModelTask("premium", it, null, 10), Dispatchers.IO, AsyncResultReducer(24))
          }}
        return Unit

      }

      else ->{
        val viewModel = (this@u_2).c as PremiumPageViewModel
        val selectedPlan = (this@u_2).b as PlansVisibleByRemoteConfig

        // Maps the plan string to a SubscriptionPlan; a value matching none of the three periods
        // falls back to ANNUAL, the same as an explicit annual choice.
        when(selectedPlan.selectedPlan) {
          BillingPeriod.ANNUAL.value -> {
            viewModel.selectPlan(SubscriptionPlan.ANNUAL)
          } BillingPeriod.LIFETIME.value -> {
            viewModel.selectPlan(SubscriptionPlan.LIFETIME)
          } BillingPeriod.MONTHLY.value -> {
            viewModel.selectPlan(SubscriptionPlan.MONTHLY)
          } else -> {
            viewModel.selectPlan(SubscriptionPlan.ANNUAL)
          }

        }
        return Unit
      }
    }
  }
}
