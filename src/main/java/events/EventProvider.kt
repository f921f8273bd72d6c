package events

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Carries the invite requests of the invite dialog (the chosen way to share) to its screen. */
class EventProvider {
    private val requests = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The share targets asked for, in order. */
    val inviteRequests: SharedFlow<String> get() = requests

    /** Asks to share the invitation through [target] (a package name or "" for the chooser). */
    fun requestInvite(target: String) {
        requests.tryEmit(target)
    }

    /** Shares [link] from [activity], through the app [target] when given. */
    fun shareInvite(activity: Activity, target: String?, link: Any?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link?.toString() ?: "")
        if (!target.isNullOrEmpty()) send.setPackage(target)
        activity.startActivity(if (target.isNullOrEmpty()) Intent.createChooser(send, null) else send)
    }
}

@Composable
fun rememberEventProvider(): EventProvider = remember { EventProvider() }
