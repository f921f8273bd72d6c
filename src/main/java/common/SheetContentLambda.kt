package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * The limit usage page's body (kind 13), written from its one first-commit caller,
 * app.onboarding2.OnBoardingContent, which puts it in its scaffold's content slot under the page's
 * back-arrow top bar and above its "limit usage" bottom bar; in the compiled (padding, composer,
 * changed) form: the page's [title] over the scaffold's padding, styled as the other onboarding
 * page bodies (app.ui.composables.PaddedContentLambda). No file says what the body does with the
 * [navigator] flag, the [dataModel] or the [viewModel], so it only keeps them.
 */
class SheetContentLambda(
    val navigator: MutableState<Boolean>,
    val dataModel: OnBoardingFlowDataModel,
    val viewModel: OnBoardingFlowPageViewModel,
    val title: String,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable {
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = scaledDp(21))) {
            Spacer(Modifier.height(scaledDp(25)))
            Text(
                title,
                style = TextStyle(color = colorResource(R.color.white), fontSize = 24.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
