// Stands for the app's colour values that compiled composables pass as a Compose Color's packed
// Long (the coin page's scaffolds, app.ui3.CoinFeatureScreenContent and CoinFeatureBackgroundContent).
package colors

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.resources.ColorResources

object ColorValues {
    /** The page background (colour page_bg), as the scaffold's background colour. */
    @JvmStatic
    val screenBackground: Long
        get() = Color(ContextCompat.getColor(AppContextHolder.getContext(), ColorResources.page_bg)).value.toLong()
}
