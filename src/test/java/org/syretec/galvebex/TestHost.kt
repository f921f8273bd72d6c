package org.syretec.galvebex

import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/** [compose], a rule over the test's own host activity, which the app's manifest does not list: made known first. */
fun hostActivityKnown(compose: TestRule): RuleChain = RuleChain.outerRule { base, _ ->
    val context = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    base
}.around(compose)

/**
 * The activity's shared view model of [VM] (the one the screens' mavericksActivityViewModel gets:
 * Mavericks keeps it under its class name), made first if no screen has asked for it yet.
 */
@OptIn(InternalMavericksApi::class)
inline fun <reified VM : MavericksViewModel<S>, reified S : MavericksState> ComponentActivity.shared(): VM =
    MavericksViewModelProvider.get(VM::class.java, S::class.java, ActivityViewModelContext(this, null), VM::class.java.name)

/** The shared view model of [VM] (as [ComponentActivity.shared]) of the scenario's MainActivity. */
inline fun <reified VM : MavericksViewModel<S>, reified S : MavericksState> ActivityScenario<MainActivity>.shared(): VM {
    var viewModel: VM? = null
    onActivity { viewModel = it.shared<VM, S>() }
    return viewModel!!
}

/** The views added to the window manager (the block window's overlay among them), oldest first. */
fun addedWindowViews(context: Context): List<View> =
    Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

/** Stores the onboarding answers of a user who answered every question up to the permission page, with [then] applied on top. */
fun storeOnboardingAnswered(then: OnBoardingFlowDataModel.() -> OnBoardingFlowDataModel = { this }) {
    val answered = OnBoardingValueWithIdModel("x", "x")
    GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(OnBoardingFlowDataModel(isTermsApprove = true, occupation = answered,
        averageScreenTime = answered, timeWantToSpendOnPhone = answered, isLimitAppUsageNext = true, isEasyToStayAccountable = true,
        isMainCulprit = true, isPermissionPageSkip = true).then())
}

/**
 * Closes each activity that the test left open, as ActivityScenario.close does, and runs what their closing posted:
 * an open activity outlived its test, and a later test's page then no longer recomposed on a state that its click wrote.
 */
fun closeOpenActivities() {
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
        .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
    runQueuedMainWork()
}

/**
 * Runs what waits on the main looper, which Robolectric drops at the test's end: a state write's notice dropped there
 * left Compose sending no later write's notice, so a later test's page no longer recomposed on its clicks.
 */
fun runQueuedMainWork() = shadowOf(android.os.Looper.getMainLooper()).idle()
