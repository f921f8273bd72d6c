/*
 * Turns a button click into checks, analytics logging and view model calls, chosen by the kind
 * that the public constructor fixes: 0 for the focus-session room page, 1 for the coin purchase
 * popup and 2 for the onboarding continue step. The private constructor stores every argument in
 * shared untyped fields, and invoke casts them back for its kind, so a field's meaning depends on
 * which constructor built the object. State holders are read through their value inside invoke, so
 * each click sees their latest values.
 */
package app.lambdas

import app.init.providers.SwitchedCallback as PurchaseCallbacks
import viewmodel.dispatch
import app.init.providers.ResultCallbacks
import android.app.Activity
import analytics.Analytics
import org.syretec.galvebex.R
import locale.localizedContext
import com.google.firebase.auth.FirebaseUser
import com.revenuecat.purchases.Package
import g1.a1_2
import runtime.AnyState as t2
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import app.onboarding.OnboardingStep
import t8.b_2 as Resource
import app.ui.components2.getCurrentUser
import app.appusage.FocusSessionDispatchLambda

/**
 * A field's type and role change with kind; for example inputState holds a state holder for kinds
 * 0 and 1 but an OnBoardingFlowPageViewModel for kind 2.
 */
class ButtonClickHandler private constructor(
    private val kind: Int,
    private val pageState: a1_2,
    private val inputState: Any?,
    private val listState: t2,
    private val viewModel: Any?,
    private val appsState: t2,
    private val secondaryState: Any?,
    private val tertiaryState: Any?,
) : Function0<Unit> {

    constructor(
        pageState: a1_2,
        inputState: a1_2,
        listState: t2,
        appsState: t2,
        secondaryState: t2,
        tertiaryState: t2,
        viewModel: FocusSessionViewModel,
    ) : this(
        0,
        pageState,
        inputState,
        listState,
        viewModel,
        appsState,
        secondaryState,
        tertiaryState
    )

    constructor(
        pageState: a1_2,
        inputState: a1_2,
        viewModel: LandingPageViewModel,
        listState: t2,
        appsState: a1_2,
        secondaryState: Activity,
        tertiaryState: CoinFeatureViewModel,
    ) : this(
        1,
        pageState,
        inputState,
        listState,
        viewModel,
        appsState,
        secondaryState,
        tertiaryState
    )

    /**
     * The onboarding view model goes into inputState and the data model into viewModel, and the
     * kind 2 branch of invoke casts them back in that swapped order.
     */
    constructor(
        pageState: a1_2,
        listState: t2,
        appsState: t2,
        secondaryState: t2,
        tertiaryState: t2,
        inputState: OnBoardingFlowPageViewModel,
        viewModel: OnBoardingFlowDataModel,
    ) : this(
        2,
        pageState,
        inputState,
        listState,
        viewModel,
        appsState,
        secondaryState,
        tertiaryState
    )

    override fun invoke() {
        when (kind) {
            0 -> {
        val viewModel = viewModel as FocusSessionViewModel
        val inputState = inputState as a1_2
        val filteredDropdownList = listState.value as Pair<*, *>
        val intent = (secondaryState as t2).value as Pair<*, *>
        val finalTimeInMillis = (tertiaryState as t2).value as Number
        // Page value 0 runs the create-room checks; any other value runs the join-room checks.
        if ((pageState.value as Number).toInt() == 0) {
            Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "create_room")
            // The checks run in order and only the first failing one shows a toast, so a zero
            // duration is reported even when no apps are picked. When ScreenContent builds this
            // handler, listState is its duration state, appsState its code state, secondaryState
            // its selected state and tertiaryState its time state.
            if ((filteredDropdownList.first as Number).toLong() == 0L) {
                showToast(
                    localizedContext.getString(R.string.please_select_duration)
                )
            } else if ((appsState.value as List<*>).isEmpty()) {
                showToast(
                    localizedContext.getString(R.string.please_select_apps)
                )
            } else if ((intent.first as CharSequence).isEmpty()) {
                showToast(getString(R.string.please_select_intention_of_focus_session))
            } else if (finalTimeInMillis.toInt() >= 0) {
                viewModel.d(FocusSessionDispatchLambda(viewModel, 1))
            }
        } else {
            Analytics.logEvent("focusSessionPage", "FocusSessionRoomCreationPage", "join_room")
            // The text is trimmed before each check, so a code of only spaces counts as empty.
            if ((inputState.value as h3.y_2).text.trim().isEmpty()) {
                showToast(getString(R.string.please_enter_room_code))
            } else if ((inputState.value as h3.y_2).text.trim() == GalvebexSharedPrefs.GROUP_CODE_TO_SHARE) {
                showToast(getString(R.string.cant_join_your_own_room))
            } else {
                viewModel.doesGroupExist((inputState.value as h3.y_2).text.trim(), ResultCallbacks(7))
            }
        }
        return
            }

            1 -> {
        val selectedId = inputState as a1_2
        val viewModel = viewModel as LandingPageViewModel
        val appsState = appsState as a1_2
        val activity = secondaryState as Activity
        val coinViewModel = tertiaryState as CoinFeatureViewModel
        // Ignore clicks while a purchase is already in progress
        if (!(pageState.value as Boolean)) {
            // The event name embeds the selected id, so choosing free_coin logs buy_free_coin.
            Analytics.logEvent("coin", "BuyCoinPopupScreen", "buy_${selectedId.value}")
            if (selectedId.value == "free_coin") {
                viewModel.setAdBlockEnabled(true)
            } else {
                // The list comes from invoking the held value as a function; a null list, or an id
                // that matches no package identifier, ends the click with no effect.
                val list = (listState.value as Resource)() as List<*>?
                if (list != null) {
                    val selected = list.firstOrNull { (it as Package).identifier == selectedId.value } as Package?
                    if (selected != null) {
                        // Both flags turn true before the billing call and PurchaseCallbacks gets
                        // the same two holders; later clicks are ignored while pageState.value
                        // stays true.
                        pageState.value = true
                        appsState.value = true
                        val user: FirebaseUser? = getCurrentUser()
                        val uid = user?.uid ?: ""
                        criticalPathBilling(
                            uid,
                            activity,
                            selected,
                            PurchaseCallbacks(appsState, selected, coinViewModel, pageState, 7)
                        )
                    }
                }
            }
        }
        return
            }

            else -> {
        val dataModel = viewModel as OnBoardingFlowDataModel
        val viewModel = inputState as OnBoardingFlowPageViewModel
        val secondaryState = secondaryState as t2
        val tertiaryState = tertiaryState as t2
        Analytics.logEvent("onBoardingFlow", "main_culprit_page", "continue")
        // The data is always submitted with isMainCulprit set to true, before the
        // next page is chosen and whatever the flags hold.
        viewModel.processOnBoardingData(
            dataModel.copy(
                isMainCulprit = true
            )
        )
        // The next step is LIMIT_USAGE only when all four flags are true; three true and one false
        // gives PERMISSION_PAGE. From ScreenContent these are its first permission, code, selected
        // and last permission states.
        if ((listState.value as Boolean) && (appsState.value as Boolean) &&
            (secondaryState.value as Boolean) && (tertiaryState.value as Boolean)
        )
            pageState.value = OnboardingStep.LIMIT_USAGE
        else
            pageState.value = OnboardingStep.PERMISSION_PAGE
        return
            }
        }
    }
}
