package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.navigation.Destination
import app.ui.BottomNavBar
import app.ui.screens.runContent
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.landingPage.data.BottomNavItemDataModel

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
    // The view model loads BottomNavItemDataModel rows; the bar shows the visible rows' routes.
    val routes = (navItems() as? List<*>).orEmpty().mapNotNull { item ->
        if (item is BottomNavItemDataModel) item.route.takeIf { item.isVisible } else item as? Destination
    }
    BottomNavBar(routes, selected, viewModel, visible as State<Boolean>)
}
