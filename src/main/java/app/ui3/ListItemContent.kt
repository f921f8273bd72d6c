/*
 * Renders one of several fixed lazy-list rows, chosen by an integer stored in each instance. The
 * companion object builds one shared instance per index from 0 to 10, and callers pass these
 * objects as list item content. When an instance is invoked inside a LazyItemScope, the when block
 * maps its index to a divider, a padded message, a centered progress indicator, a centered
 * end-of-list text or a full-width spacer.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.VerticalSpacer as ListSpacer
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScaleDp as ScreenScale
import app.ui.WeightedText
import app.ui.components2.ThemeColors
import app.ui.components2.UiHelpers
import app.ui.showStyledText
import app.links.AppUtils.ThinDividerColor2E
import androidx.compose.ui.text.font.FontWeight
import app.ui.w

/** Content of a lazy list item; [index] selects which variant is shown. */
class ListItemContent(@JvmField val index: Int) : app.compose.ComposableItemFunction {

    @Composable
    override operator fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // Any index outside 0 to 9, including 10 and negatives, falls to the else branch and draws
        // the 50 spacer, the same as index 4.
        when (index) {
            0 -> ThinDividerColor2E()
            1 -> {

                // Gives the empty-session text a tall band of scaled vertical padding, 100 above
                // and 100 below, with none at the sides.
                showStyledText(
                    text = UiHelpers.getStringResource(StringResources.no_session_yet),
                    modifier = Modifier.padding(
                        horizontal = ScreenScale.scaleInt(0),
                        vertical = ScreenScale.scaleInt(100)
                    ),
                    fontWeight = FontWeight.w
                )

            }
            2 -> {
                // Full width plus Alignment.Center puts the indicator in the horizontal middle, 16
                // scaled units below the row's top edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = ScreenScale.scaleInt(16)),
                    contentAlignment = Alignment.Center
                ) {
                    // No progress value is passed, so the indicator spins as ongoing loading
                    // rather than showing a fraction.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .height(ScreenScale.scaleInt(35)),
                        color = ThemeColors.getThemeColor(ColorResources.color_217452)
                    )

                }
            }
            3 -> {
                // Same centered box, offset 16, as index 2, holding the end-of-list text instead
                // of the indicator.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = ScreenScale.scaleInt(16)),
                    contentAlignment = Alignment.Center
                ) {
                    WeightedText(
                        text = UiHelpers.getStringResource(StringResources.no_more_data)
                    )
                }
            }
            4 -> {
                // The gap of 50 is passed as a raw number, not through ScreenScale.scaleInt; index
                // 5 passes 9.
                ListSpacer(50, Modifier.fillMaxWidth(1f))
            }
            5 -> {
                ListSpacer(9, Modifier.fillMaxWidth(1f))
            }
            // Indices 6 to 9 draw the same rows as 0 to 3; only index 7's message string differs
            // from index 1's.
            6 -> ThinDividerColor2E()
            7 -> {

                // Same padding as index 1, with the leaderboard empty-state string.
                showStyledText(
                    text = UiHelpers.getStringResource(StringResources.no_leaderboard_data),
                    modifier = Modifier.padding(
                        horizontal = ScreenScale.scaleInt(0),
                        vertical = ScreenScale.scaleInt(100)
                    ),
                    fontWeight = FontWeight.w
                )

            }
            8 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = ScreenScale.scaleInt(16)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .height(ScreenScale.scaleInt(35)),
                        color = ThemeColors.getThemeColor(ColorResources.color_217452)
                    )

                }
            }
            9 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = ScreenScale.scaleInt(16)),
                    contentAlignment = Alignment.Center
                ) {
                    WeightedText(
                        text = UiHelpers.getStringResource(StringResources.no_more_data)
                    )
                }
            }
            else -> {
                // Index 10 reaches this branch through else, so spacerLargeCopy draws exactly what
                // spacerLarge draws.
                ListSpacer(50, Modifier.fillMaxWidth(1f))
            }
        }
    }

    /**
     * Each field wraps one index, and what its row shows is decided only by the when branch for
     * that index; for example, sessionDetails holds 2, which draws a progress indicator.
     */
    companion object {
        @JvmField val placeholder = ListItemContent(0)
        @JvmField val noSessionMessage = ListItemContent(1)
        @JvmField val sessionDetails = ListItemContent(2)
        @JvmField val noMoreDataFooter = ListItemContent(3)
        @JvmField val spacerLarge = ListItemContent(4)
        @JvmField val spacerSmall = ListItemContent(5)
        @JvmField val placeholderCopy = ListItemContent(6)
        @JvmField val noLeaderboardMessage = ListItemContent(7)
        @JvmField val leaderboardDetails = ListItemContent(8)
        @JvmField val noMoreLeaderboardFooter = ListItemContent(9)
        @JvmField val spacerLargeCopy = ListItemContent(10)
    }

}
