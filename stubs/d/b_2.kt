// The app's merged effect-result class (one class, its onDispose body chosen by kind): kind 0
// unregisters a remembered activity-result launcher (LambdaHandler 3); kind 4 clears a permission
// state's launcher (TaggedFunction 17). Kind 6 (a text field state, SwitchedCallback) goes to its owner.
package d

import androidx.compose.runtime.DisposableEffectResult

class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as a).unregister()
            // kind 4: the permission state lets go of its launcher (TaggedFunction 17)
            4 -> (target as e9.a).d = null
            else -> error("effect kind $kind is not written")
        }
    }
}
