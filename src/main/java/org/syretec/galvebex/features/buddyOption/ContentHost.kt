package org.syretec.galvebex.features.buddyOption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs compiled composable content (a function of the composer and the changed flags) in place. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ContentHost(content: Function2<*, *, *>) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
