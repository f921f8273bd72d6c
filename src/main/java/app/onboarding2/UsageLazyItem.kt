/*
 * Draws the fixed pieces of an onboarding screen as separate lazy-list items: vertical spacers,
 * two images without content descriptions, bold headlines, a message with marked spans, a circle
 * element and a panel. Each UsageLazyItem holds one index, and Content turns that index into
 * exactly one block through a single when. The companion object builds one instance for each index
 * from 0 to 29, so callers pick a ready item rather than constructing one. invoke hands the
 * item-scope argument on to Content, which reads it only for index 17; every other block ignores
 * it.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import org.syretec.galvebex.R
import app.community.post.SheetPanel
import app.compose.ComposableFunction3
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.theme.AppTypography
import app.util.JustBaseCircle
import g1.runComposable

/**
 * Content of the onboarding lazy list items; [index] selects which block is drawn.
 */
class UsageLazyItem(val index: Int) : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    // The lazy list runs each item as a compiled composable lambda (item scope, composer, changed).
    override fun invoke(arg0: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable { Content(arg0) }

    /**
     * Holds no state of its own: the block drawn depends only on index, fixed at construction, so
     * a given instance draws the same block on every recomposition.
     */
    @Composable
    fun Content(arg0: Any?) {
        when (index) {
            0 -> {
                Spacer(modifier = Modifier.height(scaledDp(25)))
            }

            1 -> {
                // Width fills the item and aspectRatio derives the height as width divided by
                // 1.18, so 354 px wide gives 300 px tall; ContentScale.Fit keeps the whole
                // drawable visible within that box, and the null contentDescription leaves it out
                // of accessibility announcements.
                Image(
                    painter = painterResource(R.drawable.limit_app_uage_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .aspectRatio(1.18f),
                    contentScale = ContentScale.Fit
                )
            }

            2 -> {
                // Headline style: copy keeps every other attribute of AppTypography.appTextStyle
                // and replaces only color, size, weight and alignment; the same overrides recur
                // for indices 13, 19, 23 and 27.
                Text(
                    text = stringResource(R.string.limit_app_usage),
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = scaledDp(21), vertical = scaledDp(0)),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.white), fontSize = scaledSp(24).sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Start)
                )
            }

            3 -> {
                Spacer(modifier = Modifier.height(scaledDp(11)))
            }

            4 -> {
                // In the message string each $ becomes <c> and each # becomes </c> before the
                // result is passed, with color_01A661, to X; for example "spend $2 hours# less"
                // becomes "spend <c>2 hours</c> less". The two replacements run independently, so
                // a $ with no following # yields a <c> with no matching </c>.
                Text(
                    text = android.support.v4.media.session.a.X(
                        colorResource(R.color.color_01A661),
                        stringResource(R.string.limit_app_usage_message).replace("\$", "<c>").replace("#", "</c>")
                    ),
                    modifier = Modifier.fillMaxWidth(1f).padding(start = scaledDp(21), top = scaledDp(0), end = scaledDp(57), bottom = scaledDp(0)),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.enjoy_premium_feature_title), fontSize = scaledSp(14).sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Start)
                )
            }
            5 -> {
                Spacer(modifier = Modifier.height(scaledDp(16)))
            }

            6 -> {
                Spacer(modifier = Modifier.height(scaledDp(38)))
            }

            7 -> {
                // JustBaseCircle gets no modifier here, so its size and placement come from its
                // own defaults.
                JustBaseCircle()
            }

            8 -> {
                // The only spacer here that also fills the width; every other spacer sets a height
                // alone.
                Spacer(modifier = Modifier.fillMaxWidth(1f).height(scaledDp(111)))
            }

            9 -> {
                Spacer(modifier = Modifier.height(scaledDp(15)))
            }

            10 -> {
                // End padding of 54 against start padding of 24 wraps the text well before the
                // right edge; size 16 at W400 sets it apart from the 14 at W500 message at index
                // 4.
                Text(
                    text = stringResource(R.string.spent_last_3_days_page_message),
                    modifier = Modifier.fillMaxWidth(1f).padding(start = scaledDp(24), top = scaledDp(0), end = scaledDp(54), bottom = scaledDp(0)),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.enjoy_premium_feature_title), fontSize = scaledSp(16).sp, fontWeight = FontWeight.W400, textAlign = TextAlign.Start)
                )
            }

            11 -> {
                Spacer(modifier = Modifier.height(scaledDp(47)))
            }

            12 -> {
                Spacer(modifier = Modifier.height(scaledDp(30)))
            }

            13 -> {
                // Nearly symmetric padding, 25 at the start and 24 at the end, against 21 on both
                // sides for the headline at index 2.
                Text(
                    text = stringResource(R.string.main_culprit_message),
                    modifier = Modifier.fillMaxWidth(1f).padding(start = scaledDp(25), top = scaledDp(0), end = scaledDp(24), bottom = scaledDp(0)),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.white), fontSize = scaledSp(24).sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Start)
                )
            }

            14 -> {
                Spacer(modifier = Modifier.height(scaledDp(68)))
            }

            15 -> {
                // The 40 horizontal padding is taken before the image fills the remaining width,
                // so if it comes to 40 px per side on a 400 px item the image is 320 px wide and,
                // at aspect 0.98, about 327 px tall; TopCenter pins it to the top of the Box.
                Box(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = scaledDp(40), vertical = scaledDp(0)), contentAlignment = Alignment.TopCenter) {
                    Image(
                        painter = painterResource(R.drawable.main_culprit_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .aspectRatio(0.98f),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            16 -> {
                Spacer(modifier = Modifier.height(scaledDp(16)))
            }

            // The only branch that reads arg0, so only the caller of ITEM_17 has to supply padding
            // values; the panel fills the width inside that padding.
            17 -> {
                // arg0 must be a PaddingValues here. Null or any other type makes the cast throw
                // during composition. The panel's list is the main culprit page's items
                // (MultiActionLambda 10: ToggleStateKeys 1-5), as AppDetoxRefresher's scaffold
                // content lists MultiActionLambda 9's; an empty {} drew an empty page (r49-h).
                SheetPanel(modifier = Modifier.fillMaxWidth(1f).padding(paddingValues = arg0 as PaddingValues), onItemClick = app.ui4.MultiActionLambda(10))
            }

            18 -> {
                Spacer(modifier = Modifier.height(scaledDp(31)))
            }

            19 -> {
                // Unlike the headlines at indices 2 and 13, this one and those at 23 and 27 set no
                // horizontal padding of their own and only fill the width.
                Text(
                    text = stringResource(R.string.what_is_your_occupation),
                    modifier = Modifier.fillMaxWidth(1f),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.white), fontSize = scaledSp(24).sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Start)
                )
            }

            20 -> {
                Spacer(modifier = Modifier.height(scaledDp(19)))
            }

            21 -> {
                Spacer(modifier = Modifier.height(scaledDp(36)))
            }

            22 -> {
                Spacer(modifier = Modifier.height(scaledDp(31)))
            }

            23 -> {
                Text(
                    text = stringResource(R.string.time_want_to_spend_on_phone_q),
                    modifier = Modifier.fillMaxWidth(1f),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.white), fontSize = scaledSp(24).sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Start)
                )
            }

            24 -> {
                Spacer(modifier = Modifier.height(scaledDp(19)))
            }

            25 -> {
                Spacer(modifier = Modifier.height(scaledDp(36)))
            }

            26 -> {
                Spacer(modifier = Modifier.height(scaledDp(34)))
            }

            27 -> {
                Text(
                    text = stringResource(R.string.time_want_to_spend_q),
                    modifier = Modifier.fillMaxWidth(1f),
                    style = AppTypography.appTextStyle.copy(color = colorResource(R.color.white), fontSize = scaledSp(24).sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Start)
                )
            }

            28 -> {
                // Last explicit index; ITEM_28 is the final instance with a block of its own.
                Spacer(modifier = Modifier.height(scaledDp(34)))
            }

            else -> {
                // Reached by index 29, the last companion instance, and by any index outside 0 to
                // 28, negatives included; nothing is thrown and a spacer 36 high is drawn instead.
                Spacer(modifier = Modifier.height(scaledDp(36)))
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_0 = UsageLazyItem(0)
        @JvmField
        val ITEM_1 = UsageLazyItem(1)
        @JvmField
        val ITEM_2 = UsageLazyItem(2)
        @JvmField
        val ITEM_3 = UsageLazyItem(3)
        @JvmField
        val ITEM_4 = UsageLazyItem(4)
        @JvmField
        val ITEM_5 = UsageLazyItem(5)
        @JvmField
        val ITEM_6 = UsageLazyItem(6)
        @JvmField
        val ITEM_7 = UsageLazyItem(7)
        @JvmField
        val ITEM_8 = UsageLazyItem(8)
        @JvmField
        val ITEM_9 = UsageLazyItem(9)
        @JvmField
        val ITEM_10 = UsageLazyItem(10)
        @JvmField
        val ITEM_11 = UsageLazyItem(11)
        @JvmField
        val ITEM_12 = UsageLazyItem(12)
        @JvmField
        val ITEM_13 = UsageLazyItem(13)
        @JvmField
        val ITEM_14 = UsageLazyItem(14)
        @JvmField
        val ITEM_15 = UsageLazyItem(15)
        @JvmField
        val ITEM_16 = UsageLazyItem(16)
        @JvmField
        val ITEM_17 = UsageLazyItem(17)
        @JvmField
        val ITEM_18 = UsageLazyItem(18)
        @JvmField
        val ITEM_19 = UsageLazyItem(19)
        @JvmField
        val ITEM_20 = UsageLazyItem(20)
        @JvmField
        val ITEM_21 = UsageLazyItem(21)
        @JvmField
        val ITEM_22 = UsageLazyItem(22)
        @JvmField
        val ITEM_23 = UsageLazyItem(23)
        @JvmField
        val ITEM_24 = UsageLazyItem(24)
        @JvmField
        val ITEM_25 = UsageLazyItem(25)
        @JvmField
        val ITEM_26 = UsageLazyItem(26)
        @JvmField
        val ITEM_27 = UsageLazyItem(27)
        @JvmField
        val ITEM_28 = UsageLazyItem(28)
        @JvmField
        val ITEM_29 = UsageLazyItem(29)
    }
}
