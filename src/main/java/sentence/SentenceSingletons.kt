/*
 * Holds three fixed item bodies of the long-sentence list: a white title, a divider and a closing
 * spacer. Each is built once in this singleton and handed, with false and a fixed number, to
 * o1.c_2, so every use shares one instance. The private classes below do the drawing, and the
 * fields only wrap them.
 */
package sentence

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The fixed items of the long-sentence list (ScheduleLazyColumnAppKinds kind 1): its title, the
 * divider under it and the space at its end, as compiled lazy-list item contents.
 */
object SentenceSingletons {
    @JvmField
    val header: o1.c_2 = o1.c_2(SentenceHeader(), false, 1745118296)

    @JvmField
    val divider: o1.c_2 = o1.c_2(SentenceDivider(), false, -1093355201)

    @JvmField
    val footer: o1.c_2 = o1.c_2(SentenceFooter(), false, 509422262)
}

private class SentenceHeader : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // The title reads the type_a_long_sentece string in white, padded 8 dp above and below.
        Text(stringResource(R.string.type_a_long_sentece), Modifier.padding(vertical = 8.dp), color = Color.White)
    }
}

private class SentenceDivider : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // 8 dp of vertical padding leaves space on both sides of the line.
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
    }
}

private class SentenceFooter : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // 16 dp of empty height closes the list.
        Spacer(Modifier.height(16.dp))
    }
}
