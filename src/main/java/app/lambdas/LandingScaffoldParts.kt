/*
 * Two composable lambdas for the landing scaffold: the bottom bar, and the body that sits inside
 * the bars. Each keeps the states and FocusSessionViewModel it is built with. Each invoke hands
 * its changed flags to runComposable, and the content it emits is one empty Box.
 */
package app.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import g1.runComposable
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/** The landing scaffold's bottom bar (composer, changed). */
class LandingBottomBar(
    private val state: MutableState<Any?>, private val dialogState: MutableState<Any?>, private val first: State<*>,
    private val second: State<*>, private val third: State<*>, private val fourth: State<*>,
    private val focusViewModel: FocusSessionViewModel,
) : (Composer, Int) -> Unit {
    /**
     * The bar's content is a Box with no modifier and no children.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) { Box(Modifier) }
}

/** The landing scaffold's body (padding, composer, changed): the page's area inside the bars. */
class LandingScaffoldBody(
    private val state: MutableState<Any?>, private val second: State<*>, private val focusViewModel: FocusSessionViewModel,
    private val first: State<*>, private val third: State<*>, private val dialogState: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * fillMaxSize comes before padding, so the box fills the whole area and its content is inset
     * by the caller's padding values.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        composer.runComposable(changed) { Box(Modifier.fillMaxSize().padding(padding)) }
}
