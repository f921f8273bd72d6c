/*
 * Renders the body of a strict-mode dialog, picking one of four layouts from an integer variant
 * and exposing one shared instance per variant in the companion. Each layout draws white text from
 * string resources over the h5 style, and two of them add an alert icon above a bold title. The
 * confirm-change body also reads the stored option from GalvebexSharedPrefs while composing, to
 * name the lock being replaced.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

class StrictModeDialogContent(
    // Selects which dialog body is rendered
    private val variant: Int
) : @Composable () -> Unit {

    /**
     * Four prebuilt instances for variants 0 to 3; the class holds nothing but the variant, so
     * callers can share these instead of building new ones.
     */
    companion object {
        val importantNote  = StrictModeDialogContent(0)
        val uninstall      = StrictModeDialogContent(1)
        val strictModeOn   = StrictModeDialogContent(2)
        val confirmChange  = StrictModeDialogContent(3)

        /** The same four bodies under the names the compiled-form callers (ButtonStyleDefaults) read. */
        @JvmField val importantNoteDialog = importantNote
        @JvmField val uninstallDialog = uninstall
        @JvmField val strictModeOnDialog = strictModeOn
        @JvmField val confirmChangeDialog = confirmChange
    }

    @Composable
    override fun invoke() {
        // Any variant other than 0, 1 or 2, including negatives, falls through to the
        // confirm-change body, so no value leaves the dialog empty.
        when (variant) {
            0 -> ImportantNoteDialog()
            1 -> UninstallDialog()
            2 -> StrictModeOnDialog()
            else -> ConfirmChangeDialog()
        }
    }

    @Composable
    private fun ImportantNoteDialog() {
        // SpaceEvenly spreads only leftover vertical space, so it shows only when the column is
        // given more height than its children need; fillMaxWidth stretches just the width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services;
            // the icon is sized through scaledDp while the spacer below uses a fixed 10.dp.
            Image(
                painter = painterResource(DrawableResources.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(32))
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Starts from the theme's h5 style and overrides colour, size, weight and alignment,
            // so only the h5 font family and other unset attributes come from the theme.
            Text(
                text = stringResource(StringResources.important_note_please_read),
                style = MaterialTheme.typography.h5.copy(
                    color = colorResource(ColorResources.white),
                    fontSize = scaledSp(18).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            )
        }
    }

    @Composable
    private fun UninstallDialog() {
        // A single text with no icon or column, sharing the 14-size normal-weight style used by
        // the confirm-change body.
        Text(
            text = stringResource(StringResources.uninstalling_the_app),
            style = MaterialTheme.typography.h5.copy(
                color = colorResource(ColorResources.white),
                fontSize = scaledSp(14).sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
    }

    @Composable
    private fun StrictModeOnDialog() {
        // Unlike the important-note column, no vertical arrangement is set, so the icon, spacer
        // and title stack from the top.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(scaledDp(32))
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Two resources joined with ": ", giving "<strict mode text>: <on text>".
            Text(
                text = stringResource(StringResources.strict_mode) + ": " + stringResource(StringResources.on),
                style = MaterialTheme.typography.h5.copy(
                    color = colorResource(ColorResources.white),
                    fontSize = scaledSp(18).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            )
        }
    }

    /**
     * The option names are matched exactly and case-sensitively against the stored value.
     */
    @Composable
    private fun ConfirmChangeDialog() {
        // The stored option names the lock: the long sentence, the password, and otherwise the
        // PIN. Pieces join as "<to change> <option>. <are you sure>", with a space after the
        // period.
        Text(
            text = stringResource(StringResources.your_strict_mode_is_on_to_change) + " " + stringResource(when (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED) {
                "LONG_SENTENCE" -> StringResources.long_sentence
                "PASSWORD" -> StringResources.password
                else -> StringResources.pin
            })
                    + ". " + stringResource(StringResources.are_you_sure_want_to_change),
            style = MaterialTheme.typography.h5.copy(
                color = colorResource(ColorResources.white),
                fontSize = scaledSp(14).sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
    }
}
