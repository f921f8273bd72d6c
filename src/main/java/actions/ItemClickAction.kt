package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab's click (WebsiteUiLambda kind 1), as app.focus.lists.PermissionAction has it for the selection page
 * (there only with the accessibility service on): the tab
 * [tab] becomes the selected one, and [input] (a text field's value) is emptied on [scope].
 */
class ItemClickAction(
    @JvmField val selectedTab: MutableIntState,
    @JvmField val tab: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val input: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        selectedTab.intValue = tab
        scope.launch { input.value = TextFieldValue("") }
    }
}
