package blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import g1.runComposable

/**
 * A title block in compiled-lambda form (composer, changed), written from its first-commit caller,
 * app.compose.screens.ScreenContentLambdaWaitingKinds kind 3 (the app-detox list scaffold's top
 * bar, kind 11): the three given texts, [title], [subtitle] and [description], one under the other
 * in a Column (a null text is left out).
 */
class TitleBlock(
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        Column {
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            description?.let { Text(it) }
        }
    }
}
