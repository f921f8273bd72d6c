package app.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.lambda.ComposableLambda
import app.menu.MenuState
import g1.runComposable

/** The menu composable that app.ui.composables.ScreenContentComposer's last kind calls. */
object FloatAnimator {
    /**
     * A drop-down menu in the compiled (menuState, state, scrollState, modifier, content, composer,
     * changed) form that ScreenContentComposer's default kind calls (written from that first-commit
     * caller): shown while [menuState]'s visibleState is true (a dismiss clears it), scrolled by
     * [scrollState], under [modifier], drawing [content] in its column. [state] is handed on by the
     * caller but no file says what it holds, so it is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MenuContent(
        menuState: MenuState, state: MutableState<*>, scrollState: ScrollState, modifier: Modifier, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        DropdownMenu(
            expanded = menuState.visibleState.value,
            onDismissRequest = { menuState.visibleState.value = false },
            modifier = modifier,
            scrollState = scrollState,
        ) { o1.d_2.invoke3(content, this, currentComposer, 0) }
    }
}
