package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.tags.TagSelector
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The post form's pieces in the compiled form (composer, changed mask and defaults mask). The
 * changed masks describe the callers' arguments and are not handed on, so each body always runs.
 */
object PostComponents {
    /**
     * The form's header: who posts, the signed-in user's name from the stored profile after an
     * avatar with its first letter (the post cards show their author the same way).
     */
    @JvmStatic
    fun PostHeader(composer: Composer, changed: Int) = composer.runComposable {
        val name = profile.loadUserProfile()?.user?.username ?: ""
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(scaledDp(36)).background(colorResource(R.color.grey_100), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(name.take(1).uppercase(), color = colorResource(R.color.black), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.width(scaledDp(10)))
            Text(name, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * The options under the post's body field: the banner's gradient swatches (while [paletteOpen]),
     * the "[length] / [maxChars] Characters" counter and the gradient preview (TagSelector), with
     * [selectedIndex] the chosen gradient of [groups].
     */
    @JvmStatic
    fun PostOptions(
        length: Int, paletteOpen: MutableState<Any?>, selectedIndex: MutableState<Any?>, groups: List<*>, maxChars: Int,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        // The body field's box (PostBodyField) holds the field and these: they sit at the foot of its 212, not over its text.
        Box(Modifier.fillMaxWidth().heightIn(min = scaledDp(212)), contentAlignment = Alignment.BottomStart) {
            TagSelector(paletteOpen, groups, selectedIndex, length, maxChars).invoke(currentComposer, 0)
        }
    }

    /**
     * A box drawn with [containerModifier] (its background and border) around [content], which sits
     * inside [modifier] (its padding). Bit 2 of [defaults] leaves the unused float at its default.
     */
    @JvmStatic
    fun OutlinedContainer(
        modifier: Modifier, containerModifier: Modifier, unusedFloat: Float, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.runComposable {
        Box(containerModifier.then(modifier)) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
