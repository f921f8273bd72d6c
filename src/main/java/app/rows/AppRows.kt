/*
 * Renders one app's usage as a Compose row: the three public entry points all draw the same
 * private row from info alone. The row shows an optional icon, then the app name filling the width
 * left over, then the formatted foreground time at the right edge. All spacing and the icon size
 * go through scaledDp.
 */
package app.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.detox2.AppDetoxUtils
import app.screen.dimen.scaledDp
import app.theme.AppTypography
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/** An app of the app detox page's list (AppUsageItemContent kind 1): its icon, name and time used. */
@Composable
fun AppDetoxItem(info: AppUsageInfo, viewModel: AppDetoxViewModel, landingPageViewModel: LandingPageViewModel) =
    AppInfoRow(info)

/** An app of the onboarding's usage list (AppUsageItemContent's last kind): its icon, name and time used. */
@Composable
fun AppUsageRow(info: AppUsageInfo, flowData: OnBoardingFlowDataModel, viewModel: OnBoardingFlowPageViewModel) =
    AppInfoRow(info)

/** An app's row on its own (ComposeBlockLambda kind 2, one row per app): its icon, name and time used. */
@Composable
fun AppInfoItem(info: AppUsageInfo) = AppInfoRow(info)

@Composable
private fun AppInfoRow(info: AppUsageInfo) {
    // The row fills the width and centres its children vertically, so an icon taller than the text
    // lines up with both labels.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = scaledDp(23), vertical = scaledDp(20)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null imageBitmap drops both the icon and its spacer, so the name then starts right at
        // the row's horizontal padding.
        info.imageBitmap?.let {
            Image(it, contentDescription = null, modifier = Modifier.size(scaledDp(40)))
            Spacer(Modifier.size(scaledDp(16)))
        }
        // weight(1f) gives the name all the width the icon and duration leave over; one line with
        // an ellipsis keeps a long name from pushing the duration out of the row.
        Text(
            info.appName,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.headlineMedium.copy(color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.Medium),
        )
        // Without a weight, the duration text takes only the width its content needs and stays
        // pinned after the name.
        Text(
            AppDetoxUtils.formatDuration(info.timeInForeground),
            style = AppTypography.headlineMedium.copy(color = colorResource(R.color.color_8E918F), fontSize = 14.sp, fontWeight = FontWeight.Medium),
        )
    }
}
