// Stands for a compiled click lambda (internal) that launches a suspending task in a scope.
package suspendwrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchingAction(@JvmField val scope: CoroutineScope, @JvmField val task: suspend (CoroutineScope) -> Unit) : () -> Unit {
    override fun invoke() {
        scope.launch { task(this) }
    }
}
