package app.ui.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.dimen.scaledDp
import no.AppHelpers
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The profile's streak card: [days] with the "Days streak" label (no.AppHelpers.StreakCounter) in
 * a bordered card. [bordered] false draws the counter without the card; the view model is the one
 * the profile body hands to its sections.
 */
@Composable
fun StreakDaysCard(days: String, bordered: Boolean, landingPageViewModel: LandingPageViewModel) {
    if (bordered) {
        AppHelpers.BorderedCard(Modifier.padding(vertical = 19.scaledDp), content = { AppHelpers.StreakCounter(days) })
    } else {
        AppHelpers.StreakCounter(days)
    }
}
