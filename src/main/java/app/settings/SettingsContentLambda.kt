/*
 * Holds fixed composable content blocks for the settings screen as singleton values, so each
 * lambda is created once and the same object is reused on every composition. Two of them emit
 * nothing, one centres shared content in a full-width column, and two build the delete-account
 * title row and its description text. The instance fields expose those same objects typed as Any,
 * in declaration order.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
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
import app.ui.components.CenteredContent
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledSize
import org.syretec.galvebex.R

object SettingsContentLambda {
    /**
     * Emits no UI. It behaves like otherEmptyContent but is a distinct object.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * fillMaxWidth is what lets CenterHorizontally work: without it the column would wrap its
     * child, and there would be no spare width to centre in.
     */
    val centeredColumnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CenteredContent()
        }
    }

    val otherEmptyContent: @Composable () -> Unit = {}

    // Alert icon followed by the delete-and-logout title
    val deleteAccountTitle: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, which marks the icon as decorative for accessibility
            // services; the title text beside it carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(32)),
            )
            // A 10 scaled dp gap separates the 32 scaled dp icon from the title.
            Spacer(modifier = Modifier.width(scaledDp(10)))
            // Starts from the theme's headlineMedium and overrides only colour, size, weight and
            // alignment, so other attributes such as font family still come from MaterialTheme.
            Text(
                text = stringResource(R.string.account_delete_and_logout),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = scaledSize(18).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                ),
            )
        }
    }

    /**
     * Body text under the title. It uses the same white, start-aligned base, but at 14 scaled sp
     * and medium weight rather than the title's 18 sp bold.
     */
    val deleteAccountDescription: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.account_delete_and_logout_desc),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = scaledSize(14).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
            ),
        )
    }

    /** The lambdas above under the compiled singleton names that the Java lambda holders read. */
    @JvmField val instance: Any = emptyContent
    /**
     * Each field holds the very same object as its matching val, so instanceC is identical to
     * centeredColumnContent. Typing it as Any only hides the composable function type.
     */
    @JvmField val instanceC: Any = centeredColumnContent
    @JvmField val instanceD: Any = otherEmptyContent
    @JvmField val instanceE: Any = deleteAccountTitle
    @JvmField val instanceF: Any = deleteAccountDescription
}
