/*
 * A LazyColumn content builder that captures the settings screen's texts, view models, context and
 * state holders. When invoked, it adds exactly one item that renders SettingsListItem with all of
 * them. State objects are passed on instead of their values, so the item reads them during its own
 * composition.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

class SettingsLazyColumnContent(
    private val titleText: String,
    private val subtitleText: String,
    private val landingPageViewModel: LandingPageViewModel,
    private val isEnabled: Boolean,
    private val settingsViewModel: SettingsPageViewModel,
    private val context: Context,
    private val firstState: State<Int>,
    private val toggleState: MutableState<Boolean>,
    private val secondState: State<Int>,
    private val thirdState: State<Long>,
    private val fourthState: State<Long>,
    private val fifthState: State<String>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope): Unit {
        // Adds a single item with no key. The builder itself reads none of the states; only
        // SettingsListItem does, when the lazy list composes the item.
        scope.item {
            SettingsListItem(
                titleText,
                subtitleText,
                landingPageViewModel,
                isEnabled,
                settingsViewModel,
                context,
                firstState,
                toggleState,
                secondState,
                thirdState,
                fourthState,
                fifthState,
            )
        }
    }
}
