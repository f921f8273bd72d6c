/*
 * Two layout wrappers for full-screen pages. One fills the screen with the onboarding background
 * colour behind its content; the other is a lazy column that fills its parent and uses the
 * caller's horizontal alignment.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import org.syretec.galvebex.R

/** A full-screen page on the onboarding background. */
@Composable
fun PageScaffold(content: @Composable () -> Unit) {
    // The content is composed inside the Box, after the background modifier, so it draws over the
    // colour.
    Box(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) { content() }
}

/** A full-size lazy column of [content]'s items. */
@Composable
fun LazyItemsColumn(horizontalAlignment: Alignment.Horizontal, content: LazyListScope.() -> Unit) {
    // The caller's item declarations are passed straight on as the column's content.
    LazyColumn(Modifier.fillMaxSize(), horizontalAlignment = horizontalAlignment, content = content)
}
