/*
 * Draws a page that fills all the space it is given with the onboarding background colour, for
 * callers that place their own content on it.
 */
package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources

/** A full page on the onboarding background colour. */
@Composable
fun NewOnboardingBackground(content: @Composable BoxScope.() -> Unit) {
    // The caller's content runs inside this Box, so its children are stacked over the colour and
    // can position themselves with BoxScope's align.
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg)), content = content)
}
