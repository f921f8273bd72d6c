package i0

import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing page's first-launch effect (kind 1, run once): records which launch source opened
 * the page (widget, floating icon or block window), when one did.
 */
class e_2(
    @JvmField val openFromWidget: String,
    @JvmField val floatingIcon: String,
    @JvmField val openFromBlockWindow: String,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = when {
            openFromWidget.isNotEmpty() -> "widget"
            floatingIcon.isNotEmpty() -> "floating_icon"
            openFromBlockWindow.isNotEmpty() -> "block_window"
            else -> return
        }
        Analytics.logEvent("landingPage", "LandingPage", "open_from_$source")
    }
}
