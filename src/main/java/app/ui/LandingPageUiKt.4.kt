package app.ui

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.compose.util.ComposeUtils
import app.invite.state.InviteFriendState
import app.theme.AppTypography
import app.ui.components2.UiHelpers
import app.screen.dimen.ScreenScale
import app.links.AppUtils
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import events.rememberEventProvider
import helpers.LayoutHelpers
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.syretec.galvebex.R
import org.syretec.galvebex.features.inviteFriend.InviteFriendContent
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import systembars.rememberSystemBarController

@Composable
fun CaptionText(text: String) {
    Text(
        text = text,
        modifier = Modifier,
        style = AppTypography.body.textStyle.copy(
            color = colorResource(R.color.color_01A661),
            fontSize = ScreenScale.textSize(40).sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Runs block with a transaction dispatcher bound to the coroutine. Any exception thrown by block
 * reaches the caller. A rejected executor task reaches the caller as an IllegalStateException.
 */
suspend fun <R> runInTransaction(database: i6.v_2, block: suspend () -> R): R {
    // When all three checks on the database pass, block runs directly in the caller's context and
    // the executor is not used.
    if (database.k() && database.n() && database.l()) {
        return block()
    }
    // Without the i6.y_2.a element in the context, block also runs directly.
    if (coroutineContext[i6.y_2.a] == null) {
        return block()
    }
    val transactionBlock: suspend CoroutineScope.() -> R = { block() }
    // Reuse the dispatcher of a transaction that is already bound to this coroutine.
    val transactionDispatcher = coroutineContext[i6.a0_2.b]?.a
    if (transactionDispatcher != null) {
        return withContext(transactionDispatcher, transactionBlock)
    }
    // The caller suspends until the executor runs the transaction, or until the task is refused.
    return suspendCancellableCoroutine { continuation ->
        try {
            database.internalTransactionExecutor.execute {
                // runBlocking holds the executor thread for the whole transaction. The result then
                // resumes the suspended caller.
                runBlocking { continuation.resume(transactionBlock()) }
            }
        } catch (e: RejectedExecutionException) {
            continuation.cancel(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
            )
        }
    }
}

@Composable
fun Label(
    modifier: Modifier,
    text: String,
    fontSize: Int,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Text(
        text = android.support.v4.media.session.a.X(colorResource(R.color.color_01A661), text),
        modifier = modifier,
        style = AppTypography.body.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = ScreenScale.textSize(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

@Composable
fun TextCard(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    borderWidth: Int,
    borderColor: Color
) {
    Row(
        modifier = LayoutHelpers.roundedBorder(
            10,
            modifier.background(
                color = backgroundColor,
                shape = RoundedCornerShape(ScreenScale.scaledDp(10))
            ),
            ScreenScale.scaledDp(borderWidth),
            borderColor
        )
            .padding(horizontal = ScreenScale.scaledDp(17), vertical = ScreenScale.scaledDp(13)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppUtils.SimpleText(
            text = text,
            style = AppTypography.body.textStyle.copy(
                fontSize = ScreenScale.textSize(12).sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            ),
            color = colorResource(R.color.white)
        )
    }
}

fun <E : Enum<E>> createEnumEntries(entries: Array<E>) = lh.b_2(entries)

@Composable
fun ComposeStyledText(text: String) {

    val holtwoodStyle = SpanStyle(fontFamily = FontFamily(Font(R.font.holtwood_one_sc_regular)))

    // Parts between <hwt> and </hwt> use the Holtwood font.
    val styledText = buildAnnotatedString {
        // Both tags split alike, so odd indices are the parts after an odd number of tags.
        // "a<hwt>b</hwt>c" gives ["a", "b", "c"], and only "b" is styled. Tag order is not
        // checked.
        text.split("<hwt>", "</hwt>").forEachIndexed { index, part ->
            if (index % 2 == 1) {
                withStyle(holtwoodStyle) {
                    append(part)
                }
            } else {
                append(part)
            }
        }
    }

    AppUtils.Text(
        text = styledText,
        modifier = Modifier,
        color = colorResource(R.color.white),
        style = AppTypography.display.textStyle.copy(
            fontSize = ScreenScale.textSize(51).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}

fun logDebug(tag: String, format: String, arg: Any?) {
    val logTag = formatLogTag(tag)
    // String.format only runs when the tag is loggable at DEBUG.
    if (Log.isLoggable(logTag, Log.DEBUG)) {
        Log.d(logTag, String.format(format, arg))
    }
}

fun logError(e: Exception, tag: String, message: String) {
    val logTag = formatLogTag(tag)
    if (Log.isLoggable(logTag, Log.ERROR)) {
        Log.e(logTag, message, e)
    }
}

/**
 * On API 28 and above this delegates. Below that, the reflected constructor is called with async
 * set to true.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return c2.o_2.e(looper)
    }
    // Older platforms only expose the async constructor through reflection.
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

fun resolveTextConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width stays bounded only when the text wraps or uses one of these overflow modes.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !p3.a.d(constraints)) {
        Int.MAX_VALUE
    } else {
        p3.a.h(constraints)
    }
    // When min equals max there is nothing to choose. Otherwise l0.p0_2.m(width) is clamped into
    // [min, max]. For example, with min 0 and max 300, a result of 420 becomes 300.
    val resolvedWidth = if (p3.a.j(constraints) != maxWidth) {
        l0.p0_2.m(width).coerceIn(p3.a.j(constraints), maxWidth)
    } else {
        maxWidth
    }
    // Minimum width and height are reset to 0. Maximum height comes from p3.a.g.
    return createConstraints(0, resolvedWidth, 0, p3.a.g(constraints))
}

@Composable
fun SparkleText(
    text: String,
    fontSize: Int = 24,
    sparkleEnabled: Boolean = true
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        if (sparkleEnabled) {
            UiHelpers.sparkleIcon(icon = R.drawable.ic_sparkles, size = ScreenScale.scaledDp(24))
            LayoutHelpers.HorizontalSpacer(4, Modifier)
        }
        Text(
            modifier = Modifier,
            text = text,
            style = AppTypography.body.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = ScreenScale.textSize(fontSize).sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        )

        if (sparkleEnabled) {
            LayoutHelpers.HorizontalSpacer(4, Modifier)
            UiHelpers.sparkleIcon(icon = R.drawable.ic_sparkles, size = ScreenScale.scaledDp(24))
        }
    }
}

@Composable
fun InviteFriend(
    isShow: MutableState<Boolean>,
    displayData: MutableState<*>
) {
    // The state remembered below leaves composition while hidden. It starts fresh each time the
    // dialog is shown again.
    if (!isShow.value) return
    val currentLifecycleOwner = LocalLifecycleOwner.current
    val viewModel: InviteFriendViewModel = mavericksViewModel()
    val asyncInviteFriendProp by viewModel.collectAsState(InviteFriendState::userInvitationLink)


    val mContext = LocalContext.current
    val activity = LocalContext.current as Activity
    val coroutineScope = rememberCoroutineScope()

    val haveUserInputs = remember { mutableStateOf(false) }
    // The menu shows once the invitation link has loaded, or after any input arrives.
    val isShowMenu =
        asyncInviteFriendProp is Success<*> || haveUserInputs.value

    ComposeUtils.setSystemBarColor(rememberSystemBarController(), colorResource(id = R.color.new_ob_bg))

    val eventProviderSub = rememberEventProvider()
    val pendingInput = remember { mutableStateOf<String?>(null) }
    DisposableEffect(currentLifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && haveUserInputs.value) {
                isShow.value = false
            }
        }
        currentLifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose { currentLifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

    val onBack = remember { { isShow.value = !isShow.value } }
    // Disabled, so back presses are not intercepted here.
    BackHandler(false, onBack)

    LaunchedEffect(Unit) {
        // This collection starts once per showing. The delegated state is read when each input
        // arrives, so the latest link is used. If the link is not yet Success, the input is only
        // kept in pendingInput and nothing is shared.
        eventProviderSub.inviteRequests.collect { input ->
            haveUserInputs.value = true
            pendingInput.value = input
            val invitationLink = asyncInviteFriendProp
            if (invitationLink is Success) {
                coroutineScope.launch {
                    eventProviderSub.shareInvite(activity, input, invitationLink())
                }
            }
        }
    }

    // The dialog only composes while isShow is true, so this toggle hides it.
    val onDismiss = remember { { isShow.value = !isShow.value } }
    android.support.v4.media.session.a.i(
        onDismiss,
        t3.q_2(2)
    ) {
        InviteFriendContent(
            context = mContext,
            isShowMenu = isShowMenu,
            eventProvider = eventProviderSub,
            displayData = displayData
        )
    }
}
