/*
 * Draws two profiles side by side, each a rounded picture above its name. ProfileCard runs its
 * layout inside the given composer through runContent and places the two entries in one row; the
 * private Profile composable draws a single entry, reading the picture's drawable resource id from
 * the pair's second value and the name from its first.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.screen.dimen.scaledDp
import app.ui.screens.runContent
import org.syretec.galvebex.R

/**
 * The focused duo's two profiles side by side (FriendMenuLambda case 0), in the compiled call form:
 * each one's picture over its name.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileCard(first: Pair<String, Int>, second: Pair<String, Int>, composer: Composer, changed: Int) =
    composer.runContent {
        // SpaceEvenly leaves equal gaps before, between and after the two columns.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Profile(first)
            Profile(second)
        }
    }

@Composable
private fun Profile(profile: Pair<String, Int>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The picture is clipped and bordered with the same 10-unit rounded shape, so the border
        // follows the clipped corners of the 82-unit square.
        Image(
            painter = painterResource(profile.second),
            contentDescription = null,
            modifier = Modifier
                .size(scaledDp(82))
                .clip(RoundedCornerShape(scaledDp(10)))
                .border(scaledDp(2), colorResource(R.color.FF373737), RoundedCornerShape(scaledDp(10))),
        )
        Spacer(Modifier.height(scaledDp(15)))
        // The fixed 100-unit width, wider than the 82-unit picture, lets a long name wrap centred
        // beneath it.
        Text(
            text = profile.first,
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center,
            modifier = Modifier.width(scaledDp(100)),
        )
    }
}
