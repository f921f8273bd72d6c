/*
 * A disposable-effect body that adds a LifecycleResumeObserver to the owner's lifecycle and
 * returns a DisposeAction built from the owner and that observer. Case 0 pairs observer kind 0
 * with DisposeAction kind 4; any other index, negative ones included, pairs observer kind 1 with
 * DisposeAction kind 5.
 */
package app.friends

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chart.DisposeAction

class LifecycleEffectLambda(
    private val owner: LifecycleOwner,
    private val state: MutableIntState,
    private val caseIndex: Int
) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        when (caseIndex) {
            0 -> {
                val observer: LifecycleEventObserver = LifecycleResumeObserver(0, state)
                owner.lifecycle.addObserver(observer)
                return DisposeAction(4, owner, observer)
            }

            else -> {
                val observer2: LifecycleEventObserver = LifecycleResumeObserver(1, state)
                owner.lifecycle.addObserver(observer2)
                return DisposeAction(5, owner, observer2)
            }
        }
    }
}
