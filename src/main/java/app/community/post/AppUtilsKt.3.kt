package app.community.post

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifecycle.BlurBehindDrawer
import app.links.formatDurationWithPatternAlt
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.theme.AppTypography
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.r
import java.util.concurrent.ExecutionException
import org.syretec.galvebex.R
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

@Composable
fun showAppChips(myList: List<String>, set: SnapshotStateList<String>) {

    Column(modifier = Modifier.fillMaxWidth()) {
        // Three chips per row
        for (i in myList.indices step 3) {
            // subList clamps the last row, so 7 items give rows of 3, 3 and 1. Each row is a view
            // over myList, not a copy.
            val rowItems = myList.subList(i, minOf(i + 3, myList.size))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.scaleInt()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (item in rowItems) {

                    // Selection is read from the set on each recomposition. Because set is a
                    // SnapshotStateList, the toggle below triggers a redraw.
                    var isSelected = set.contains(item)

                    SelectableTextCard(item, isSelected) { value ->
                        if (set.contains(value)) set.remove(value) else set.add(value)
                    }
                }
            }
            // This spacer follows every row, including the last.
            Spacer(modifier = Modifier.height(10.scaleInt()))
        }
    }
}

@Composable
fun showAppUsageCard(
    info: AppUsageInfo,
    totalScreenTimeDuration: Long?
) {

    Row(
        modifier = Modifier.fillMaxWidth().background(color = colorResource(R.color.color_272727), shape = RoundedCornerShape(8.dp)).padding(horizontal = 11.scaleInt(), vertical = 14.scaleInt()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        var imageBitmap = info.imageBitmap

        // A null bitmap drops the icon, but the spacer below still indents the text by 12.
        imageBitmap?.let {
            Image(bitmap = it, contentDescription = "", modifier = Modifier.size(40.scaleInt()).clip(RoundedCornerShape(9.scaleInt())), contentScale = ContentScale.Crop)

        }
        Spacer(modifier = Modifier.width(12.scaleInt()))

        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = info.appName, style = AppTypography.e.copy(fontSize = 20.scaleIntSize().sp, color = colorResource(R.color.white), fontWeight = FontWeight.Bold, textAlign = TextAlign.Start))

                Text(
                    text = formatDurationWithPatternAlt(info.timeInForeground),
                    style = AppTypography.e.copy(fontSize = 20.scaleIntSize().sp, color = colorResource(R.color.color_8E918F), fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
                )
            }

            Spacer(modifier = Modifier.height(8.scaleInt()))
// Usage bar, filled in proportion to the total screen time
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.scaleInt())
                    .background(colorResource(R.color.black), RoundedCornerShape(2.dp))
            ) {
                // Fill fraction is foreground time over total, so 30 min of 120 min fills 0.25 of
                // the bar. A null or zero total divides by 1 instead.
                Box(
                    modifier = Modifier
                        .height(8.scaleInt())
                        .fillMaxWidth(((info.timeInForeground.toDouble().div((totalScreenTimeDuration?.takeIf { it > 0 } ?: 1L)).toFloat())))
                        .background(Brush.horizontalGradient(listOf(colorResource(id = R.color.color_02A360), colorResource(id = R.color.color_013D24))), RoundedCornerShape(2.scaleInt()))
                )
            }

        }
    }
}

