// Forwarding names: app.premium.ui.DrawScope stands for Compose's CacheDrawScope (drawWithCache);
// drawWith is its onDrawWithContent (its one caller's block, CallbackAction kind 2, draws the
// content itself).
package app.premium.ui

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias DrawScope = androidx.compose.ui.draw.CacheDrawScope

@Suppress("UNCHECKED_CAST")
fun DrawScope.drawWith(block: Function1<*, *>): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)
