package app.ui.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Adds single items to a lazy list. */
object LazyListHelpers {
    /** Appends one item drawn by [content]. */
    @JvmStatic
    fun appendItem(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) = scope.item(content = content)
}
