/*
 * Adds one item to a lazy list: the permission guide text, white, centred and padded 16 dp on
 * every side. It is added through the LazyListScope receiver, so the caller decides where it sits
 * among the page's other items.
 */
package app.ui.permission

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.ui.player.VideoPlayerState

/** The permission page's items: the guide text and the button that opens the settings page. */
fun LazyListScope.permissionRequestItems(playerState: VideoPlayerState, launcher: ManagedActivityResultLauncher<*, *>) {
    // item adds a single entry with no key, and its content is composed only when that entry
    // scrolls into view.
    item {
        // TextAlign.Center only centres lines within the text's own width, so fillMaxWidth is what
        // puts them in the middle of the page.
        Text(
            stringResource(StringResources.give_permission), color = Color.White, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
