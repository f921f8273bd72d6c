// Forwarding class: ed.b_2 stands (in its e0 member) for androidx.activity.compose's
// rememberLauncherForActivityResult, run with the caller's composer.
package ed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import g1.runComposable

object b_2 {
    /** rememberLauncherForActivityResult(contract, onResult) */
    @JvmStatic
    fun <I, O> e0(contract: ActivityResultContract<I, O>, onResult: (Any?) -> Any?, composer: Composer, changed: Int): ManagedActivityResultLauncher<I, O> =
        composer.runComposable { rememberLauncherForActivityResult(contract) { onResult(it) } }
}
