/*
 * Builds a composable modifier transform that makes a bottom navigation item clickable with no
 * ripple or other indication, sending each tap to BottomNavSelectLambda with the captured item,
 * view model and variant.
 */
package app.landing.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel

class BottomNavClickModifier(
    private val bottomNavItem: BottomNavItemDataModel,
    private val landingViewModel: LandingPageViewModel,
    private val variant: Int
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source per call site across recompositions, so clickable
        // is not handed a fresh source every time this runs.
        val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource, indication = null,
            onClick =
                BottomNavSelectLambda(
                    bottomNavItem,
                    landingViewModel,
                    variant
                )
        )
    }
}
