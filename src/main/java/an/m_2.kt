package an

import android.content.Context
import app.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing page's floating-icon effect (kind 14, keyed on the floating_icon extra): "set_limit"
 * (the floating icon's set-limit button) opens the app limit page.
 */
class m_2(
    @JvmField val floatingIcon: String,
    @JvmField val appDetoxViewModel: AppDetoxViewModel,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val context: Context,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (floatingIcon == "set_limit") landingPageViewModel.onDrawerItemSelected(Destination.APP_DETOX)
    }
}
