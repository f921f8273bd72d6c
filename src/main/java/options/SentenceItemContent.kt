package options

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import g1.runComposable
import org.syretec.galvebex.features.buddyOption.data.TorteMexEnterTextWithIndexModel

/**
 * The sentence of the long-sentence list (ScheduleLazyColumnAppKinds kind 1), as a compiled
 * lazy-list item content: each word of [wordList] in [style], a typed word (the one at the same
 * place in [typedList]) green when it matches and red when it does not. [currentChunk] holds the
 * text last checked; [caseIndex] is the kind the list passes (16).
 */
class SentenceItemContent(
    @JvmField val currentChunk: g1.a1_2,
    @JvmField val wordList: ArrayList<*>,
    @JvmField val typedList: ArrayList<*>,
    @JvmField val style: TextStyle,
    @JvmField val caseIndex: Int,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Text(
            buildAnnotatedString {
                for (word in wordList) {
                    word as TorteMexEnterTextWithIndexModel
                    val typed = (typedList.getOrNull(word.index) as TorteMexEnterTextWithIndexModel?)?.text
                    val color = when (typed) {
                        null -> Color.Unspecified
                        word.text -> Color(0xFF388E3C)
                        else -> Color(0xFFD32F2F)
                    }
                    withStyle(SpanStyle(color = color)) { append(word.text) }
                    append(' ')
                }
            },
            style = style,
        )
    }
}
