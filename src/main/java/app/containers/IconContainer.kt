package app.containers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A box around an icon: [modifier] (placement and click) first, then [backgroundModifier] (its
 * background), with [content] centred inside.
 */
@Composable
fun IconContainer(modifier: Modifier, backgroundModifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.then(backgroundModifier), contentAlignment = Alignment.Center) {
        content()
    }
}
