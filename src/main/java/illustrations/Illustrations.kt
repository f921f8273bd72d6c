/*
 * Each public function names one picture and hands its drawable id to one of two private drawers.
 * background stretches the image to the full available width, and icon draws it at a fixed size
 * that is first scaled to the screen through ScreenScale.scaledDp. Both draw inside
 * composer.runContent, and neither gives a content description, so the images carry no spoken
 * label.
 */
package illustrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import app.ui.screens.runContent

/**
 * The pages' pictures, each drawn from its drawable (backgrounds across the full width, icons at
 * their own small size), in the compiled form (composer and changed mask).
 */
object Illustrations {
    @JvmStatic fun ShareFocusBackground(composer: Composer, changed: Int) = background(DrawableResources.bg_share_focus, composer)

    /**
     * The icons get 24 for the single coin and 16 for each arrow, before screen scaling.
     */
    @JvmStatic fun SingleCoinNoGlow(composer: Composer, changed: Int) = icon(DrawableResources.ic_single_coin_without_glow, 24, composer)

    @JvmStatic fun CoinCollectBackground(composer: Composer, changed: Int) = background(DrawableResources.bg_coin_collect, composer)

    @JvmStatic fun CoinHistoryBackground(composer: Composer, changed: Int) = background(DrawableResources.coin_history_bg, composer)

    @JvmStatic fun FocusShareImage(composer: Composer, changed: Int) = background(DrawableResources.ic_focus_share_img, composer)

    @JvmStatic fun ScreenTimeShareBackground(composer: Composer, changed: Int) = background(DrawableResources.bg_share_screen_time, composer)

    @JvmStatic fun ArrowRightIcon(composer: Composer, changed: Int) = icon(DrawableResources.ic_arrow_right, 16, composer)

    /**
     * InitBackground and SignInBackground draw the same drawable, sign_in_bg, so they look alike.
     */
    @JvmStatic fun InitBackground(composer: Composer, changed: Int) = background(DrawableResources.sign_in_bg, composer)

    @JvmStatic fun ContactPermissionBackground(composer: Composer, changed: Int) = background(DrawableResources.bg_contact_permission_not_given, composer)

    @JvmStatic fun WhiteRightArrow(composer: Composer, changed: Int) = icon(DrawableResources.right_arrow, 16, composer)

    @JvmStatic fun SignInBackground(composer: Composer, changed: Int) = background(DrawableResources.sign_in_bg, composer)

    @JvmStatic fun FriendsZoneBackground(composer: Composer, changed: Int) = background(DrawableResources.empty_view_friends_zone, composer)

    /**
     * ContentScale.FillWidth scales the image until its width matches the full width and keeps its
     * proportions, so the height follows from the drawable's aspect ratio.
     */
    private fun background(id: Int, composer: Composer) = composer.runContent {
        Image(painterResource(id), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }

    /**
     * Square size: the same scaled value is used for both width and height.
     */
    private fun icon(id: Int, size: Int, composer: Composer) = composer.runContent {
        // The raw size goes through ScreenScale.scaledDp before .dp, so a 16 passed in becomes
        // whatever the screen's scale makes of 16.
        Image(painterResource(id), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(size).dp))
    }
}
