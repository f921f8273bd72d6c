/*
 * Provides reusable content lambdas for the settings list and a share button. They are a
 * screen-time-limit header with trailing space, an icon-plus-label invite row, and two empty item
 * bodies. Text styles start from AppTypography rather than MaterialTheme, and every size goes
 * through scaledSp or scaledDp. The instance fields wrap each lambda as a three-argument function
 * that passes the item scope, composer and changed value straight through and returns Unit.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledSize
import org.syretec.galvebex.R

object SettingsLazyItemContent {
    /**
     * Receives LazyItemScope but uses none of its modifiers. It only emits a semibold 20 scaled sp
     * title, followed by spacing.
     */
    val screenTimeLimitHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.screen_time_limit),
            style = AppTypography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = scaledSize(20).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            ),
        )
        Spacer(modifier = Modifier.height(scaledDp(28)))
    }

    // Share icon followed by the single-line invite label
    val inviteButtonContent: @Composable BoxScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint forces the drawable to white whatever its own colours are.
            // contentDescription is null because the adjacent label already names the action.
            Icon(
                painter = painterResource(R.drawable.ios_share),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(24)),
                tint = colorResource(R.color.white),
            )
            // Only a 2 scaled dp gap, so the icon and label stay tight and are centred together as
            // one unit by Arrangement.Center.
            Spacer(modifier = Modifier.width(scaledDp(2)))
            Text(
                text = stringResource(R.string.invite),
                maxLines = 1,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = scaledSize(14).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * An empty item body that emits nothing. otherEmptyItem behaves the same but is a separate
     * object.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {}

    val otherEmptyItem: @Composable LazyItemScope.() -> Unit = {}

    /**
     * The lambdas above under the compiled singleton names that the Java lambda holders read, as plain
     * (item scope, composer, changed) functions: the holder wraps them in a composable lambda, whose
     * call of a three-argument block would refuse a composable lambda as its block.
     */
    @JvmField val instance: Any = { scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> o1.d_2.invoke3(screenTimeLimitHeader, scope, composer, changed); Unit }
    /**
     * Same wrapping as the field above, each forwarding its own lambda with the scope, composer
     * and changed value passed through untouched.
     */
    @JvmField val instanceC: Any = { scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> o1.d_2.invoke3(inviteButtonContent, scope, composer, changed); Unit }
    @JvmField val instanceD: Any = { scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> o1.d_2.invoke3(emptyItem, scope, composer, changed); Unit }
    @JvmField val instanceE: Any = { scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int -> o1.d_2.invoke3(otherEmptyItem, scope, composer, changed); Unit }
}
