package app.detox.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import g1.runComposable

/**
 * The app detox page's top bar (ColorTokens.defaultStyle): the page's title, the bottom-bar
 * label "App limit".
 */
object DefaultItemLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(stringResource(StringResources.app_limit), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * The app detox form's section labels (ColorTokens' shared lambdas), by kind: the time limit
 * ("when apps reach"), the usage limit ("when"), the active days (multiple selection), the
 * block time ("then"), the extra options tag, and a spacer.
 */
class DetoxItemLambdas(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            val label = when (kind) {
                0 -> StringResources.time_limit
                1 -> StringResources.limit_app_usage
                2 -> StringResources.days_of_week_active
                3 -> StringResources.block_for
                4 -> StringResources.extra_option_tag
                else -> 0
            }
            if (label == 0) {
                Spacer(Modifier.height(16.dp))
            } else {
                Text(stringResource(label), Modifier.padding(vertical = 8.dp), color = Color.White, fontSize = 16.sp)
            }
        }
    }

    companion object {
        @JvmField val whenReachTimeItem = DetoxItemLambdas(0)
        @JvmField val whenItem = DetoxItemLambdas(1)
        @JvmField val multipleSelectionItem = DetoxItemLambdas(2)
        @JvmField val thenItem = DetoxItemLambdas(3)
        @JvmField val extraOptionItem = DetoxItemLambdas(4)
        @JvmField val spacerItem = DetoxItemLambdas(5)
    }
}
