@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.community.post

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp as sdp
import g1.runComposable
import org.syretec.galvebex.R

// The read-only blocks of a focus session's details page (SessionDetailsContent: the duration and
// the intention side by side).

/**
 * A block with the drawable [icon], [title] above [text] (a session's duration or intention).
 * Compiled form (changed, composer).
 */
fun BlockSection(icon: Int, changed: Int, composer: Composer, title: String, text: String) =
    composer.runComposable(changed) {
        Column(
            Modifier.background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.sdp))
                .padding(16.sdp),
        ) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.sdp))
            Spacer(Modifier.height(8.sdp))
            Text(title, color = colorResource(R.color.color_8E918F), fontSize = 14.sp)
            Text(text, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
