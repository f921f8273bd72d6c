package app.detox.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.scaledSp as ssp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * A list row of the app-limit page (AppDetoxBlockLambda's block-apps row): [title] over
 * [supportingText]; a tap runs [onClick]. Compiled form: the caller passes the composer.
 */
fun ListItemComposable(title: String, supportingText: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.sdp)) {
            Text(title, color = colorResource(R.color.white), fontSize = 16.ssp.sp)
            Text(supportingText, color = colorResource(R.color.color_8E918F), fontSize = 14.ssp.sp)
        }
    }
