/*
 * Draws the two profiles' names in white on one Row, with a 24 scaled-dp gap between them; only
 * the first value of each pair is shown.
 */
package app.ui.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.dimen.scaledDp

/** Two profiles side by side: each pair is (name, picture or initial). */
@Composable
fun ProfilePairContent(profile1: Pair<String, String>, profile2: Pair<String, String>) {
    Row {
        Text(profile1.first, color = Color.White)
        // The gap is fixed, so long names push the second one further right.
        Spacer(Modifier.width(scaledDp(24)))
        Text(profile2.first, color = Color.White)
    }
}
