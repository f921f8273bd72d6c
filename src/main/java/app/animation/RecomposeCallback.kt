package app.animation

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableFunctions.updateChangedFlags
import app.compose.ScaffoldState
import app.ui.permissionContent
import com.google.accompanist.permissions.PermissionState

/**
 * The restart block of the contacts permission content (kind 7): runs it again with the same
 * permission state, settings launcher and context, the changed mask marked as a restart.
 */
class RecomposeCallback(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val permissionState: PermissionState,
    @JvmField val launcher: ScaffoldState,
    @JvmField val context: Context,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        permissionContent(permissionState, launcher, context, composer, updateChangedFlags(changed or 1))
    }
}
