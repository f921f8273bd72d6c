/*
 * Draws a rounded popup card with a header, one selectable screen-time option and an add button. A
 * single remembered selection is read on each recomposition to colour the option's border. It is
 * handed to WidgetOrInvokeAction on each option tap, and handed whole to ActionDispatcher, so the
 * add button acts on whatever is selected at tap time. Back presses and the close icon both go
 * through LandingPageActionLambda, each with its own kind.
 */
package widgets

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.scaledDp
import app.ui.buttons.PrimaryButton
import app.ui.composables.ActionDispatcher
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.WidgetOrInvokeAction
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The select-widget popup (NavigationEvent.SELECT_WIDGET_POPUP): the close icon (back,
 * LandingPageActionLambda kind 2; the system's kind 3), the screen-time widget to choose ("screen_time_widget",
 * WidgetOrInvokeAction kind 0; a second tap clears it) and Add widget, which pins the chosen
 * widget (ActionDispatcher kind 0).
 */
@Composable
fun SelectWidgetPopup(viewModel: LandingPageViewModel) {
    // The cast throws unless the hosting context is an Activity, so the popup must be composed
    // directly under one; the activity is passed on to ActionDispatcher.
    val activity = LocalContext.current as Activity
    // Remembered so the choice survives recomposition but resets when the popup leaves
    // composition; it starts unselected.
    val selectedWidget = remember { mutableStateOf<Any?>("") }
    // Active only while the popup is composed, so a system back press is caught here instead of
    // going to the activity.
    BackHandler { LandingPageActionLambda(viewModel, 3).invoke() }
    // Recomputed on every recomposition: once a tap stores the widget key this is true, the border
    // turns green, and the next tap passes true to the action.
    val isSelected = selectedWidget.value == "screen_time_widget"
    Column(
        modifier = Modifier
            .padding(horizontal = scaledDp(20))
            .fillMaxWidth()
            .background(colorResource(ColorResources.new_ob_bg), RoundedCornerShape(scaledDp(10)))
            .padding(horizontal = scaledDp(16), vertical = scaledDp(22))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(StringResources.select_widgets_you_want_to_add), color = colorResource(ColorResources.white), fontWeight = FontWeight.SemiBold)
            Icon(
                painter = painterResource(DrawableResources.close_widget_popup),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(24)).clickable { LandingPageActionLambda(viewModel, 2).invoke() },
                tint = colorResource(ColorResources.white)
            )
        }
        Spacer(modifier = Modifier.height(scaledDp(16)))
        // Border, then clickable, then padding: the border and the tap area cover the whole padded
        // box, not just the text.
        Text(
            stringResource(StringResources.screen_time),
            color = colorResource(ColorResources.white),
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    scaledDp(1),
                    colorResource(if (isSelected) ColorResources.color_01A661 else ColorResources.color_404040),
                    RoundedCornerShape(scaledDp(10))
                )
                .clickable { WidgetOrInvokeAction(isSelected, selectedWidget, 0).invoke() }
                .padding(scaledDp(16))
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        PrimaryButton(stringResource(StringResources.add_widget)) {
            // Passes the state object, not its value, so the dispatcher sees the selection as it
            // is at the moment of the tap.
            ActionDispatcher(selectedWidget, activity, viewModel, 0).invoke()
        }
    }
}
