/*
 * Draws the content of one lazy-list row, with caseIndex choosing the kind of row: an app icon
 * with spacing, a transaction entry, a leaderboard row, a review card, or, by default, a
 * composable lambda held in items. invoke is called once per row with the LazyItemScope and the
 * row index. Cases 0 to 3 read items as a List and cast the element at index to the type that case
 * expects. A list of another type throws ClassCastException, and an index past the end throws. All
 * sizes pass through ScreenScale so they scale with the screen.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.coins.LeaderboardRow
import app.compose.ComposableLambdaFunction
import app.ui.toast.ToastHelper
import app.links.AppUtils
import app.theme.AppTypography
import app.screen.dimen.ScreenScaleDp as ScreenScale
import app.ui.util.ComposeHelpers
import org.syretec.galvebex.R
import org.syretec.galvebex.features.coinFeature.data.TransactionsListItem
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel

/**
 * One instance serves every row of a list. items and caseIndex are fixed at construction and only
 * the index changes between calls, so items must hold the whole list, not one element.
 */
class ListItemContent(
    val items: Any,
    val caseIndex: Int,
) : ComposableLambdaFunction {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        when (caseIndex) {

            // ===================== case 0 =====================
            0 -> {
                // The element must be a DisplayAppsItemModel; a null element also throws here.
                val item = (items as List<*>)[index] as DisplayAppsItemModel

                // With no icon nothing is drawn for the image, but the spacer below is still
                // emitted, so a row without an icon still keeps its 9 scaled dp of space.
                item.appIcon?.let {
                    Image(
                        bitmap = item.appIcon!!,
                        contentDescription = null,
                        modifier = Modifier.size(ScreenScale.scaledDp(27)),
                    )
                }

                Spacer(Modifier.size(ScreenScale.scaledDp(9)))

                return Unit
            }

            // ===================== case 1 =====================
            1 -> {
                val item = (items as List<*>)[index] as TransactionsListItem

                    android.support.v4.media.session.a.e(item)

                    // A thin divider follows every transaction row, the last one included.
                    AppUtils.ThinDividerColor2E()

                return Unit
            }

            // ===================== case 2 =====================
            2 -> {

                val item = (items as List<*>)[index] as UsersItem

                // The row index is passed along with the user, so LeaderboardRow gets the list
                // position as well as the data.
                LeaderboardRow(
                    index = index,
                    user = item,
                )

                AppUtils.ThinDividerColor2E()

                return Unit
            }

            // ===================== case 3 =====================
            3 -> {
               // Each element must be a Pair whose first and second are both Strings; those two
               // casts happen only when the Text calls below run.
               val pair = (items as List<*>)[index] as Pair<*, *>

                val width = ScreenScale.scaledDp(360)

                // The modifier is built inside out: a 360 by 184 scaled box, then a black rounded
                // background of radius 10, then a 1 scaled dp black border with the same radius,
                // then padding of 16 horizontal and 24 vertical. Because the padding comes after
                // the size, it insets the content inside the fixed card rather than making the
                // card larger.
                Column(
                    modifier = ComposeHelpers.roundedBorder(
                        10,
                        ToastHelper.roundedBackground(
                            10,
                            Modifier
                                .width(width)
                                .height(ScreenScale.scaledDp(184)),
                            colorResource(R.color.black)
                        ),
                        ScreenScale.scaledDp(1),
                        colorResource(R.color.black)
                    ).padding(
                        horizontal = ScreenScale.scaledDp(16),
                        vertical = ScreenScale.scaledDp(24)
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.five_star_ratings),
                        contentDescription = null,
                        modifier = Modifier
                            .width(ScreenScale.scaledDp(114))
                            .height(ScreenScale.scaledDp(26)),
                    )
                    ComposeHelpers.VerticalSpace(15, Modifier)
                    // The first string is centred at 14 scaled sp with medium weight.
                    Text(
                        text = pair.first as String,
                        style = AppTypography.typography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = ScreenScale.scaledTextSize(14).sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        ),
                    )
                    ComposeHelpers.VerticalSpace(15, Modifier)
                    // The second string fills the width and is end-aligned at 12 scaled sp, so a
                    // short text sits at the right edge of the card.
                    Text(
                        text = pair.second as String,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.typography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = ScreenScale.scaledTextSize(12).sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                        ),
                    )
                }

                return Unit
            }

            // Default: items holds the item content itself
            else -> {
                // The row index is not used here; the lambda is called with scope as its receiver.
                // A composable lambda object is no Function3 to a Kotlin cast: o1.d_2 calls it.
                o1.d_2.invoke3(items, scope, androidx.compose.runtime.currentComposer, 0)
                return Unit
            }
        }
    }
}
