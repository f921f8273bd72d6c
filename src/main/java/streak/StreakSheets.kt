package streak

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The edit-streak sheet (NavigationEvent.EDIT_CURRENT_STREAK) in the compiled form. */
object StreakSheets {
    /** The current streak's title and info ([restorable]: whether the streak may be restored, null when unknown). */
    @JvmStatic
    fun EditStreakSheet(restorable: Boolean?, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.current_streak), color = Color.White)
                Text(stringResource(R.string.streak_info), color = Color.Gray)
            }
        }
}
