// Stand-in for activity-compose's ActivityResultLauncherHolder (internal): the launcher that
// rememberLauncherForActivityResult registers (a), unregistered when its effect leaves.
package d

import androidx.activity.result.ActivityResultLauncher

class a {
    @JvmField
    var a: ActivityResultLauncher<Any?>? = null

    fun unregister() {
        (a ?: throw IllegalStateException("Launcher has not been initialized")).unregister()
    }
}
