// Forwarding names: app.premium.ui.DrawScope stands for Compose's CacheDrawScope (drawWithCache);
// drawWith is its onDrawBehind.
package app.premium.ui

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

typealias DrawScope = androidx.compose.ui.draw.CacheDrawScope

@Suppress("UNCHECKED_CAST")
fun DrawScope.drawWith(block: Function1<*, *>): DrawResult = onDrawBehind(block as ComposeDrawScope.() -> Unit)
