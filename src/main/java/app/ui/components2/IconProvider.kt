package app.ui.components2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.screens.runValue
import g1.runComposable

/**
 * A drawable resource as a painter, in the compiled form the compiled screens call it: the id, the
 * changed mask, then the composer. The names are the ones the screens use.
 */
object IconProvider {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = composer.runValue { painterResource(id) }

    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    @JvmStatic
    fun resolve(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    @JvmStatic
    fun loadIcon(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    @JvmStatic
    fun getIcon(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    @JvmStatic
    fun provideIcon(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    /**
     * The confirm icon button in compiled form: a check mark, tappable (running [onClick]) while
     * [state] is not false.
     */
    @JvmStatic
    fun ActionIcon(state: MutableState<Any?>, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            IconButton(onClick = onClick, enabled = state.value != false) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
}
