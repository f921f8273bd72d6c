package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The lock styles' list items (compiled-form singletons that LockStylePresets, LockStyleDefaults
 * and ButtonStyleDefaults wrap): each a full-width strip in its style's colour.
 */
object LockStyleContent {
    @Composable
    private fun StyleStrip(color: Color) {
        Box(Modifier.fillMaxWidth().height(48.dp).background(color))
    }

    @JvmField val lightContent: @Composable LazyItemScope.() -> Unit = { StyleStrip(Color.White) }
    @JvmField val darkContent: @Composable LazyItemScope.() -> Unit = { StyleStrip(Color.Black) }
    @JvmField val primaryContent: @Composable LazyItemScope.() -> Unit = { StyleStrip(Color(0xFF01A661)) }
    @JvmField val defaultContent: @Composable LazyItemScope.() -> Unit = { StyleStrip(Color.DarkGray) }
}
