package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R

/** The landing page's session pieces in the compiled form (composer and changed mask). */
object SessionWidgets {
    /** Whether the session-running state holds true (a null value counts as not running). */
    @JvmStatic
    fun isActive(running: State<*>): Boolean = running.value == true

    /**
     * The end-session dialog, shown while [visible] holds true: [question] over [warning]; yes
     * closes it and runs [onConfirm], cancel only closes it.
     */
    @JvmStatic
    fun ConfirmDialog(visible: MutableState<Any?>, question: String, warning: String, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            if (visible.value == true) {
                AlertDialog(
                    onDismissRequest = { visible.value = false },
                    confirmButton = { TextButton(onClick = { visible.value = false; onConfirm() }) { Text(stringResource(R.string.stop_session)) } },
                    dismissButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(android.R.string.cancel)) } },
                    title = { Text(question) },
                    text = { Text(warning) },
                )
            }
        }

    /**
     * The session stats section: one row per non-empty list (its items as text); a click on the
     * section runs [onClick].
     */
    @JvmStatic
    fun SessionStats(first: List<*>?, second: List<*>?, third: List<*>?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
                for (list in listOf(first, second, third)) {
                    if (!list.isNullOrEmpty()) {
                        Row { Text(list.joinToString("  "), color = Color.White) }
                    }
                }
            }
        }

    /** The schedule form's title row: [title] (the emoji and the name); a click runs [onClick] (opens the name editor). */
    @JvmStatic
    fun SessionTitleRow(title: String, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            Text(title, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp), color = Color.White)
        }

    /** A small grey hint line under a form section. */
    @JvmStatic
    fun HintText(text: String, composer: Composer, changed: Int) =
        composer.runComposable(changed) { Text(text, color = Color.Gray) }
}
