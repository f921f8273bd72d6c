/*
 * Draws the share screen for a friend, with kind choosing between the outer framed layout and the
 * inner card content. The outer branch pads by the scaffold's PaddingValues and draws a bordered
 * LazyColumn. It fills that column's one item by building a second instance with kind 0 and
 * invoking it, so both layouts share activity and friendName. The inner branch stacks the group
 * code, a share button, two coin rows and a profile comparison, separated by spacers and gradient
 * dividers.
 */
package app.lambdas

import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.links.AppUtils
import app.registrar.AppUiHelpers as Registrar
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

class ShareScreenContent(
    private val activity: Activity,
    private val kind: Int, // 0 => share card list item, else => screen content inside the scaffold padding
    private val friendName: String?,
) {
    /**
     * scope is typed Any so one entry point serves both callers: kind 0 ignores it, and any other
     * kind requires PaddingValues.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Shows whatever code GalvebexSharedPrefs holds when this composes.
                CodeBlock(code = GalvebexSharedPrefs.GROUP_CODE_TO_SHARE)
                // Fixed dp gaps alternate with ScreenScale.scaleInt gaps, so only the latter
                // change with whatever ScreenScale computes.
                Spacer(
                    modifier =
                        Modifier.height(24.dp),
                )
                // The share text is built when the button is tapped, not at composition, and is
                // handed with the activity to Registrar.shareText.
                OutlineButton(
                    text = stringResource(id = StringResources.share),
                    iconRes = DrawableResources.share_icon_new,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        Registrar.shareText(
                            activity,
                            AppUtils.buildShareText(),
                        )
                    },
                )

                Spacer(
                    modifier = Modifier.height(ScreenScale.scaleInt(32)),
                )
                AppUtils.GradientDivider()

                Spacer(
                    modifier =
                        Modifier
                            .height(24.dp),
                )
                // Rewards and coins on stake are shown with fixed counts of 100 and 10, not with
                // values read from preferences or the view model.
                Registrar.CoinCountRow(stringResource(StringResources.rewards), 100)

                Spacer(
                    modifier = Modifier.height(ScreenScale.scaleInt(24)),
                )

                AppUtils.GradientDivider()
                Spacer(
                    modifier =
                        Modifier
                            .height(24.dp),
                )

                Registrar.CoinCountRow(stringResource(StringResources.coins_on_stake), 10)

                Spacer(
                    modifier = Modifier.height(ScreenScale.scaleInt(24)),
                )

                AppUtils.GradientDivider()

                Spacer(
                    modifier = Modifier.height(ScreenScale.scaleInt(24)),
                )
                // A null friendName falls back to the literal "You", which bypasses string
                // resources, while the right side always uses the user_2 string and image.
                ProfileComparisonRow(
                    leftData = (friendName ?: "You") to DrawableResources.friend_image,
                    rightData =
                        AppUtils.getString(StringResources.user_2) to
                            DrawableResources.user_2,
                )
            }
            else -> {
                // Any kind other than 0 casts scope to PaddingValues, so a caller passing another
                // scope gets a ClassCastException.
                val paddingValues = scope as PaddingValues
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(horizontal = ScreenScale.scaleInt(16)),
                ) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(
                            modifier = Modifier.height(27.dp),
                        )
                        // The border is applied before the 29-unit padding, so the padding lies
                        // inside the rounded outline.
                        LazyColumn(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .border(
                                        width = ScreenScale.scaleInt(1),
                                        color = colorResource(ColorResources.color_292929),
                                        shape = RoundedCornerShape(10.dp),
                                    )
                                    .padding(ScreenScale.scaleInt(29)),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Renders the card content by creating a kind-0 instance with the same
                            // activity and friendName and invoking it with the LazyItemScope,
                            // which that branch never reads.
                            item { ShareScreenContent(activity, 0, friendName)(this) }
                        }
                        Spacer(
                            modifier = Modifier.height(ScreenScale.scaleInt(15)),
                        )
                    }
                }
            }
        }
    }
}
