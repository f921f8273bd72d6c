package app.compose.helpers

import androidx.compose.runtime.Composer
import onboarding.SignInPage
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/** The compiled form of onboarding.SignInPage, as the "SignIn" route's content calls it. */
object t0_2 {
    /** SignInPage with its composer, changed flags and default mask (bit 0..2: the parameter is left out). */
    @JvmStatic
    fun d(
        pageViewModel: OnBoardingFlowPageViewModel?,
        dataModel: OnBoardingFlowDataModel?,
        onPageChange: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            SignInPage(
                if (defaults and 1 != 0) null else pageViewModel,
                if (defaults and 2 != 0) null else dataModel,
                if (defaults and 4 != 0) null else onPageChange,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
