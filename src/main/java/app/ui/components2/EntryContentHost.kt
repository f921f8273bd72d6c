package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/**
 * Draws a back-stack entry's content with the entry as the lifecycle, view-model and saved-state
 * owner; [content] is a compiled composable body (composer, changed).
 */
@Composable
fun EntryContentHost(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: (Composer, Int) -> Unit) {
    entry.LocalOwnersProvider(saveableStateHolder) { content(currentComposer, 0) }
}
