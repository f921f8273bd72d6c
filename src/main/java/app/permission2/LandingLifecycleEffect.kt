/*
 * Acts as a disposable-effect body: it registers a LandingPageLifecycleObserver on the given
 * lifecycle owner and returns a DisposeAction that holds that owner and observer. The permission
 * type picks the observer's mode and the action's code, and any value other than 0 or 1 maps to
 * mode 2.
 */
package app.permission2

import androidx.lifecycle.LifecycleOwner
import app.chart.DisposeAction
import androidx.compose.runtime.DisposableEffectScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingLifecycleEffect(
    private val permissionPageLifecycleOwner: LifecycleOwner,
    private val viewModel: LandingPageViewModel,
    private val permissionType: Int
) : (DisposableEffectScope) -> DisposeAction {
    override fun invoke(scope: DisposableEffectScope): DisposeAction {
        // Each branch adds the observer before it builds the action, then passes code 9, 11 or 15
        // with the owner and the observer, so the action always refers to an observer that is
        // already registered.
        return when (permissionType) {
            0 -> {
                val observer = LandingPageLifecycleObserver(viewModel, 0)
                permissionPageLifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(9, permissionPageLifecycleOwner, observer)
            }

            1 -> {
                val observer = LandingPageLifecycleObserver(viewModel, 1)
                permissionPageLifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(11, permissionPageLifecycleOwner, observer)
            }

            else -> {
                val observer = LandingPageLifecycleObserver(viewModel, 2)
                permissionPageLifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(15, permissionPageLifecycleOwner, observer)
            }
        }
    }
}
