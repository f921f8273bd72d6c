package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The selection page's text tab clicks: kind 2 selects the websites tab (1), kind 3 the keywords
 * tab (2); the other text tab's input ([otherInput]) is emptied.
 */
class TabClick(
    @JvmField val selectedTab: MutableIntState,
    @JvmField val otherInput: MutableState<Any?>,
    @JvmField val landingViewModel: LandingPageViewModel,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        selectedTab.intValue = if (kind == 2) 1 else 2
        otherInput.value = TextFieldValue("")
    }
}
