package settingsviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.screens.runContent
import no.AppHelpers
import org.syretec.galvebex.features.settingsPage.data.SettingPageData

/**
 * The settings page's pieces in the compiled form (explicit composer and changed mask) that the
 * settings list lambdas call: a row is no.AppHelpers.SettingRow, a titled block is
 * no.AppHelpers.LabeledCard around the block's rows.
 */
object SettingsComponents {
    /** One settings row: icon, title and forward arrow; a tap runs [onClick]. */
    @JvmStatic
    fun SettingItem(data: SettingPageData, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runContent { AppHelpers.SettingRow(data, onClick) }

    /** A block titled [title] holding [content] (a compiled lambda of the column scope). */
    @JvmStatic
    fun SettingPageBlocks(title: String, content: Any, composer: Composer, changed: Int) =
        composer.runContent {
            AppHelpers.LabeledCard(title) {
                o1.d_2.invoke3(content, e0.s_2.a, currentComposer, 0)
            }
        }

    /** A yes/no dialog asking [title] while [state] holds true; yes runs [onConfirm] (no.AppHelpers.ConfirmationDialog). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfirmDialog(title: String, state: g1.a1_2, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        composer.runContent { AppHelpers.ConfirmationDialog(title, state as androidx.compose.runtime.MutableState<Boolean>, onConfirm) }
}
