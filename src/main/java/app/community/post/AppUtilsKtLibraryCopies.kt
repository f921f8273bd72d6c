package app.community.post

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import dialogs.SheetProperties
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledTextSize
import kotlinx.coroutines.launch
import launcher.rememberActivityLauncher
import layout.tintSystemBars
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.stats.StatsPageViewModel
import screen.ScreenSurface
import sheet.ComposeHostSheet
import systembars.rememberSystemBarsController
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.firebase.components.DependencyCycleException
import app.ui.renderLabel
import app.ui.renderValue
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.collections.StringUtils
import e0.q0_2
import g1.d1_2
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.util5.t1_2
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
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
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import analytics.Analytics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.drawscope.Stroke
import components.captionText
import components.sizedIcon
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.ssp
import kotlinx.coroutines.Dispatchers
import app.ui3.CoinBalanceCollector
import app.ui3.CoinFeatureScreenContent
import app.ui3.CoinLeaderboardProperty
import app.ui3.SelectedLeaderboardCountryCodeProperty
import app.ui3.SyncSuspendLambda
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.UsersItem
import org.syretec.galvebex.features.community.CommunityViewModel
import premium.NewOnboardingBackground
import app.resources.DrawableResources
import spacing.HorizontalSpacer
import app.animation.ResumableTask
import app.animation.SuspendDispatchLambda
import ui.CountryFlag
import ui.bodyText
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.room.RoomDatabase
import app.screen.dimen.scaleIntSize as scaleSize
import app.ui.components.CommentDivider
import app.ui.components.PostContainer
import app.compose.content.ClickHandler
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.community.data.Post
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import java.io.DataInput
import java.io.IOException
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.json.fromJson
import app.landing.LandingPageScreen
import app.layout.HorizontalSpace
import app.onboarding.OnBoardingFlowPager
import t8.g_2 as ApiLoading
import app.runtime.getResString
import app.ui.util.roundedBackground
import app.screen.dimen.scaledDp as ofScreenScale
import app.screen.dimen.scaledSp as ofTextScale
import app.ui.components2.showOverlay as LoadingOverlay
import app.ui.components.ScreenContainer
import app.ui.toActivityType
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import platform.AndroidCompositionLocals_androidKt
import app.config.AppFlags
import app.context.AppContextHolder
import app.data.DataConverter
import app.lambdas.LandingSheetContent
import app.landing.lambdas.BottomNavSelectionProperty
import app.landing.lambdas.BottomSheetOpenProperty
import app.landing.lambdas.IntentExtraEffect
import app.landing.lambdas.LandingScreenLambda
import app.landing.lambdas.NavItemListProperty
import app.landing.lambdas.SelectedBottomSheetItemProperty
import app.landing.lambdas.SessionRunningProperty
import app.navigation.NavigationEvent
import app.ui.modifier.BackgroundModifiers
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import time.Clock
import app.screen.dimen.scaledSp
import app.ui.components.DividerLine
import app.ui.image.ImageSection
import app.theme.ColorPalette
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks.CommunityAction
import app.callbacks.CommunityState
import app.features.PostDetailContent
import app.links.formatDurationShort
import app.ui.lambdas.AppPermissionLambda
import app.ui.util.ComposeHelpers
import com.airbnb.mvrx.Success
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import android.graphics.Typeface
import app.chart.FloatLabelFormatter
import app.chart.ListLabelFormatter
import app.links.TimeFormatKt
import app.resources.FontResources
import app.screen.dimen.scaledSp as scaledSize
import app.screen.dimen.scaledDp as toScaledDp
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.LocalDate
import org.syretec.galvebex.features.stats.data.StatsGraphDataModel
import app.ui.components2.n0_2

