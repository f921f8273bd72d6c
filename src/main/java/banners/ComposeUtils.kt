package banners

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import g1.runComposable

/** The trial banner in compiled form (the caller's composer and masks). */
object ComposeUtils {
    /**
     * "Free trial ended" with a close button, shown while [state] is not false; the close button
     * sets it false. Bit 1 of [defaults]: no modifier given.
     */
    @JvmStatic
    fun TrialInactiveBanner(modifier: Modifier?, state: MutableState<Any?>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable(changed) {
            if (state.value != false) {
                val base = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
                Row(
                    modifier = base.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(StringResources.free_trial_ended), modifier = Modifier.weight(1f))
                    IconButton(onClick = { state.value = false }) {
                        Icon(Icons.Default.Close, contentDescription = stringResource(StringResources.close))
                    }
                }
            }
        }
}
