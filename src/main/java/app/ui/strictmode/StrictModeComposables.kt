package app.ui.strictmode

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale

/** Fixed pieces of the strict-mode page's list. */
object StrictModeComposables {
    /** The space after the last setting, so it can scroll clear of the bottom navigation bar. */
    @JvmField
    val trailingItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ScreenScale.scaleInt(100).dp))
    }
}
