package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The selection page's apps tab click (kind 1): selects tab 0 and empties the websites and keywords
 * inputs.
 */
class AppsTabClick(
    @JvmField val selectedTab: MutableIntState,
    @JvmField val websitesInput: MutableState<Any?>,
    @JvmField val keywordsInput: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        selectedTab.intValue = 0
        websitesInput.value = TextFieldValue("")
        keywordsInput.value = TextFieldValue("")
    }
}
