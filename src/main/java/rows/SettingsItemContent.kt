/*
 * Draws one row of the settings list for a lazy list's item callback. It looks up the item at the
 * given index and shows its title in white 16 sp text, with 12 dp of vertical padding.
 */
package rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.ui.screens.runContent
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData

/** A settings list row (kind 2): the title of the setting at the item's index. */
class SettingsItemContent(
    private val items: List<*>,
    private val viewModel: SettingsPageViewModel,
    private val state: State<*>,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.runContent {
        // The index must be a valid position in items. Every element at that position must be a
        // SettingPageData, or the cast throws ClassCastException.
        val item = items[index] as SettingPageData
        Text(
            item.title,
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            style = TextStyle(color = colorResource(ColorResources.white), fontSize = 16.sp),
        )
    }
}
