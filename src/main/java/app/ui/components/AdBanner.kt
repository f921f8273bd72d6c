package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

/**
 * The banner ad slot under a screen's content (ScreenContent kind 2). Ads are a service the app
 * can't reach here, so this plain stand-in shows an empty, zero-size box in its place.
 */
fun AdBanner(composer: Composer, changed: Int) {
    composer.runComposable(changed) { Box(Modifier) }
}
