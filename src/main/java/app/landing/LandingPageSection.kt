package app.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringResources
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * A landing page section as a compiled composable lambda (composer, changed), chosen by [kind]:
 * kind 1 is the stats page's top bar (PageContentLambda branch 0), the statistics title as
 * AppUtilsParts.LandingStatsBody draws it.
 */
class LandingPageSection(
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        (composer as Composer).runComposable((changed as Number).toInt()) {
            Text(
                stringResource(StringResources.statistics),
                Modifier.padding(horizontal = scaledDp(20), vertical = scaledDp(20)),
                color = Color.White,
            )
        }
    }
}
