package rows

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas.DispatchingFunction0
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The invite page's copyable rows in the compiled form (composer, changed). */
object CopyTextRows {
    /**
     * The user's invite link (GalvebexSharedPrefs.USER_INVITE_LINK) in one line, shown only while
     * [visible]; a tap copies it to the clipboard with the "code copied" toast (DispatchingFunction0
     * kind 0), as ContentLambda draws it.
     */
    @JvmStatic
    fun CopyTextRow(visible: Boolean, viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            if (visible) {
                val link = GalvebexSharedPrefs.USER_INVITE_LINK
                Row(
                    Modifier.fillMaxWidth()
                        .border(1.dp, colorResource(R.color.white), RoundedCornerShape(10.dp))
                        .clickable { DispatchingFunction0(link, 0).invoke() }
                        .padding(16.dp),
                ) {
                    Text(link, color = colorResource(R.color.white), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
}
