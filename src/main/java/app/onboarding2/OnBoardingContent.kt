/*
 * Draws the onboarding flow screen as a scaffold with three parts: a top bar built from the four
 * permission states and the page state, a body built from the view model and data model, and a
 * transparent sheet built from the navigator, data model, view model and title. After the scaffold
 * it passes a themed overlay colour to DataConverter together with the context and the enabled
 * flag.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.MutableState
import app.focus.lists.ComposableContentLambdaAppKinds
import app.nav.ScaffoldContainer
import app.compose.util2.ComposableFunction3
import androidx.compose.runtime.Composable
import app.core.ColorValue
import app.resources.ColorResources
import app.ui.components2.UiHelpers
import app.data.DataConverter
import common.SheetContentLambda
import lambdas.composableLambda
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

class OnBoardingContent(
  val context: Context,
  val enabled: Boolean,
  val firstState: MutableState<Boolean>,
  val secondState: MutableState<Boolean>,
  val thirdState: MutableState<Boolean>,
  val fourthState: MutableState<Boolean>,
  val pageState: MutableState<Boolean>,
  val viewModel: OnBoardingFlowPageViewModel,
  val dataModel: OnBoardingFlowDataModel,
  val navigator: MutableState<Boolean>,
  val title: String
) {
  @Composable
  operator fun invoke(p1: b_2) {
    // The top bar and the body both receive pageState, so a change written through one of them is
    // read by the other when it recomposes.
    ScaffoldContainer(
      topBarFactory = composableLambda(
        -1201988863,
        ComposableContentLambdaAppKinds(firstState, secondState, thirdState, fourthState, pageState, 2)
      ),
      bodyFactory = composableLambda(
        2028011202,
        OnBoardingPageActions(viewModel, dataModel, pageState, 3)
      ),
      sheetContainerColor = ColorValue.transparent,
      sheetFactory = composableLambda(
        -1287719750,
        SheetContentLambda(navigator, dataModel, viewModel, title, 13)
      )
    )
    // The overlay colour is resolved from the theme after the scaffold call and only then handed
    // to DataConverter.
    val overlayColor = UiHelpers.getThemeColor(ColorResources.overlay_dark_40)
    DataConverter.applyOverlayColor(
      context,
      enabled,
      color = overlayColor
    )
  }
}
