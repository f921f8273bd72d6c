package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.SelectableItemRow
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The selection page's parts in the compiled form (composer and changed mask): the text input of the
 * websites and keywords tabs, the apps tab's search field, and one entry row.
 */
object BlocklistComponents {
    /** The input of a text tab: [state] holds the typed TextFieldValue, [hint] shows while it is empty. */
    @JvmStatic
    fun EntryInput(state: MutableState<Any?>, hint: String, composer: Composer, changed: Int) =
        composer.runComposable(changed) { TextInput(state, hint) }

    /** The apps tab's search field over [state] (a TextFieldValue). */
    @JvmStatic
    fun AppSearch(state: MutableState<Any?>, composer: Composer, changed: Int) =
        composer.runComposable(changed) { TextInput(state, stringResource(R.string.search_apps)) }

    /** One entry ([label] with the [icon] drawable) checked while [items] holds it; a click runs [onClick]. */
    @JvmStatic
    fun EntryRow(
        label: String, icon: Int, items: SnapshotStateList<String>, hideCheck: Boolean, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable(changed) { SelectableItemRow(label, icon, items, hideCheck) { onClick.invoke() } }

    /**
     * The web page's top bar (BlocklistScreenContent variant 1): the app's bar ([app.ui.TopBar]) with
     * a back arrow running [onClose] and [title]. Its one caller passes [flag] true; no caller shows
     * what false would change, so the bar is drawn the same either way.
     */
    @JvmStatic
    fun TopBar(title: String, flag: Boolean, onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) { app.ui.TopBar(title) { onClose.invoke() } }
}

@Composable
private fun TextInput(state: MutableState<Any?>, hint: String) {
    OutlinedTextField(
        value = state.value as TextFieldValue,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = { Text(hint, color = Color.Gray) },
        // The typed text in white on the page's dark colour, not Material's default dark text.
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
    )
}
