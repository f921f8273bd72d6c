package g1

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.backIconButton

/**
 * A top bar of the app's compiled code under its short name (composer, changed); [kind] 4 is the
 * long-sentence page's (ScheduleContentAppKinds case 1): the back arrow, which runs [onClick] (the
 * page's noResponseCallback).
 */
class r(@JvmField val onClick: Function0<*>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) { backIconButton(0f, onClick) }
    }
}