fun computeItemSpan(
    state: h6.r0_2,
    helper: g5.g_2,
    top: View?,
    bottom: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean
): Int {
    // No children, no items or a missing boundary view all give 0.
    if (layoutManager.v() == 0 || state.b() == 0 || top == null || bottom == null) {
        return 0
    }
    if (!reverse) {
        // Positions are counted inclusively, e.g. positions 3 and 7 give 5.
        return Math.abs(h6.h0_2.H(top) - h6.h0_2.H(bottom)) + 1
    }
    val extent = helper.d(bottom) - helper.g(top)
    // The pixel extent is capped at helper.n().
    return Math.min(helper.n(), extent)
}

fun computeScrollOffset(
    state: h6.r0_2,
    helper: g5.g_2,
    bottom: View?,
    top: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean,
    fromEnd: Boolean
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || bottom == null || top == null) {
        return 0
    }
    val min = Math.min(h6.h0_2.H(bottom), h6.h0_2.H(top))
    val max = Math.max(h6.h0_2.H(bottom), h6.h0_2.H(top))
    val itemsBefore = if (fromEnd) {
        // Counts items after the last boundary, e.g. 20 items with max position 15 give 4. The max
        // with 0 keeps it from going negative.
        Math.max(0, state.b() - max - 1)
    } else {
        Math.max(0, min)
    }
    if (!reverse) {
        return itemsBefore
    }
    return Math.round(
        itemsBefore *
            (Math.abs(helper.d(top) - helper.g(bottom)).toFloat() / (Math.abs(h6.h0_2.H(bottom) - h6.h0_2.H(top)) + 1))
            + (helper.m() - helper.g(bottom))
    )
}

fun computeScrollRange(
    state: h6.r0_2,
    helper: g5.g_2,
    bottom: View?,
    top: View?,
    layoutManager: h6.h0_2,
    reverse: Boolean
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || bottom == null || top == null) {
        return 0
    }
    if (!reverse) {
        // Without pixel measuring, the range is just the item count.
        return state.b()
    }
    // Average pixels per boundary item times the total count, e.g. 300 px over 3 items with 10
    // items gives 1000.
    return ((helper.d(top) - helper.g(bottom)).toFloat() / (Math.abs(h6.h0_2.H(bottom) - h6.h0_2.H(top)) + 1)
        * state.b()).toInt()
}

fun isExportToBigQueryEnabled(): Boolean {
    // This first call only checks whether the default app exists; IllegalStateException means it
    // has not been initialized yet.
    try {
        ed.h_2.d()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }
    val app = ed.h_2.d()
    app.a()
    val context: Context = app.a_3
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    // A stored preference takes precedence over the manifest meta-data.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled in.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Missing package info falls back to the default
    }
    return false
}

/**
 * Orders component registration by dependencies and throws DependencyCycleException if any
 * component cannot be resolved. Relies on each node being one object shared across every key it
 * provides.
 */
