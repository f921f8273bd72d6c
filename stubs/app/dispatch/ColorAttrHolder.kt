@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Forwards to foundation's LazyListInterval (key, contentType, item) in its compiled form: an
 * interval of the lazy list content; the last argument is the default-argument mask.
 */
internal fun ColorAttrHolder(key: Any?, type: Any, item: Any, mask: Int): LazyListInterval =
    LazyListInterval(
        key as ((Int) -> Any)?,
        type as (Int) -> Any?,
        // A composable lambda object (o1.c_2) is no Function4 to a cast: it is called through o1.d_2.
        item as? (@Composable LazyItemScope.(Int) -> Unit)
            ?: { index -> o1.d_2.invoke4(item, this, index, currentComposer, 0) }
    )
