/*
 * Handles the Boolean result of a guest sign-in and then the result of the work that follows it,
 * with one class in two modes chosen by which constructor is called. Mode 0 tracks success, clears
 * IS_MIXPANEL_ID_SET and starts syncGuestUser on the IO dispatcher with a mode 1 instance as its
 * callback; on failure it posts two events to the view model. Mode 1 runs onSuccess or posts an
 * error event, then posts FlagStateUpdate(false, 22) in both cases.
 */
package app.billing

import analytics.Analytics
import app.callbacks.FlagStateUpdate
import app.ui.composables.ActionCallback
import app.ui4.MultiActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel

internal class GuestSignInResultHandler : (Boolean) -> Unit {
    /**
     * 0 when built with the view model first, 1 when built with the callback first; any value
     * other than 0 takes the mode 1 branch.
     */
    private val mode: Int
    private val onSuccess: ActionCallback
    private val viewModel: PremiumPageViewModel

    constructor(onSuccess: ActionCallback, viewModel: PremiumPageViewModel) {
        mode = 1
        this.onSuccess = onSuccess
        this.viewModel = viewModel
    }

    constructor(viewModel: PremiumPageViewModel, onSuccess: ActionCallback) {
        mode = 0
        this.viewModel = viewModel
        this.onSuccess = onSuccess
    }

    override fun invoke(
        isSuccess: Boolean
    ) {
        when (mode) {
            0 -> {
                // Result of the anonymous sign-in
                if (isSuccess) {
                    Analytics.track(
                        category = "signInSignUp",
                        fileName = "SignInPage",
                        action = "continue_as_guest_success"
                    )
                    // The callback-first argument order selects the mode 1 constructor, so this
                    // instance handles the sync result.
                    val onResult = GuestSignInResultHandler(onSuccess, viewModel)
                    GalvebexSharedPrefs.IS_MIXPANEL_ID_SET = false
                    GlobalScope.launch(Dispatchers.IO) {
                        syncGuestUser(onResult)
                    }
                } else {
                    viewModel.c(FlagStateUpdate(false, 22))
                    viewModel.c(MultiActionLambda(19))
                }
            }
            else -> {
                // Result of the work started after a successful guest sign-in
                if (isSuccess) {
                    onSuccess.invoke()
                } else {
                    viewModel.c(MultiActionLambda(17))
                }
                viewModel.c(FlagStateUpdate(false, 22))
            }
        }
    }
}
