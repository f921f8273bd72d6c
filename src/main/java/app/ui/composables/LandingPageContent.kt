/*
 * Renders one of two Compose blocks, chosen by the argument order of the constructor that built
 * the object. The (state, viewModel) order gives kind 0, a guide popup for adding the home screen
 * widget. The (viewModel, state) order gives kind 1, a header row with back, title and info
 * buttons. Both blocks share the integer state and route clicks to the view model through small
 * action objects built with numeric codes. In the popup the state is the step shown, and it picks
 * the heading number, the picture and the button label.
 */
package app.ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.ui.buttons.PrimaryButton
import app.ui.callbacks.StateUpdateAction
import app.ui.components.BackButton
import app.ui.components.InfoButton
import app.ui.components.StepIndicator
import app.ui.components2.UiHelpers
import app.screen.dimen.ScreenScale
import app.ui.text.TitleText
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingPageContent private constructor(
    private val kind: Int,
    private val state: MutableState<Int>,
    private val viewModel: LandingPageViewModel
) {

    constructor(state: MutableState<Int>, viewModel: LandingPageViewModel) : this(0, state, viewModel)

    constructor(viewModel: LandingPageViewModel, state: MutableState<Int>) : this(1, state, viewModel)

    @Composable
    fun Content() {
        when (kind) {
            0 -> WidgetStepsPopup()
            else -> FriendsZoneHeader()
        }
    }

    // Two-step guide for adding the home screen widget; state holds the current step
    @Composable
    private fun WidgetStepsPopup() {
        // While the popup is composed, system back presses are intercepted and sent to the
        // view-model action with code 1, so they do not reach the enclosing screen's default back
        // handling.
        BackHandler { LandingPageActionLambda(viewModel, 1).invoke() }
        // Modifier order matters here: the first padding sits outside the background and border,
        // so it acts as a margin around the rounded card, and the last padding insets the content
        // inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = ScreenScale.scaledDp(20), vertical = ScreenScale.scaledDp(0))
                .fillMaxWidth()
                .background(colorResource(ColorResources.new_ob_bg), RoundedCornerShape(ScreenScale.scaledDp(10)))
                .border(
                    ScreenScale.scaledDp(1),
                    colorResource(ColorResources.color_404040),
                    RoundedCornerShape(ScreenScale.scaledDp(10))
                )
                .padding(horizontal = ScreenScale.scaledDp(16), vertical = ScreenScale.scaledDp(22))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The heading is the localized step word followed by the raw state number, so
                // state 2 shows that word and then 2.
                Text(
                    text = "${UiHelpers.getStringResource(StringResources.step)} ${state.value}",
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(ColorResources.color_01A661),
                        fontSize = ScreenScale.scaledSp(18).sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Icon(
                    painter = painterResource(DrawableResources.close_widget_popup),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ScreenScale.scaledDp(24))
                        .composed(factory = LandingPageClickModifier(viewModel, 0)),
                    tint = colorResource(ColorResources.white)
                )
            }
            Spacer(modifier = Modifier.height(ScreenScale.scaledDp(11)))
            // Only state 1 shows the first picture, and every other value, including 0 or anything
            // above 2, shows the second.
            Image(
                painter = painterResource(
                    if (state.value == 1) DrawableResources.widget_add_step1 else DrawableResources.widget_add_step_2
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(ScreenScale.scaledDp(333))
                    .height(ScreenScale.scaledDp(310))
                    .clip(RoundedCornerShape(ScreenScale.scaledDp(10)))
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label reads got it at step 2 and next otherwise. The action is remembered
                // with viewModel as its only key, so it is rebuilt only when the view model
                // instance changes.
                PrimaryButton(
                    stringResource(if (state.value == 2) StringResources.got_it else StringResources.next),
                    remember(viewModel) { LandingPageStepAction(state, viewModel, 0) }
                )
                Spacer(modifier = Modifier.width(ScreenScale.scaledDp(16)))
                // The indicator receives the state object itself rather than its current value.
                StepIndicator(state)
            }
        }
    }

    @Composable
    private fun FriendsZoneHeader() {
        // The two padding calls stack: first a scaled 20 on each side, then 28 above and 10 below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ScreenScale.scaledDp(20), vertical = ScreenScale.scaledDp(0))
                .padding(top = ScreenScale.scaledDp(28), bottom = ScreenScale.scaledDp(10)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back uses view-model action code 29, remembered per view model instance.
            BackButton(0f, remember(viewModel) { LandingPageViewModelAction(viewModel, 29) })
            TitleText(
                stringResource(StringResources.friends_zone),
                Modifier.weight(1f),
                FontWeight.Bold
            )
            // remember has no key here, so the action keeps the state captured at the first
            // composition even if a different state object reaches this position later.
            InfoButton(remember { StateUpdateAction(state, 20) })
        }
    }
}