fun handleReceivedIntent(intent: Intent?) {

    // A direct-boot message is logged as "_nr" before the early return below, so it still gets an
    // analytics event even though it is never exported to BigQuery.
    if (isFcmDirectBootMessage(intent)) {
        logMessageEvent(intent!!.extras, "_nr")
    }

    if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
        return
    }
    if (!isExportToBigQueryEnabled()) {
        return
    }

    val eventType: we.a = we.a.MESSAGE_DELIVERED
    // Without a transport factory nothing can be sent, so the export is skipped.
    val transportFactory = FirebaseMessaging.l.get() as h9.f_2?
    if (transportFactory == null) {
        Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
        return
    }

    val extras = intent.extras ?: Bundle.EMPTY
    val oTtl = extras["google.ttl"]
    // TTL may arrive as an Int or a numeric string. Any other type, or a non-numeric string, gives
    // 0.
    val ttl = when (oTtl) {
        is Int -> oTtl
        is String -> {
            try {
                oTtl.toInt()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Invalid TTL: $oTtl")
                0
            }
        }
        else -> 0
    }

    // Without a recipient in the message, the installation id is used
    var to = extras.getString("google.to")
    // Tasks.await blocks the calling thread and throws if called on the main thread. Failures are
    // rethrown as RuntimeException and escape this function, because the catch further down only
    // wraps the send.
    if (TextUtils.isEmpty(to)) {
        try {
            val installationsApp = ed.h_2.d()
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
            to = Tasks.await((installationsApp.b(qe.d_2::class.java) as com.google.firebase.installations.a).d()) as String?
        } catch (e: ExecutionException) {
            throw RuntimeException(e)
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
    }

    val firebaseApp = ed.h_2.d()
    firebaseApp.a()
    val packageName = firebaseApp.a_3.packageName

    // Project number: the message's sender id, else the configured sender id, else the number in the app id
    val parsedProjectNumber: Long = run {
        // A sender id that is present but not numeric falls through to the configured sender id
        // instead of giving 0.
        if (extras.containsKey("google.c.sender.id")) {
            try {
                return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing project number", e)
            }
        }
        val optionsApp = ed.h_2.d()
        val options = optionsApp.c
        optionsApp.a()
        val senderId = options.e
        if (senderId != null) {
            try {
                return@run java.lang.Long.parseLong(senderId)
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing sender ID", e)
            }
        }
        optionsApp.a()
        val appId = options.b
        // An app id such as "1:1234:android:abc" gives 1234 from its second segment. An id without
        // the "1:" prefix is parsed whole, and "1:" alone leaves an empty segment and gives 0.
        if (!appId.startsWith("1:")) {
            try {
                java.lang.Long.parseLong(appId)
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e)
                0L
            }
        } else {
            val parts = appId.split(":")
            if (parts.size >= 2) {
                val projectPart = parts[1]
                if (projectPart.isNotEmpty()) {
                    try {
                        java.lang.Long.parseLong(projectPart)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                        0L
                    }
                } else {
                    0L
                }
            } else {
                0L
            }
        }
    }
    // Negative results are stored as 0, so "-5" becomes 0.
    val projectNumber = if (parsedProjectNumber <= 0L) 0L else parsedProjectNumber

    // Message id falls back from "google.message_id" to "message_id" to "". "from" is kept only as
    // a "/topics/" topic.
    val eventMessageBuilder1 = we.d_2(
        projectNumber,
        extras.getString("google.message_id") ?: extras.getString("message_id") ?: "",
        to,
        if (r.l(extras)) we.b_2.DISPLAY_NOTIFICATION
        else we.b_2.DATA_MESSAGE,
        we.c_2.ANDROID,
        packageName,
        extras.getString("collapse_key") ?: "",
        ttl,
        extras.getString("from")?.takeIf { it.startsWith("/topics/") } ?: "",
        eventType,
        extras.getString("google.c.a.m_l") ?: "",
        extras.getString("google.c.a.c_l") ?: ""
    )

    // A failed send is logged and swallowed, so metrics export never throws out of here.
    try {
        val productId = intent.getIntExtra("google.product_id", 111881503)
        val encoding = h9.b_2(productId)
        val transportName = h9.c_2("proto")

        (transportFactory as k9.r).a("FCM_CLIENT_EVENT_LOGGING", transportName, a2.d_2(24)).J(
            h9.a(we.e_2(eventMessageBuilder1), h9.d_2.DEFAULT, encoding),
            io.branch.referral.a(3)
        )
    } catch (e: RuntimeException) {
        Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
    }
}

@Composable
fun drawBorderedBox(modifier: Modifier) {
    // The scaled dp value is converted with the current density, so the radius is in pixels.
    val blurRadius = with(LocalDensity.current) { 40.scaleInt().toPx() }  // Radius in pixels

    // Define the drawBehind lambda once and reuse it (optimization for recomposition)
    val drawBehindLambda = remember(blurRadius) {
        BlurBehindDrawer(blurRadius)
    }

    Box(
        modifier = modifier
            .drawBehind(drawBehindLambda) // Use the lambda defined above
            .background(Color.i)
    )
}

fun logMessageEvent(extras: Bundle?, analyticsEventName: String) {
    // Without a default FirebaseApp, logging is skipped rather than thrown.
    try {
        ed.h_2.d()
    } catch (ignored: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }

    val predefinedBundle = extras ?: Bundle()
    val scionPayload = Bundle()

    predefinedBundle.getString("google.c.a.c_id")?.let {
        scionPayload.putString("_nmid", it)
    }
    predefinedBundle.getString("google.c.a.c_l")?.let {
        scionPayload.putString("_nmn", it)
    }

    // Label and channel are added only when non-empty, while the campaign id and name above are
    // copied even when empty.
    if (!TextUtils.isEmpty(predefinedBundle.getString("google.c.a.m_l"))) {
        scionPayload.putString("label", predefinedBundle.getString("google.c.a.m_l"))
    }

    if (!TextUtils.isEmpty(predefinedBundle.getString("google.c.a.m_c"))) {
        scionPayload.putString(
            "message_channel",
            predefinedBundle.getString("google.c.a.m_c")
        )
    }

    predefinedBundle.getString("from")?.let {
        if (it.startsWith("/topics/")) {
            scionPayload.putString("_nt", it)
        }
    }

    // Timestamps are stored as Int. Non-numeric or out-of-range values are logged and omitted, and
    // the rest of the payload is still sent.
    predefinedBundle.getString("google.c.a.ts")?.let {
        try {
            scionPayload.putInt("_nmt", it.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }

    predefinedBundle.getString("google.c.a.udt")?.let {
        try {
            scionPayload.putInt("_ndt", it.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }

    val messageType = if (r.l(predefinedBundle)) "display" else "data"
    // Message type is attached only to "_nr" and "_nf" events.
    if ("_nr" == analyticsEventName || "_nf" == analyticsEventName) {
        scionPayload.putString("_nmc", messageType)
    }

    // The payload string is built only when debug logging is enabled for this tag.
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        Log.d(
            "FirebaseMessaging",
            "Logging to scion " + "event=" + analyticsEventName + " scionPayload=" + scionPayload
        )
    }

    // If the analytics connector is unavailable, the event is dropped with a warning.
    val analyticsConnector = ed.h_2.d().b(id.b_2::class.java)
    if (analyticsConnector == null) {
        Log.w(
            "FirebaseMessaging",
            "Unable to log event: analytics library is missing"
        )
        return
    } else {
        (analyticsConnector as id.c_2).a(
            "fcm",
            analyticsEventName,
            scionPayload
        )
    }
}
