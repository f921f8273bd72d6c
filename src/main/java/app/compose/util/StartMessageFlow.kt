package app.compose.util

import androidx.compose.foundation.lazy.LazyListScope
import app.functions.ComposableFunction3

/**
 * ComposeUtils.startMessageFlow in the extension form its other callers use: one item of [items]
 * (a composable lambda of the item scope).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.startMessageFlow(items: Any) = ComposeUtils.startMessageFlow(this, items as ComposableFunction3)
