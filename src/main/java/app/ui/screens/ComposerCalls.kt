package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with this composer, as compiled code runs a composable lambda. The shared screen
 * parts that compiled callers reach with an explicit composer and changed mask go through here.
 */
internal fun Composer.runContent(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}

/** Like [runContent], handing back what [content] gives. */
internal fun <T> Composer.runValue(content: @Composable () -> T): T {
    var result: Any? = null
    runContent { result = content() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
