/*
 * Exposes the READ_CONTACTS permission as Compose state and launches the request through an
 * ActivityResultLauncher that has to be assigned before the request is made.
 */
package app.permission

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.compat.PermissionCompat
import app.compose.runtime.MutableState2

class ContactsPermission(val context: Context, val activity: Activity) : CommunityState {
    var launcher: ActivityResultLauncher<String>? = null
    /**
     * Computed once at construction from the current grant and rationale status.
     */
    val state = mutableStateOf(checkStatus())

    fun checkStatus(): PermissionStatus {
        // 0 is PackageManager.PERMISSION_GRANTED.
        val result = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS")
        return if (result == 0) {
            Granted.INSTANCE
        } else {
            // For a denied permission, the result carries whether the activity should show a
            // rationale.
            val shouldShowRationale = PermissionCompat.shouldShowRationale("android.permission.READ_CONTACTS", activity)
            CommunityEvent(shouldShowRationale)
        }
    }

    override fun requestPermission() {
        // Calling this before a launcher is assigned throws IllegalStateException.
        val currentLauncher = launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
        currentLauncher.launch("android.permission.READ_CONTACTS")
    }

    override fun getStatus(): PermissionStatus {
        return (state as MutableState2<*>).value as PermissionStatus
    }
}
