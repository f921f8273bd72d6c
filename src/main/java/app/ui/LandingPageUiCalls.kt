package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation.Destination
import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel

/** Landing page parts in the compiled call form (explicit composer and masks). */
object LandingPageUiCalls {

    /**
     * The full-width action button: [text] (after the icon [iconRes] when it is not 0) on the main
     * action colour; a tap calls [onClick] while [enabled]. [modifier] null is Modifier.fillMaxWidth().
     */
    @JvmStatic
    fun PrimaryButton(
        text: String, enabled: Boolean, iconRes: Int, modifier: Modifier?, unusedFloat: Float,
        onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ) = composer.runComposable(changed) {
        Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier.fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(ColorResources.main_action_button)),
        ) {
            if (iconRes != 0) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(20).dp))
                Spacer(Modifier.width(ScreenScale.scaledDp(8).dp))
            }
            Text(text)
        }
    }

    /** [BottomNavItem] */
    @JvmStatic
    fun BottomNavItem(
        item: BottomNavItemDataModel?, destination: Destination, viewModel: LandingPageViewModel,
        composer: Composer, changed: Int,
    ) = composer.runComposable(changed) { app.ui.BottomNavItem(item, destination, viewModel) }

    /** [app.ui.CollectCoinPopup]: the landing's COLLECT_COIN app-open popup. */
    @JvmStatic
    fun CollectCoinPopup(viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) { app.ui.CollectCoinPopup(viewModel) }
}
