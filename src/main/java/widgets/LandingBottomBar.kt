package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.navigation.Destination
import app.ui.BottomNavBar
import app.ui.screens.runContent
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing scaffold's bottom bar (PageContentRenderer page 4), in the compiled form:
 * [BottomNavBar] over the loaded nav items (none while they load), the selected destination and
 * the bar's visibility state.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Widgets.LandingContent(
    navItems: t8.b_2, selected: Destination, viewModel: LandingPageViewModel, visible: State<*>,
    composer: Composer, changed: Int,
) = composer.runContent {
    BottomNavBar(navItems() as? List<Destination> ?: emptyList(), selected, viewModel, visible as State<Boolean>)
}
