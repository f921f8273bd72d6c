// The app's merged effect-result class (one class, its onDispose body chosen by kind): kind 0
// unregisters a remembered activity-result launcher (LambdaHandler 3). Other kinds (4: a permission
// state's launcher, TaggedFunction; 6: a text field state, SwitchedCallback) go to their owners.
package d

import androidx.compose.runtime.DisposableEffectResult

class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as a).unregister()
            else -> error("effect kind $kind is not written")
        }
    }
}
