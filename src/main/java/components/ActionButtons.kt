package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import g1.runComposable
import org.syretec.galvebex.R

/** The referral page's button in the compiled form (changed and composer first). */
object ActionButtons {
    /**
     * The "invite now" button of the referral page (ScreenContentLambda variant 2): [modifier]
     * places it, a click runs [onClick] while [enabled].
     */
    @JvmStatic
    fun ActionButton(changed: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) =
        composer.runComposable(changed) {
            Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) {
                Text(stringResource(R.string.invite_now))
            }
        }
}
