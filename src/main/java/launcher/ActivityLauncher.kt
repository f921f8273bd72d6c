package launcher

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Opens the system share sheet with a link. */
class ActivityLauncher {
    /** Shares [link] from [activity]; false when nothing could take it. */
    fun launch(activity: Activity, link: Any?): Boolean = runCatching {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link?.toString() ?: "")
        activity.startActivity(Intent.createChooser(send, null))
    }.isSuccess
}

@Composable
fun rememberActivityLauncher(): ActivityLauncher = remember { ActivityLauncher() }
