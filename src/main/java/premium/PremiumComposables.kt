package premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import g1.runComposable
import org.syretec.galvebex.R

/** The premium pieces that compiled callers reach with a composer and changed mask. */
object PremiumComposables {
    /**
     * The premium features under the premium section's title (ComposeLambdaAppKinds kind 7): the
     * extra options that carry the premium icon (blocking newly installed apps and adult websites,
     * as the session and schedule sheets list them), each its icon beside its title and message.
     */
    @JvmStatic
    fun PremiumFeatureList(composer: Composer, changed: Int) = composer.runComposable(changed) {
        val features = listOf(
            Triple(R.drawable.ic_premium_block_new_install, R.string.block_new_install_app_title, R.string.block_new_install_app_message),
            Triple(R.drawable.ic_premium_block_adult_website, R.string.block_adult_websites_title, R.string.block_adult_websites_message),
        )
        Column(Modifier.fillMaxWidth()) {
            features.forEach { (icon, title, message) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(icon), null, Modifier.size(32.dp))
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(stringResource(title), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        Text(stringResource(message), color = Color(0xFFB3B3B3), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
