package app.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing page's lifecycle observer (kind 1): each time the page comes back to the front the
 * coins, the landing data and the focus session's state are read again.
 */
class ScreenLifecycleObserver(
    private val scope: CoroutineScope,
    private val focusSessionViewModel: FocusSessionViewModel,
    private val landingPageViewModel: LandingPageViewModel,
    private val context: Context,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        landingPageViewModel.loadCoins()
        landingPageViewModel.refreshData()
        focusSessionViewModel.refreshSessionData()
    }
}
