package detox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import g1.runComposable
import runtime.MutableStateHolder
import screens.itemLabel

/**
 * The app-detox scaffold's bar in compiled-lambda form (padding, composer, changed), written from
 * its first-commit caller, app.compose.screens.ScreenContentLambdaWaitingKinds kind 3, which hands
 * it the flag, the second holder and the second list (the ones the list reads): a Row inside the
 * given padding showing the holder's value (its name/label/title, else its text form) when it holds
 * one. No caller gives it texts or buttons of its own.
 */
class BottomBarBlock(
    private val flag: Boolean,
    private val holder: MutableStateHolder?,
    private val items: SnapshotStateList<*>?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Row(Modifier.padding(padding as PaddingValues)) {
            holder?.value?.let { Text(itemLabel(it)) }
        }
    }
}
