/*
 * Shows sheet content in a separate dialog window rather than in the page's own layout. The
 * caller's SheetProperties supply the window settings, and a full-width box paints the sheet
 * colour behind the content.
 */
package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.Dialog
import app.resources.ColorResources
import app.screen.dimen.scaledDp
import dialogs.SheetProperties

/** A sheet in its own window: [content] on the sheet colour; back or an outside tap calls [onDismiss]. */
@Composable
fun ComposeHostSheet(onDismiss: () -> Unit, properties: SheetProperties, content: @Composable () -> Unit) {
    // Whether back or an outside tap actually dismisses depends on the dialogProperties passed in.
    Dialog(onDismissRequest = onDismiss, properties = properties.dialogProperties) {
        // Only the two top corners get the 20 scaled dp radius; the bottom corners stay square.
        Box(
            Modifier.fillMaxWidth()
                .background(colorResource(ColorResources.FF1C1E20), RoundedCornerShape(topStart = scaledDp(20), topEnd = scaledDp(20))),
        ) { content() }
    }
}