fun sortByDependency(components: ArrayList<*>) {
    val providers = HashMap<od.i_2, MutableSet<od.h_2>>(components.size)
    var resolvedCount = 0
    for (element in components) {
        val component = element as od.c_2
        val node = od.h_2(component)
        for (provided in component.b as Set<od.p_2>) {
            val isSingle = component.e == 0
            // Set-type providers (e != 0) get a separate key, so several of them may share one
            // provided type.
            val key = od.i_2(provided, !isSingle)
            if (!providers.containsKey(key)) {
                providers[key] = HashSet()
            }
            val set = providers[key]!!
            // A non-set type may have only one provider; a second one throws.
            if (!set.isEmpty() && isSingle) {
                throw IllegalArgumentException("Multiple components provide $provided.")
            }
            set.add(node)
        }
    }
    // Link every node to the nodes providing its dependencies
    for (nodes in providers.values) {
        for (node in nodes) {
            for (dependency in node.a.c as Set<od.j>) {
                // Only dependencies with c == 0 create edges. A dependency with no provider is
                // skipped rather than rejected.
                if (dependency.c == 0) {
                    val dependencyNodes = providers[od.i_2(dependency.a, dependency.b == 2)] ?: continue
                    for (dependencyNode in dependencyNodes) {
                        node.b.add(dependencyNode)
                        dependencyNode.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes = HashSet<od.h_2>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }
    val roots = HashSet<od.h_2>()
    for (node in allNodes) {
        // Nodes nobody depends on start the peel; each removal may free the nodes it depends on.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        resolvedCount++
        for (dependent in node.b as Set<od.h_2>) {
            dependent.c.remove(node)
            if (dependent.c.isEmpty()) {
                roots.add(dependent)
            }
        }
    }
    // Every node was peeled, so there is no cycle.
    if (resolvedCount == components.size) return

    val cycle = ArrayList<Any?>()
    for (node in allNodes) {
        // Reports nodes that still have edges on both sides; these lie on or between cycles.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
}

fun dropFtsSyncTriggers(connection: r6.a) {
    // All names are read and the statement closed before any DROP runs, so the query is never
    // iterated while the schema changes.
    val triggerNames = buildList {
        connection.t0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.m0()) {
                add(statement.Y(0))
            }
        }
    }
    for (name in triggerNames) {
        if (name.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps a trigger that is already gone from failing the loop.
            android.support.v4.media.session.a.J(connection, "DROP TRIGGER IF EXISTS $name")
        }
    }
}

fun blendArgb(color: Int, colorInt: Int, fraction: Float): Int {
    // Equal colors or fraction <= 0 return the start color; fraction >= 1 returns the end color
    // exactly.
    if (color == colorInt || fraction <= 0.0f) {
        return color
    }
    if (fraction >= 1.0f) {
        return colorInt
    }
    // Blend in linear space, then convert back to sRGB
    val startAlpha = (color shr 24 and 0xff) / 255.0f
    // RGB channels are converted to linear light before blending and back to sRGB afterwards.
    // Alpha is interpolated as stored, without conversion.
    val startRed = srgbToLinear((color shr 16 and 0xff) / 255.0f)
    val startGreen = srgbToLinear((color shr 8 and 0xff) / 255.0f)
    val startBlue = srgbToLinear((color and 0xff) / 255.0f)
    val endRed = srgbToLinear((colorInt shr 16 and 0xff) / 255.0f)
    val endGreen = srgbToLinear((colorInt shr 8 and 0xff) / 255.0f)
    val endBlue = srgbToLinear((colorInt and 0xff) / 255.0f)
    val alpha = StringUtils.lerp((colorInt shr 24 and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
    val red = StringUtils.lerp(endRed, startRed, fraction, startRed)
    val green = StringUtils.lerp(endGreen, startGreen, fraction, startGreen)
    val blue = StringUtils.lerp(endBlue, startBlue, fraction, startBlue)
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Each channel is rounded back to 0..255 and repacked as ARGB.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val upperBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or upperBits
}

fun getDefaultFirebaseApp(): ed.h_2 = ed.h_2.d()

fun selectCoroutineContext(
    db: i6.v_2,
    inTransaction: Boolean,
    continuation: kh.c_2
): CoroutineContext {
    val transactionElement = continuation.context.o(i6.a0_2.b) as i6.a0_2?
    val transactionContext: CoroutineContext? = transactionElement?.a
    if (db.k()) {
        // A transaction context already in the caller's context is combined with the base context,
        // so the call stays within that transaction.
        if (transactionContext != null) {
            return db.a_3.a.r(transactionContext)
        }
        if (inTransaction) {
            return db.b
        }
        return db.a_3.a
    }
    // When db.k() is false, the base context is used, plus the caller's transaction context if
    // there is one.
    return db.a_3.a.r(transactionContext ?: EmptyCoroutineContext)
}

fun hasLinkSpan(text: c3.h_2): Boolean {
    val length = text.b.length
    val annotations = text.a_3
    // Null annotations mean no link. Otherwise the result is true at the first c3.n_2 annotation
    // that c3.i_2.b accepts against the whole text range 0 to length.
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index] as c3.f_2
            if (range.a_3 is c3.n_2 && c3.i_2.b(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

fun handleReceivedIntent(intent: Intent?) {

    // A message that asks for analytics ("google.c.a.e" is "1") and is not a direct-boot message
    // is logged as "_nr" before the early return below.
    if (shouldUploadMetrics(intent)) {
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

fun performBlocking(db: i6.v_2, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    db.a()
    val transactionContext = db.i
    // Blocking access is not allowed from a context inherited from a suspending transaction
    if (db.k() && !db.l()) {
        val inheritedContext = transactionContext.get()
        if (inheritedContext?.get(i6.a0_2.b) != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }
    // With no stored context, the block runs under EmptyCoroutineContext.
    val context = transactionContext.get() ?: EmptyCoroutineContext
    return wd.t1_2.R(gm.b_2(context, db, inTransaction, readOnly, block, null))
}

suspend fun <T> suspendTransaction(
    db: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: suspend () -> T
): T {
    // An open transaction in compatibility mode keeps using its own connection.
    if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
        return db.useConnection(readOnly) {
            block()
        }
    } else {
        // Outside that case, the block runs in the context Room selects for the given transaction
        // flag.
        val context = db.selectCoroutineContext(inTransaction)
        return withContext(context) {
            block()
        }
    }
}
@Throws(IOException::class)
fun DataInput.readValue(table: String): DateTimeZone {
    // A leading tag selects a cached, fixed or precalculated zone record.
    return when (readUnsignedByte()) {
        'C'.code -> {
            val zone = PrecalculatedZone.readFrom(this, table)
            // The precalculated zone is wrapped in a cache so repeated lookups reuse computed
            // transitions.
            CachedDateTimeZone.forZone(zone)
        }
        'F'.code -> {
            // The fields are read in this order: the name, then the wall offset, then the standard
            // offset, both truncated to Int milliseconds.
            val fixed = FixedDateTimeZone(
                table,
                readUTF(),
                readDurationMillis().toInt(),
                readDurationMillis().toInt()
            )
            // Equal values return the shared UTC instance, so callers comparing by identity still
            // match UTC.
            if (fixed == DateTimeZone.UTC) DateTimeZone.UTC else fixed
        }
        'P'.code -> PrecalculatedZone.readFrom(this, table)
        else ->
            throw IOException("Invalid encoding")
    }
}
@Throws(IOException::class)
fun DataInput.readDurationMillis(): Long {
    val first = readUnsignedByte()
    val value: Long
    val unit: Long
    // The two high bits pick the form: half hours, minutes, seconds or a raw long.
    when (first shr 6) {
        1 -> {
            // Shifting left by 26 and then arithmetically right by 2 sign-extends the first byte's
            // low 6 bits into bits 24..31. The next bytes fill bits 16..8 and the last read fills
            // bits 0..7.
            val high = (first shl 26 shr 2) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8)
            value = (readUnsignedByte() or high).toLong()
            unit = 60000L
        }
        2 -> {
            // The low 6 bits of the first byte become sign-extended bits 32..37, and four more
            // bytes follow.
            value = (first.toLong() shl 58 shr 26) or
                (readUnsignedByte() shl 24).toLong() or
                (readUnsignedByte() shl 16).toLong() or
                (readUnsignedByte() shl 8).toLong() or
                readUnsignedByte().toLong()
            unit = 1000L
        }
        // This form is already in milliseconds, so it returns before the unit multiply.
        3 -> return readLong()
        else -> {
            // The shift pair sign-extends the low 6 bits to -32..31 half hours. For example, a
            // first byte of 0x02 gives 2 * 1800000 = 3600000 ms, one hour.
            value = (first shl 26 shr 26).toLong()
            unit = 1800000L
        }
    }
    return value * unit
}
