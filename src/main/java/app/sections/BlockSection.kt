package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The top bar of the community's post forms (CommunityContentLambda kinds 1 and 2): a back arrow
 * that runs [onBack] before [title] ("Create text post" / "Create image post"). [changed] is not
 * handed on, so the body always runs.
 */
fun BlockSection(changed: Int, composer: Composer, title: String, onBack: () -> Unit, modifier: Modifier) =
    composer.runComposable {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.back_arrow_single), contentDescription = null,
                modifier = Modifier.size(scaledDp(24)).clickable(onClick = onBack), tint = colorResource(R.color.white),
            )
            Spacer(Modifier.width(scaledDp(12)))
            Text(title, color = colorResource(R.color.white), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
    }
