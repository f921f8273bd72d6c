@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composable

/**
 * Forwards to foundation's LazyListInterval (key, contentType, item) in its compiled form: an
 * interval of the lazy list content; the last argument is the default-argument mask.
 */
internal fun ColorAttrHolder(key: Any?, type: Any, item: Any, mask: Int): LazyListInterval =
    LazyListInterval(
        key as ((Int) -> Any)?,
        type as (Int) -> Any?,
        item as @Composable LazyItemScope.(Int) -> Unit
    )
