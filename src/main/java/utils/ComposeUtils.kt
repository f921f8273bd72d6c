package utils

import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Landing page statics that the lifecycle observer calls. */
object ComposeUtils {
    /** Closes the full-screen accessibility permission page (once the service is on). */
    @JvmStatic
    fun closeAccessibilityPrompt(viewModel: LandingPageViewModel) = viewModel.setVpnEnabled(false)
}
