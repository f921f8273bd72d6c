/*
 * Builds the three parts of the invite-rewards page: a header, a progress bar and tier rows. Each
 * part runs its Compose text, image or progress element inside the given composer through
 * runContent. The header and the bar both measure against the same ten-friend ceiling: the header
 * prints the joined count over it, and the bar fills by the same ratio. None of the parts keeps
 * state of its own. Callers pass the count, each tier's texts, its picture and whether it is
 * reached. Every size and font goes through ScreenScale's scaled dp and sp values.
 */
package referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.ui.screens.runContent
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The invite-rewards page's pieces (the referral tiers at 1, 3, 5 and 10 joined friends), in the
 * compiled form the page's compiled content calls: composer and changed mask last.
 */
object ReferralComponents {
    /** The friends the tiers count towards. */
    private const val LAST_TIER = 10

    /** The page title and how many friends have joined ([joinedCount], as text). */
    @JvmStatic
    fun InviteHeader(joinedCount: String, showBack: Boolean, viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runContent {
            // The title sits above the count line, and the column is stretched to the full width.
            Column(Modifier.fillMaxWidth()) {
                Text(
                    stringResource(StringResources.invite_your_friends),
                    style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(22).sp, fontWeight = FontWeight.Bold),
                )
                // A 6 scaled-dp gap separates the title from the count line.
                Spacer(Modifier.height(ScreenScale.scaledDp(6).dp))
                // The count is printed exactly as it was passed, with no clamping. For example,
                // "3" gives "3/10".
                Text(
                    "$joinedCount/$LAST_TIER",
                    style = TextStyle(color = colorResource(ColorResources.color_D6AB00), fontSize = ScreenScale.scaledSp(16).sp, fontWeight = FontWeight.SemiBold),
                )
            }
        }

    /** A bar filled by [joined] of the ten friends the last tier asks for. */
    @JvmStatic
    fun JoinedFriendsProgress(joined: Int, changed: Int, composer: Composer) = composer.runContent {
        // The bar clamps joined to 0..10 before dividing by ten, so the value stays in the 0..1
        // range the indicator takes. For example, 3 gives 0.3, 12 gives a full bar of 1.0 and -2
        // gives an empty bar. The float division keeps fractional steps.
        LinearProgressIndicator(
            progress = (joined.coerceIn(0, LAST_TIER)).toFloat() / LAST_TIER,
            modifier = Modifier.fillMaxWidth().height(ScreenScale.scaledDp(6).dp),
            color = colorResource(ColorResources.color_D6AB00),
            backgroundColor = colorResource(ColorResources.color_4D4D4D),
        )
    }

    /** One tier: its picture, [title] and [description]; dimmed until [reached]. */
    @JvmStatic
    fun RewardItem(title: String, description: String, tier: Int, iconRes: Int, reached: Boolean, composer: Composer, changed: Int) =
        composer.runContent {
            // The alpha on the Row applies to the picture and both texts together. An unreached
            // tier is drawn at 60% opacity, and a reached one at full opacity.
            Row(Modifier.fillMaxWidth().alpha(if (reached) 1f else 0.6f), verticalAlignment = Alignment.CenterVertically) {
                // The picture has no content description, so the tier's title text is what
                // describes it.
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(48).dp))
                Spacer(Modifier.width(ScreenScale.scaledDp(12).dp))
                // The title is 16 sp semibold and sits above the 13 sp description, with a 4
                // scaled-dp gap between them.
                Column(Modifier.fillMaxWidth()) {
                    Text(title, style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(16).sp, fontWeight = FontWeight.SemiBold))
                    Spacer(Modifier.height(ScreenScale.scaledDp(4).dp))
                    Text(description, style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(13).sp))
                }
            }
        }
}
