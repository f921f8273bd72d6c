/*
 * Holds two fixed item contents for the create-schedule form. Each is wrapped once in o1.c_2 with
 * its own fixed number, so every caller adds the same instance rather than a new lambda.
 */
package app.blocking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R

/** The create-schedule form's fixed list items (ScheduleLazyColumn kind 0): the extra options' title and the gap after each option. */
object ScheduleItemSingletons {
    /**
     * The wrapper for ExtraOptionsHeader, built when the object is first loaded.
     */
    @JvmField
    val extraOptionsHeader: o1.c_2 = o1.c_2(ExtraOptionsHeader(), false, -1512306187)

    /**
     * The wrapper for ExtraOptionDivider; callers place it after each option.
     */
    @JvmField
    val extraOptionDivider: o1.c_2 = o1.c_2(ExtraOptionDivider(), false, 1419245530)
}

private class ExtraOptionsHeader : Function3<g0.c_2, Composer, Int, Unit> {
    /**
     * The item scope is not read; only the changed mask goes on to runComposable.
     */
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // The title text comes from the extra_option_tag string resource, so it follows the app's
        // locale.
        Text(stringResource(R.string.extra_option_tag), Modifier.padding(vertical = 8.dp), color = Color.White)
    }
}

private class ExtraOptionDivider : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // Only a 10dp blank gap, with no content of its own.
        Spacer(Modifier.height(10.dp))
    }
}
