/*
 * Disposable-effect body: each run adds a new ResumeResetObserver to the owner's lifecycle and
 * returns a DisposeAction that holds that owner and observer. Kind 0 pairs observer kind 0 with
 * action code 12, and any other kind uses 1 and 16.
 */
package app.ui5

import androidx.lifecycle.LifecycleOwner
import app.chart.DisposeAction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
class LifecycleEffectFactory(
    val owner: LifecycleOwner,
    val enabledState: MutableState<Boolean>,
    val visibleState: MutableState<Boolean>,
    val kind: Int
) : (DisposableEffectScope) -> DisposeAction {

    override fun invoke(scope: DisposableEffectScope): DisposeAction {
        val observer = ResumeResetObserver(if (kind == 0) 0 else 1, enabledState, visibleState)
        owner.lifecycle.addObserver(observer)
        // Each effect variant hands its own action code to the dispose action
        val disposeKind = if (kind == 0) 12 else 16
        return DisposeAction(disposeKind, owner, observer)
    }
}
