@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import app.actions.ListItemContent
import app.compose.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.dispatch.ColorAttrHolder
import app.lambdas.DispatchingFunction1

// ComposeUtils.startMessageFlow, moved out of ComposeUtils (whose other members the start-up code
// calls) with the list pieces it needs; Kotlin callers reach it as before through its import.

/** Adds one item to the list: the composable lambda [items] of the item scope. */
fun ComposeUtils.Companion.startMessageFlow(scope: LazyListScope, items: Any) {
    val intervals = scope.intervals
    val key = DispatchingFunction1(25)
    val content = ListItemContent(items, 4)
    val lambda = ComposableLambda(content, true, -857469575)
    // Exactly one item is added to the list scope.
    intervals.add(1, ColorAttrHolder(null, key, lambda, 6))
}

/**
 * ComposeUtils.startMessageFlow in the extension form its other callers use: one item of [items]
 * (a composable lambda of the item scope).
 */
fun LazyListScope.startMessageFlow(items: Any) = ComposeUtils.startMessageFlow(this, items)
