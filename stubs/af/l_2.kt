// The app's merged activity-result callback class (body chosen by kind): kind 8 hands the result
// to the latest onResult a remembered launcher holds (LambdaHandler 3).
package af

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

class l_2(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            8 -> ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            else -> error("callback kind $kind is not written")
        }
    }
}
