/*
 * Holds two unrelated kinds of code. An abstract kotlinx.serialization encoder sends every element
 * call through the beginElement hook and then the matching primitive method, whose default is to
 * throw, so a subclass picks which value kinds it writes by overriding them. Its companion holds
 * static helpers: stream and file copying with quiet closing, memory mapping, peeking over ID3
 * tags, copy-on-write array edits, pointer centroid maths, interpolation and size ratios. It also
 * holds Jetpack Compose screens and cards that read Mavericks view-model state and send taps back
 * to those view models. The top-level composables after the class are the pieces those screens
 * draw inside themselves, and they share bodyStyle and the sdp/ssp scaled sizes.
 */
package no

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.ui.composables.PageContentRendererGoalKinds
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.room.RoomDatabase
import coil.size.Scale
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import app.community.post.collectAsState
import app.community.ActionTypeMap
import app.community.SelectedPageProperty
import app.community2.CommunityActionCallback
import app.tags.CommunityPostBackground
import app.tags.LoadingStateProperty
import app.tags.TagListProperty
import feed.FeedFilter
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.common.util.concurrent.ListenableFuture
import app.callbacks.CommunityState
import components.*
import content.*
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.scaledSp as ssp
import app.appusage.FocusSessionState
import app.invite.state.InviteFriendState
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import app.landing2.LandingPageState
import logging.Logger
import org.syretec.galvebex.R
import g1.runComposable
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import app.context.AppContextHolder as PlatformHelpers
import app.dialogs.ConfirmationType as RestrictedActionSource
import settingspage.SettingPageState as SettingsPageState
import analytics.Analytics
import sharing.ShareUtils
import app.ui.overlay.LoadingOverlay
import app.ui4.noRippleClickable
import app.detox2.AppDetoxUtils as TimeFormat
import app.theme.AppTypography
import components.sizedIcon as OptionIcon
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.window.Dialog
import app.actions.UnlockAction
import app.ui.toast.ToastHelper
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

/**
 * Every encodeXxxElement override below calls beginElement(descriptor, index) before the value
 * method, so a subclass learns which field a value belongs to by overriding beginElement alone.
 * Structures, collections and inline values all return this same object, and endStructure does
 * nothing, so nesting is flat unless a subclass overrides beginStructure and endStructure to track
 * depth. Each primitive write and each enum ends in unsupportedValue, which throws; a subclass
 * overrides only the kinds it can store.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class AppHelpers : Encoder, CompositeEncoder {
    /**
     * The ordinal index, not the enum constant, goes to unsupportedValue, so the exception message
     * names Int rather than the enum's type.
     */
    override fun encodeEnum(
        enumDescriptor: SerialDescriptor,
        index: Int,
    ): Unit = unsupportedValue(index)

    /**
     * collectionSize is dropped and a collection takes the same path as a class, so a subclass
     * cannot tell a list from an object unless it reads the descriptor's kind in beginStructure.
     */
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int,
    ): CompositeEncoder = beginStructure(descriptor)

    /**
     * Returning this means the serializer's nested element calls land on this same instance, with
     * no per-level state of its own.
     */
    override fun beginStructure(
        descriptor: SerialDescriptor,
    ): CompositeEncoder = this

    override fun encodeInline(
        descriptor: SerialDescriptor,
    ): Encoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Nulls throw here directly rather than through unsupportedValue, so overriding
     * unsupportedValue alone does not let null through. Under the library's default
     * Encoder.encodeNullableSerializableValue, a null value for a serializer whose descriptor is
     * not nullable reaches this method.
     */
    override fun encodeNull(): Unit = throw SerializationException("'null' is not supported by default")

    override fun encodeShort(value: Short): Unit = unsupportedValue(value)

    override fun encodeBoolean(value: Boolean): Unit = unsupportedValue(value)

    override fun encodeByte(value: Byte): Unit = unsupportedValue(value)

    override fun encodeInt(value: Int): Unit = unsupportedValue(value)

    override fun encodeChar(value: Char): Unit = unsupportedValue(value)

    override fun encodeString(value: String): Unit = unsupportedValue(value)

    override fun encodeLong(value: Long): Unit = unsupportedValue(value)

    /**
     * Returning true makes generated serializers write properties even when they equal their
     * declared defaults, so every field reaches beginElement and its value method.
     */
    override fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean = true

    override fun encodeFloat(value: Float): Unit = unsupportedValue(value)

    /**
     * Open hook with an empty default. Each element method here calls it first, passing the parent
     * descriptor and the field's index, before the value itself is written.
     */
    open fun beginElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Unit = Unit

    override fun encodeDouble(value: Double): Unit = unsupportedValue(value)

    override fun encodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Encoder {
        // The element's own descriptor goes to encodeInline, which returns this, so the inline
        // class's underlying primitive arrives at this encoder's encodeXxx after the hook has run.
        beginElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        // The value's serializer then calls back into this encoder. A nested class therefore shows
        // up as further beginElement and value calls on the same object, in field order.
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value) }

    /**
     * The message is built from value::class and this::class. For example, an unsupported Long
     * from a subclass named MapEncoder reports class kotlin.Long and that subclass.
     */
    open fun unsupportedValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder") }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        // For a null value, the library's default path reaches encodeNull above and throws unless
        // a subclass overrides it.
        beginElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    /**
     * This and the element methods below all follow one pattern: the hook runs first, then the
     * primitive method, which throws unless a subclass overrides that kind.
     */
    override fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean,
    ) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        // Control passes to the serializer, which drives beginStructure, the element methods and
        // endStructure on this object. It is the entry point a caller uses to encode a whole
        // value.
        serializer.serialize(this, value)
    }

    override fun encodeByteElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Byte,
    ) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeCharElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Char,
    ) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    ) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeShortElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Short,
    ) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Int,
    ) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long,
    ) {
        beginElement(descriptor, index)
        encodeLong(value) }

    override fun encodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Float,
    ) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Double,
    ) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    companion object {

        /** Copies the stream into [file], overwriting it; returns false when copying fails. */
        @JvmStatic
        fun copyToFile(inputStream: InputStream, file: File): Boolean {
            // allowThreadDiskWrites relaxes this thread's StrictMode policy and returns the
            // previous one. The finally block restores it, so the relaxation ends even when the
            // copy fails.
            val policy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // Passing false truncates any existing content instead of appending. If the file
                // cannot be opened, the constructor throws an IOException subclass, which the
                // catch below turns into false.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    // read may return fewer than 1024 bytes, so only the count it reports is
                    // written. -1 marks the end of the input.
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                // outputStream is still null when the constructor threw, and closeQuietly accepts
                // null, so the finally block needs no guard.
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /** Compares a column default value, also accepting it wrapped in one pair of surrounding parentheses. */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Equal strings, including both empty, match at once. A null other can only match
            // later if current unwraps to it, which a String never does, so null gives false.
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var openParentheses = 0
            for ((index, char) in current.withIndex()) {
                // A non-empty string that does not start with an opening parenthesis cannot be a
                // wrapped form and fails here, e.g. "1" against "x".
                if (index == 0 && char != '(') {
                    return false
                }
                if (char == '(') {
                    openParentheses++
                } else if (char == ')') {
                    // If the count returns to zero before the last character, the first pair does
                    // not enclose the whole string. "(1)+(2)" reaches zero at index 2 and returns
                    // false.
                    openParentheses--
                    if (openParentheses == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            // An unbalanced string such as "((1)" ends with a count of one and fails here.
            if (openParentheses != 0) {
                return false
            }
            // Only one layer is removed, and only current is trimmed. "( 'a' )" against "'a'"
            // gives true, while "((1))" against "1" compares "(1)" with "1" and gives false.
            return current.substring(1, current.length - 1).trim() == other
        }

        /**
         * An action card in the compiled (flags, changed, composer, message, onRetry) form that
         * app.ui.lambdas.ActionLambda kind 1 calls (written from that first-commit caller): a card
         * with the [message]; a tap on the card runs [onRetry]. [flags] is handed on by the caller
         * but no file says what it selects, so it is not read.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ActionCard(flags: Int, changed: Int, composer: androidx.compose.runtime.Composer, message: String, onRetry: () -> Unit) =
            composer.runComposable(changed) {
                // The whole card is the tap target for onRetry. The text inset is an unscaled 16
                // dp, unlike the sdp sizes used elsewhere in this file.
                androidx.compose.material3.Card(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                    androidx.compose.material3.Text(message, Modifier.padding(androidx.compose.ui.unit.Dp(16f)))
                }
            }

        @JvmStatic
        @Composable
        fun AddFriendsButton(landingPageViewModel: LandingPageViewModel) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The add-friends button has a fixed scaled width of 273. After the 12 spacer, the
                // invite panel takes whatever width is left through weight(1f).
                IconTextButton(
                    stringResource(R.string.add_friends),
                    R.drawable.add_friend,
                    Modifier.width(273.sdp),
                    null,
                    { landingPageViewModel.onAddFriendsClick() },
                )
                Spacer(Modifier.width(12.sdp))
                // RoundedPanel applies this modifier before its background, so the no-ripple click
                // covers the whole rounded panel. The padding goes in as the content modifier,
                // inside the background.
                RoundedPanel(
                    Modifier
                        .weight(1f)
                        .noRippleClickable { landingPageViewModel.onInviteFriendsClick() },
                    Modifier.padding(start = 13.sdp, top = 10.sdp, end = 11.sdp, bottom = 10.sdp),
                    content = { InviteFriendsIcon() },
                )
            }
        }

        @JvmStatic
        @Composable
        fun BoxScope.ColorPaletteRow(
            index: Int,
            isColorPaletteOpen: MutableState<Boolean>,
            selectedIndex: MutableState<Int>,
            colorList: List<List<String>>,
            lastIndex: Int,
        ) {
            // An index past lastIndex composes nothing at all, not even the transparent surface.
            if (index > lastIndex) {
                return
            }
            // Aligned to the bottom centre of the caller's Box, so the palette floats over that
            // Box's other content along its bottom edge. Its transparent colour lets what lies
            // behind show.
            androidx.compose.material.Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.sdp, vertical = 0.sdp)
                    .padding(bottom = 10.sdp)
                    .align(Alignment.BottomCenter),
                color = Color.Transparent,
            ) {
                ColorPaletteOptions(isColorPaletteOpen, colorList, selectedIndex, index, lastIndex)
            }
        }

        /** Approximate cube root: a bit-level first guess refined by two Newton steps. */
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // The float's raw bits are read as an integer, reduced, divided by three and offset to
            // form a rough first estimate. The result is only a starting point for the two
            // refinements below.
            val guess = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // This is a Newton step for g³ = value: g − (g − value/g²)/3, where 0.33333334f is one
            // third in Float. From a guess of 2.2 for value 8, one step gives about 2.0176 and the
            // next about 2.0002.
            val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun bitmapPainter(image: ImageBitmap, filterQuality: androidx.compose.ui.graphics.FilterQuality): BitmapPainter =
            BitmapPainter(image, srcSize = IntSize(image.width, image.height), filterQuality = filterQuality)

        @JvmStatic
        fun joinToStringEndWithIndent(collection: Collection<*>): String {
            if (!collection.isEmpty()) {
                // Items are joined with ",\n" between a leading and a trailing newline, then
                // prependIndent adds four spaces to each line, and "}," is appended. For [a, b]
                // this gives indented lines a, and b between indented blank lines, ending with
                // "},".
                return collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
            }
            // An empty collection gives " }", so the caller's opening brace closes on the same
            // line.
            return " }"
        }

        @JvmStatic
        @Composable
        fun PageBackground(color: Color = colorResource(R.color.page_bg), content: @Composable () -> Unit) {
            // The default colour is read from resources during composition. Callers such as
            // OnboardingBackground pass no colour and use their own default instead.
            androidx.compose.material.Surface(modifier = Modifier.fillMaxSize(), color = color) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun PremiumPlanDivider() {
            // This, DarkDivider and SecondaryDivider share one layout, full width and one scaled
            // unit tall, and differ only in the colour resource behind them. Here that colour is
            // at 10% alpha.
            androidx.compose.material.Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.sdp)
                    .background(colorResource(R.color.premium_plan_bg).copy(alpha = 0.1f), RectangleShape)
            )
        }

        @JvmStatic
        @Composable
        fun DarkDivider() {
            androidx.compose.material.Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.sdp)
                    .background(colorResource(R.color.divider_dark), RectangleShape)
            )
        }

        /** Maps a focus intention label to its icon; unknown labels fall back to the working icon. */
        @JvmStatic
        fun intentionIcon(str: String): Int {
            // Labels are compared with strings from the application context's current resources. A
            // label saved under another locale matches none of them and gets the working icon. For
            // example, the current reading label maps to the book drawable.
            val resources = PlatformHelpers.appContext().resources
            if (str == resources.getString(R.string.working)) {
                return R.drawable.working
            }
            if (str == resources.getString(R.string.studying)) {
                return R.drawable.studying
            }
            if (str == resources.getString(R.string.reading)) {
                return R.drawable.book
            }
            if (str == resources.getString(R.string.meditation)) {
                return R.drawable.meditation
            }
            // Both the working label itself and any unmatched string land here.
            return R.drawable.working
        }

        @JvmStatic
        @Composable
        fun SecondaryDivider() {
            androidx.compose.material.Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.sdp)
                    .background(colorResource(R.color.divider_dark_2), RectangleShape)
            )
        }

        @JvmStatic
        @Composable
        fun OnboardingBackground(color: Color = colorResource(R.color.new_ob_bg), content: @Composable () -> Unit) {
            androidx.compose.material.Surface(modifier = Modifier.fillMaxSize(), color = color) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun PostDetailBackground() {
            Image(
                painter = painterResource(R.drawable.bg_post_detail_page),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        /** Creates a new empty file in the cache dir, trying up to 100 names; null if none could be created. */
        @JvmStatic
        fun getTempFile(context: Context): File? {
            // A context without a cache directory gives null before any name is tried.
            val cacheDir = context.cacheDir ?: return null
            // The process and thread ids keep concurrent callers apart. With pid 1234 and tid
            // 5678, the names tried run from .font1234-5678-0 to .font1234-5678-99.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false for a name that already exists, and an
                    // IOException is swallowed, so both cases move on to the next index. The
                    // created file is empty, and removing it is left to the caller.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        @Composable
        fun CommunityScreen(viewModel: CommunityViewModel) {
            // These states live as long as CommunityScreen stays composed. Switching between the
            // feed and the post editor keeps the typed post text, the search text and the colour
            // choice.
            val postText = remember { mutableStateOf(TextFieldValue("")) }
            val searchText = remember { mutableStateOf(TextFieldValue("")) }
            val gradientColors = remember {
                // Each inner list is one background gradient of #RRGGBB strings.
                // selectedColorIndex indexes this outer list, and gradientOf parses the strings,
                // so a malformed entry would throw when drawn.
                listOf(
                    arrayListOf("#2F95A3", "#3EC1C5", "#87ECDC"),
                    arrayListOf("#177B7D", "#23A49A", "#08CDB3", "#00DCBA"),
                    arrayListOf("#0A3949", "#0F6B70", "#0B827A", "#16BD99", "#75F3CE"),
                    arrayListOf("#0FC691", "#97ECD3"),
                )
            }
            val maxLength = remember { 50 }
            val selectedColorIndex = remember { mutableStateOf(0) }
            val isColorPaletteOpen = remember { mutableStateOf(false) }
            val posts = viewModel.collectAsState(CommunityState::allPosts)
            val selectedImages = remember { mutableStateListOf<Any>() }
            val context = LocalContext.current
            // The text-post page's title (its PostScreenContent's title field).
            val postTitle = remember { mutableStateOf<Any?>(TextFieldValue("")) }
            val selectedPage = viewModel.collectAsState(SelectedPageProperty)
            // The Unit key runs the refresh once each time this screen enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                viewModel.refreshPosts()
            }
            PageBackground {
                // The page CommunityState.selectedPage names: the feed's Post (CREATE_POST) opens the first commit's
                // text-post page, whose back (the page's and the system's) and a post that has gone return to the feed.
                @Suppress("UNCHECKED_CAST")
                when (ActionTypeMap.`$SwitchMap$posts$PostScreen`[(selectedPage.value as FeedFilter).ordinal]) {
                    2, 3 -> {
                        // This handler exists only while the editor is composed, so a back press
                        // on the feed is not caught here and goes to the next handler.
                        BackHandler { CommunityActionCallback(viewModel, 4).invoke() }
                        CommunityPostBackground(
                            context, viewModel, gradientColors, postTitle, postText as MutableState<Any?>, selectedImages, maxLength,
                            selectedColorIndex as MutableState<Any?>, viewModel.collectAsState(TagListProperty.TAG_LIST),
                            isColorPaletteOpen as MutableState<Any?>, viewModel.collectAsState(LoadingStateProperty.isLoadingProperty),
                        ).invoke(null, currentComposer, 0)
                    }
                    else -> CommunityContent(viewModel, searchText, posts)
                }
            }
        }

        @JvmStatic
        fun indexSegment(value: Int, shift: Int): Int = (value shr shift) and 0x1f

        @JvmStatic
        @Composable
        fun ConfirmationDialog(text: String, isVisible: MutableState<Boolean>, yesCallback: () -> Unit) {
            // While hidden, nothing is composed and yesCallback cannot run. Visibility belongs to
            // the caller's state, which the dialog content clears.
            if (!isVisible.value) {
                return
            }
            // The surface tints the area behind the card with 50% black. Its size comes from
            // ConfirmationDialogContent, which fills the maximum size.
            androidx.compose.material.Surface(color = colorResource(R.color.black).copy(alpha = 0.5f)) {
                ConfirmationDialogContent(text, isVisible, yesCallback)
            }
        }

        /** Handles a tap on one of the "find friends" share options. */
        @JvmStatic
        fun onFindFriendOption(
            option: Int,
            selectedOption: MutableIntState,
            activity: Activity,
            inviteLink: Async<String>,
            showContacts: MutableState<Boolean>,
        ) {
            // The contacts option only opens the picker. It leaves selectedOption and the invite
            // link untouched.
            if (option == R.string.choose_from_contacts) {
                Analytics.logEvent("findFriends", "findFriends", "choose_from_contacts")
                showContacts.value = true
                return
            }
            if (option == R.string.share_your_profile) {
                Analytics.logEvent("findFriends", "findFriends", "share_your_profile")
                selectedOption.intValue = option
                // Async's invoke gives the loaded link, or null while loading or after failure, so
                // an empty string is shared in those cases. selectedOption is set before the share
                // starts and is cleared again on resume by FindFriendsScreen.
                activity.startActivity(ShareUtils.shareIntent(inviteLink() ?: ""))
                return
            }
            if (option == R.string.share_on_whats_app) {
                Analytics.logEvent("findFriends", "findFriends", "share_on_whats_app")
                selectedOption.intValue = option
                // The failure lambda receives the whole Async and the activity, so
                // ShareUtils.onShareFailed can react to the current link state.
                ShareUtils.shareOnWhatsApp(activity, inviteLink() ?: "") { ShareUtils.onShareFailed(inviteLink, activity) }
                return
            }
            if (option == R.string.share_on_instagram) {
                Analytics.logEvent("findFriends", "findFriends", "share_on_instagram")
                selectedOption.intValue = option
                ShareUtils.shareOnInstagram(activity, inviteLink() ?: "") { ShareUtils.onShareFailed(inviteLink, activity) }
                return
            }
            // Any other option id only logs. No analytics event, state change or share happens.
            Logger.log()
        }

        @JvmStatic
        @Composable
        fun TitleRow(title: String) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is kept to one line, and the divider after the 10 spacer fills the
                // rest of the row.
                Text(
                    title,
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.color_8E918F),
                        fontSize = 16.ssp.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                    ),
                )
                Spacer(Modifier.width(10.sdp))
                androidx.compose.material.Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.color_8E918F), RectangleShape)
                        .height(1.sdp)
                )
            }
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        @JvmStatic
        @Composable
        fun PinVerificationScreen(
            openFrom: RestrictedActionSource,
            selectedBuddyOption: MutableState<*>,
            success: () -> Unit,
            noResponseCallback: () -> Unit,
        ) {
            val pinState = remember { mutableStateOf(TextFieldValue("")) }
            val context = LocalContext.current
            // Each restricted action picks a title and a subtitle, each made of two string
            // resources joined by a space. The pair is destructured so the PIN page receives them
            // separately.
            val (title, subtitle) = when (openFrom) {
                RestrictedActionSource.TURN_OFF_PREVENT_UNINSTALL -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.turn_off_prevent_uninstall),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.turn_off_restrict_app_uninstallation),
                )

                RestrictedActionSource.TURN_OFF_STRICT_MODE -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.turn_off_restrict_editing_and_deletion),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.turn_off_restrict_editing_and_deletion),
                )

                RestrictedActionSource.DELETE_SCHEDULE_SESSION,
                RestrictedActionSource.EDIT_SCHEDULE_SESSION -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.edit_or_delete_this_schedule),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.edit_or_delete_this_schedule),
                )

                RestrictedActionSource.DELETE_APP_DETOX,
                RestrictedActionSource.EDIT_APP_DETOX -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.edit_or_delete_this_app_detox_session),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.edit_or_delete_this_app_detox_session),
                )

                RestrictedActionSource.STOP_SESSION,
                RestrictedActionSource.EDIT_FOCUS_SESSION -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.edit_or_delete_this_session),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.edit_or_delete_this_session),
                )

                // Switching buddies has its own title but reuses the session subtitle. The else
                // branch below covers any source not listed.
                RestrictedActionSource.SWITCH_BUDDY -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.switch_access_restricted_action),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.edit_or_delete_this_session),
                )

                else -> Pair(
                    stringResource(R.string.hmm_looks_like) + " " + stringResource(R.string.change_something),
                    stringResource(R.string.enter_pin_to) + " " + stringResource(R.string.edit_or_delete_this_session),
                )
            }
            val focusManager = LocalFocusManager.current
            // Focus is cleared before the callback, so the PIN field gives up focus and the
            // keyboard before the caller reacts to the cancelled check.
            BackHandler {
                focusManager.clearFocus()
                noResponseCallback()
            }
            PageBackground {
                // The first commit's PIN page (app.actions.BackgroundLambda kind 1, the same captures):
                // back arrow, title, subtitle, PIN field, forgot-PIN link and Continue (UnlockAction 1).
                app.actions.BackgroundLambda(LocalSoftwareKeyboardController.current!!, noResponseCallback, success, pinState, title, subtitle, openFrom, context, 1)
                    .invoke(androidx.compose.foundation.layout.b_2.a, androidx.compose.runtime.currentComposer, 0)
            }
        }

        @JvmStatic
        fun lerp(start: Int, stop: Int, fraction: Float): Int = start + Math.round((stop - start).toDouble() * fraction).toInt()

        @JvmStatic
        @Composable
        fun FindFriendOptionRow(
            option: Pair<Int, Int>,
            activity: Activity,
            inviteLink: Async<String>,
            model: InviteFriendViewModel,
            selectedOption: MutableIntState,
            clickedOption: MutableIntState,
            showContacts: MutableState<Boolean>,
        ) {
            // The activity must be an AppCompatActivity and also an app.core.CoinsHost, since both
            // casts run on every composition or tap. Any other activity throws ClassCastException.
            val appCompatActivity = activity as androidx.appcompat.app.AppCompatActivity
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 9.sdp)
                    .background(colorResource(R.color.color_232425), RoundedCornerShape(10.sdp))
                    .clickable {
                        // The first commit's click (app.friends.InviteCheckAction): skipped while a share is recorded,
                        // sign-in when signed out, else shares; with no link yet this row spins (clickedOption) while it is fetched.
                        app.friends.InviteCheckAction(selectedOption, appCompatActivity as app.core.CoinsHost, inviteLink, clickedOption, option, model, activity, showContacts).invoke()
                    }
                    .padding(start = 15.sdp, top = 11.sdp, end = 14.sdp, bottom = 10.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // option.first is a string resource id that also serves as the row's key in
                // selectedOption and clickedOption. option.second is the icon drawable.
                OptionIcon(0f, option.second)
                Spacer(Modifier.size(13.sdp))
                OptionText(Modifier.weight(1f), stringResource(option.first), null)
                Spacer(Modifier.size(13.sdp))
                // The spinner replaces the arrow only on the row whose id is pending in
                // clickedOption. Every other row keeps its arrow.
                if (clickedOption.intValue == option.first) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(30.sdp),
                        color = colorResource(R.color.white),
                    )
                } else {
                    ForwardArrow()
                }
            }
        }

        /** Memory-maps the content behind [uri]; null if it cannot be opened. */
        @JvmStatic
        fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
            // The content resolver lets any URI it can open be mapped, not only plain file paths.
            val resolver = context.contentResolver
            try {
                // use closes the descriptor on every exit, including the returns inside it. A null
                // descriptor from the resolver gives null.
                resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The whole content is mapped read-only from offset 0. A mapping stays
                        // valid after its channel and stream are closed by the enclosing use
                        // blocks.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException becomes null, which includes a file that cannot be found. Other
                // exceptions from the resolver propagate.
                return null
            }
        }

        @JvmStatic
        @Composable
        fun FindFriendsScreen(landingPageViewModel: LandingPageViewModel, activity: Activity) {
            // The early return comes before any remember call. While the page is hidden, its
            // remembered selection, spinner and dialog flags are dropped, so reopening starts them
            // fresh.
            if (!landingPageViewModel.collectAsState(LandingPageState::showFullScreenFindFriendPage).value) {
                return
            }
            val model: InviteFriendViewModel = mavericksViewModel<InviteFriendViewModel, InviteFriendState>()
            val inviteLink = model.collectAsState(InviteFriendState::userInviteLink)
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current
            // 0 means no share has been recorded. The lifecycle observer below resets it on every
            // resume, so coming back from a share app makes the rows act again.
            val selectedOption = remember { mutableIntStateOf(0) }
            // The overlay spins for as long as the link request is in the Loading state.
            val isLoading = inviteLink.value is Loading<*>
            val showContacts = remember { mutableStateOf(false) }
            // The list order is the row order on screen. Each pair is a label string id and its
            // icon, and the label id is also the value onFindFriendOption matches on.
            val options = remember {
                listOf(
                    Pair(R.string.choose_from_contacts, R.drawable.ic_contact_with_bg),
                    Pair(R.string.share_your_profile, R.drawable.ic_share_with_bg),
                    Pair(R.string.share_on_whats_app, R.drawable.ic_whatsapp_with_bg),
                    Pair(R.string.share_on_instagram, R.drawable.ic_insta_with_bg),
                )
            }
            val gifts = remember {
                listOf(
                    Pair(R.string.invite_3_friends_gift_title, R.drawable.ic_galvebex_coin_with_bg),
                    Pair(R.string.invite_10_friends_gift_title, R.drawable.ic_speacker_with_bg),
                    Pair(R.string.invite_5_friends_gift_title, R.drawable.ic_doller_with_bg),
                )
            }
            val clickedOption = remember { mutableIntStateOf(0) }
            val showInstagramDialog = remember { mutableStateOf(false) }
            // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and
            // a new one added. onDispose also removes it when the page leaves composition.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        selectedOption.intValue = 0
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            // Re-runs each time the invite link result changes, including the move from Loading to
            // a value.
            // The first commit's effect (app.friends.PremiumPurchaseContinuation kind 0): the option left
            // pending in clickedOption is shared once the link has come; its flag is the story prompt's.
            LaunchedEffect(inviteLink.value, block = app.friends.PremiumPurchaseContinuation(clickedOption, selectedOption, activity, showInstagramDialog, inviteLink, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            // Back asks the view model to hide the page. On the next composition the
            // showFullScreenFindFriendPage check returns early, and everything below is dropped.
            BackHandler {
                landingPageViewModel.hideFindFriends()
            }
            OnboardingBackground {
                FindFriendsContent(
                    landingPageViewModel, options, activity, inviteLink, model, clickedOption, selectedOption,
                    showInstagramDialog, showContacts,
                )
            }
            // These are composed after the page content, so they draw above it. The two dialogs
            // compose nothing while their flags are false.
            LoadingOverlay(context, isLoading)
            InstagramStoryDialog(showInstagramDialog)
            ContactsPickerDialog(showContacts, activity)
        }

        /** Peeks over the ID3 tags at the start of [input], decoding the first one, then rewinds the peek position past them. */
        @JvmStatic
        fun peekId3Metadata(input: ExtractorInput, parseData: Boolean): Metadata? {
            // With parseData false, the decoder is given a predicate that keeps no frames. The
            // decoded metadata is then empty and this method returns null, having only moved the
            // peek position.
            val framePredicate = if (parseData) null else Id3Decoder.NO_FRAMES_PREDICATE
            val scratch = ParsableByteArray(10)
            var metadata: Metadata? = null
            var peekedId3Bytes = 0
            while (true) {
                try {
                    // A stream too short for another ten-byte header ends the scan quietly. The
                    // tags already passed are still counted.
                    input.peekFully(scratch.data, 0, 10)
                } catch (e: EOFException) {
                    break
                }
                scratch.setPosition(0)
                // When the first three bytes do not match the tag marker, scanning stops, leaving
                // the peek total at the end of the last tag found.
                if (scratch.readUnsignedInt24() != 4801587) {
                    break
                }
                // Skips the three header bytes between the marker and the size field.
                scratch.skipBytes(3)
                // The size is read as a synch-safe integer, four bytes carrying seven bits each.
                // Adding the ten-byte header gives the whole tag, so frames of 1000 bytes make a
                // tag of 1010.
                val framesLength = scratch.readSynchSafeInt()
                val tagLength = framesLength + 10
                // Only the first tag is decoded. Its header is copied from scratch and its frame
                // bytes are peeked after it, so the decoder gets the complete tag. An end of input
                // inside the body propagates as EOFException.
                if (metadata == null) {
                    val id3Data = ByteArray(tagLength)
                    System.arraycopy(scratch.data, 0, id3Data, 0, 10)
                    input.peekFully(id3Data, 10, framesLength)
                    metadata = Id3Decoder(framePredicate).decode(id3Data, tagLength)
                } else {
                    // Later tags are stepped over without being read into memory.
                    input.advancePeekPosition(framesLength)
                }
                peekedId3Bytes += tagLength
            }
            // Resetting and then advancing leaves the peek position just past every tag, while the
            // read position has not moved. The caller can then skip or read those peekedId3Bytes
            // bytes.
            input.resetPeekPosition()
            input.advancePeekPosition(peekedId3Bytes)
            if (metadata != null && metadata.length() != 0) {
                return metadata
            }
            return null
        }

        @JvmStatic
        @Composable
        fun MenuCard(title: String, iconRes: Int, callback: () -> Unit) {
            // BorderedCard applies this modifier after its own look, so the no-ripple click covers
            // the card, and the uneven padding (34 at the end) insets the content inside the drawn
            // background.
            BorderedCard(
                Modifier
                    .noRippleClickable { callback() }
                    .padding(start = 18.sdp, top = 18.sdp, end = 34.sdp, bottom = 18.sdp),
                null,
                10.sdp,
                content = { MenuCardContent(iconRes, title) },
            )
        }

        @JvmStatic
        @Composable
        fun GlassCard(
            modifier: Modifier = Modifier.padding(horizontal = 16.sdp, vertical = 16.sdp),
            styleModifier: Modifier? = null,
            cornerRadius: Dp = 20.sdp,
            content: @Composable BoxScope.() -> Unit,
        ) {
            val shape = RoundedCornerShape(cornerRadius)
            // A non-null styleModifier replaces the whole default look, including the full width,
            // background and border. modifier is appended after it, so the default 16 padding
            // insets the content inside the drawn background instead of around it.
            val cardModifier = styleModifier ?: Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white).copy(alpha = 0.05f), shape)
                .border(2.sdp, colorResource(R.color.white).copy(alpha = 0.05f), shape)
            Box(modifier = cardModifier.then(modifier), contentAlignment = Alignment.TopStart) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun BorderedCard(
            modifier: Modifier = Modifier.padding(horizontal = 16.sdp, vertical = 16.sdp),
            styleModifier: Modifier? = null,
            cornerRadius: Dp = 20.sdp,
            borderColor: Color = Color.Transparent,
            content: @Composable BoxScope.() -> Unit,
        ) {
            val shape = RoundedCornerShape(cornerRadius)
            // The border is 0.5 scaled dp and transparent by default, so it shows only when a
            // caller passes a colour.
            val cardModifier = styleModifier ?: Modifier
                .border(app.screen.dimen.scaledDpOf(0.5f), borderColor, shape)
                .background(colorResource(R.color.white).copy(alpha = 0.05f), shape)
            Box(modifier = cardModifier.then(modifier), contentAlignment = Alignment.TopStart) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun RoundedPanel(
            modifier: Modifier,
            contentModifier: Modifier,
            cornerRadius: Dp = 10.sdp,
            content: @Composable BoxScope.() -> Unit,
        ) {
            // The caller's modifier (click, weight) comes first, then the translucent background,
            // then contentModifier. Padding given as contentModifier therefore lies inside the
            // rounded background.
            Box(
                modifier = modifier
                    .background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(cornerRadius))
                    .then(contentModifier),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun FocusIntentionOption(intention: Pair<String, Int>, selectedIntention: MutableState<Pair<String, Int>>) {
            // Options match the selection by label alone, so two intentions with the same text
            // would both show as selected.
            val gradient = if (selectedIntention.value.first == intention.first) {
                arrayListOf(colorResource(R.color.color_2A79F7), colorResource(R.color.color_01A661))
            } else {
                arrayListOf(colorResource(R.color.color_131313), colorResource(R.color.color_131313))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { selectedIntention.value = intention }
                    .background(Brush.horizontalGradient(gradient), RoundedCornerShape(10.sdp))
                    .padding(15.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(intention.second),
                    contentDescription = null,
                    modifier = Modifier.size(24.sdp),
                    tint = colorResource(R.color.white),
                )
                Spacer(Modifier.width(11.sdp))
                Text(
                    intention.first,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = 16.ssp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            // The spacer is emitted after the Row into the caller's layout, giving a 12-unit gap
            // under each option in the list that hosts them.
            Spacer(Modifier.height(12.sdp))
        }

        /** Packs [x] with a zero y into an offset value. */
        @JvmStatic
        fun horizontalOffset(x: Int): Long = (x.toLong() shl 32) or (0L and 0xffffffffL)

        @JvmStatic
        @Composable
        fun RowScope.RankCard(rank: String, coinCollectCardHeight: MutableState<*>, callback: () -> Unit) {
            BorderedCard(
                Modifier
                    .weight(1f)
                    .noRippleClickable { callback() }
                    .padding(horizontal = 19.sdp, vertical = 12.sdp),
                null,
                10.sdp,
                content = { RankCardContent(rank) },
            )
        }

        @JvmStatic
        fun <T> toReadOnlyList(list: ArrayList<T>): List<T> {
            // Each branch cuts the result off from later changes to the ArrayList: the empty and
            // singleton forms hold no reference to it, and larger lists are copied before being
            // wrapped.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        @Composable
        fun BottomActionCard(callback: () -> Unit) {
            BorderedCard(
                Modifier.padding(start = 18.sdp, top = 40.sdp, end = 19.sdp, bottom = 28.sdp),
                content = { BottomActionContent(callback) },
            )
        }

        @JvmStatic
        fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                // A one-entry map becomes an immutable singleton holding that entry's key and
                // value.
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }

                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        @Composable
        fun InstagramStoryPrompt(showDialog: MutableState<Boolean>) {
            val context = LocalContext.current
            // The invite link is read from the InviteFriendViewModel that mavericksViewModel
            // resolves for this composition, and is passed whole to the share action.
            val inviteLink = mavericksViewModel<InviteFriendViewModel, InviteFriendState>().collectAsState(InviteFriendState::userInviteLink)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_957FD7), RoundedCornerShape(10.sdp))
                    .padding(start = 24.sdp, top = 18.sdp, end = 24.sdp, bottom = 18.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CenteredTitle(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.post_instagram_story_title),
                    17,
                    colorResource(R.color.white),
                    5,
                )
                Spacer(Modifier.size(3.sdp))
                // Every # in the string becomes an opening bold tag and every * a closing one, so
                // the resource must pair them for fromHtml to bold the intended words.
                HtmlText(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.post_instagram_story_msg).replace("#", "<b>").replace("*", "</b>"),
                    FontWeight.Medium,
                )
                Spacer(Modifier.size(23.sdp))
                PrimaryButton(
                    stringResource(R.string.post_instagram_story_btn),
                    {
                        // The story goes out as the first commit's story share sends it (ActionCallback kind 5): the
                        // story image to Instagram with the invite link. No step comes before it here.
                        app.ui.composables.ActionCallbackAppKinds(mutableStateOf(true), mutableStateOf(false), inviteLink, context, 5).invoke()
                        // The prompt closes right after the share action is invoked. Whatever that
                        // action starts is already under way when the dialog disappears.
                        showDialog.value = false
                    },
                    Modifier.fillMaxWidth(),
                )
            }
        }

        @JvmStatic
        @Composable
        fun SectionCard(title: String, description: String) {
            val profileImages = remember {
                listOf(R.drawable.profile_image1, R.drawable.profile_image2, R.drawable.profile_image3)
            }
            val profileImage = remember { mutableStateOf(GalvebexSharedPrefs.PROFILE_IMAGE_DRAWABLE_ID) }
            LaunchedEffect(Unit) {
                if (!profileImages.contains(profileImage.value)) {
                    profileImage.value = profileImages.first()
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar is the robot drawable, 60 scaled units, clipped round by a 50-unit
                // corner radius.
                Image(
                    painter = painterResource(R.drawable.robot),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.sdp)
                        .clip(RoundedCornerShape(50.sdp)),
                )
                Spacer(Modifier.width(21.sdp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        title,
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = 20.ssp.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    // With an empty description, neither the spacer nor the second line is
                    // composed, so the title stands alone beside the avatar.
                    if (description.isNotEmpty()) {
                        Spacer(Modifier.height(6.sdp))
                        Text(
                            description,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.headlineMedium.copy(
                                color = colorResource(R.color.color_8E918F),
                                fontSize = 16.ssp.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun AppUsageRow(
            info: AppUsageInfo?,
            selectedAppsPackageName: SnapshotStateList<String>,
            landingPageViewModel: LandingPageViewModel,
            hideSelection: Boolean = false,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 23.sdp, top = 23.sdp, end = 19.sdp, bottom = 27.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!hideSelection) {
                    // A null info looks up a null name, which the list of strings never contains,
                    // so its box shows unchecked.
                    val isSelected = selectedAppsPackageName.contains(info?.packageName)
                    SelectionCheckbox(isSelected) {
                        // A tap toggles the package name in the shared list that the caller owns.
                        // A null info or package name makes the tap do nothing.
                        val packageName = info?.packageName
                        if (packageName != null) {
                            if (selectedAppsPackageName.contains(packageName)) {
                                selectedAppsPackageName.remove(packageName)
                            } else {
                                selectedAppsPackageName.add(packageName)
                            }
                        }
                    }
                    Spacer(Modifier.size(19.sdp))
                }
                // The icon and its 16 spacer appear only when the info has a bitmap. Otherwise the
                // name moves up next to the checkbox.
                info?.imageBitmap?.let { imageBitmap ->
                    Image(imageBitmap, contentDescription = null, modifier = Modifier.size(51.sdp))
                    Spacer(Modifier.size(16.sdp))
                }
                Text(
                    info?.appName ?: "",
                    modifier = Modifier.widthIn(max = 120.sdp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = 16.ssp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    ),
                )
                if (!hideSelection) {
                    Spacer(Modifier.size(16.sdp))
                    // The weighted spacer pushes the usage time and its label to the row's end.
                    Spacer(Modifier.weight(1f))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Text(
                            TimeFormat.formatDuration(info?.timeInForeground ?: 0L),
                            modifier = Modifier.padding(start = 0.sdp, top = 0.sdp, end = 5.sdp, bottom = 0.sdp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.headlineMedium.copy(
                                color = colorResource(R.color.color_01A661),
                                fontSize = 20.ssp.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        Text(
                            stringResource(R.string.in_last_3_days),
                            modifier = Modifier.padding(start = 0.sdp, top = 0.sdp, end = 0.sdp, bottom = 2.sdp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.headlineMedium.copy(
                                color = colorResource(R.color.color_8E918F),
                                fontSize = 10.ssp.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun StreakRestoreSection(model: SettingsPageViewModel, landingPageViewModel: LandingPageViewModel) {
            val streakData = model.collectAsState { state: SettingsPageState -> state.streak }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 19.sdp)
                    .noRippleClickable { landingPageViewModel.onRestoreStreakClick(model, streakData.value) }
                    .background(colorResource(R.color.color_01A661), RoundedCornerShape(50.sdp))
                    .glowShadow(colorResource(R.color.color_01A661), 0.4f, 0.sdp, 20.sdp, 5.sdp)
                    .padding(vertical = 9.sdp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.restore_streak_with),
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = 14.ssp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(Modifier.width(4.sdp))
                Image(
                    painter = painterResource(R.drawable.zen_coin_no_bg),
                    contentDescription = null,
                    modifier = Modifier.size(22.sdp),
                )
                Text(
                    "50 " + stringResource(R.string.zen_coins_tag),
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = 12.ssp.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        @JvmStatic
        @Composable
        fun SettingsOnboardingScreen(isOnboarding: Boolean, landingPageViewModel: LandingPageViewModel) {
            val model: SettingsPageViewModel = mavericksViewModel<SettingsPageViewModel, SettingsPageState>()
            model.collectAsState { state: SettingsPageState -> state.buddyList }
            val onBoardingFlowData = model.collectAsState { state: SettingsPageState -> state.onBoardingFlowDataModel }
            val selectedTimeLimit = model.collectAsState { state: SettingsPageState -> state.selectedScreenTimeForChange }
            val showLoading = model.collectAsState { state: SettingsPageState -> state.isLoading }
            val context = LocalContext.current
            val timeOptions = remember {
                // The ids are the stable values compared for selection. The labels come from the
                // context when the list is first remembered.
                listOf(
                    OnBoardingValueWithIdModel("45_minutes", context.getString(R.string.time_want_to_spend_on_phone_a1)),
                    OnBoardingValueWithIdModel("1_hours", context.getString(R.string.time_want_to_spend_on_phone_a2)),
                    OnBoardingValueWithIdModel("2_hours", context.getString(R.string.time_want_to_spend_on_phone_a3)),
                    OnBoardingValueWithIdModel("3_hours", context.getString(R.string.time_want_to_spend_on_phone_a4)),
                    OnBoardingValueWithIdModel("4_hours", context.getString(R.string.time_want_to_spend_on_phone_a5)),
                )
            }
            // Keyed on the flag, so the model is told again whenever the caller switches between
            // onboarding and settings use.
            LaunchedEffect(isOnboarding) {
                model.setOnboarding(isOnboarding)
            }
            // Runs on the first composition and again each time the onboarding data object
            // changes.
            LaunchedEffect(onBoardingFlowData.value) {
                model.onOnBoardingFlowDataChanged()
            }
            // The sheet takes 80% of the available height, and the Scaffold's bars are laid out
            // inside that.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    androidx.compose.material.Scaffold(
                        modifier = Modifier,
                        topBar = { SettingsTopBar() },
                        bottomBar = {
                            // (r40-goal) The first commit's Save bar, PageContentRenderer page 6, over the
                            // onboarding data (its state holder), the choice, both view models.
                            PageContentRendererGoalKinds(onBoardingFlowData as MutableState<Any?>, selectedTimeLimit, landingPageViewModel, model, 6)
                                .invoke(currentComposer, 0)
                        },
                        backgroundColor = Color.Transparent,
                    ) { paddingValues ->
                        SettingsTimeOptions(paddingValues, timeOptions, selectedTimeLimit, model)
                    }
                }
                // The loading box is composed after the Scaffold, so its overlay sits above the
                // options and the Save bar.
                if (showLoading.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        LoadingOverlay(context, true)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ScreenTimeLimitSection(time: String, callback: () -> Unit) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.screen_time_limit),
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.color_8E918F),
                        fontSize = 14.ssp.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
                )
                Spacer(Modifier.height(9.sdp))
                RoundedPanel(
                    Modifier,
                    Modifier.padding(start = 25.sdp, top = 9.sdp, end = 7.sdp, bottom = 9.sdp),
                    content = { ScreenTimeLimitValue(time, callback) },
                )
            }
        }

        @JvmStatic
        @Composable
        fun FocusIntentionScreen(focusSessionViewModel: FocusSessionViewModel, focusSessionIntention: Pair<String, Int>) {
            val isSessionStarted = focusSessionViewModel.collectAsState(FocusSessionState::isSessionStarted)
            // remember has no key, so the intention passed in only seeds the choice. Later changes
            // to focusSessionIntention are ignored while this screen stays composed.
            val selectedIntention = remember { mutableStateOf(focusSessionIntention) }
            val intentions = remember {
                // These are the same application-context strings intentionIcon compares against,
                // so a label chosen here maps back to the same drawable there.
                val resources = PlatformHelpers.appContext().resources
                listOf(
                    Pair(resources.getString(R.string.working), R.drawable.working),
                    Pair(resources.getString(R.string.studying), R.drawable.studying),
                    Pair(resources.getString(R.string.reading), R.drawable.book),
                    Pair(resources.getString(R.string.meditation), R.drawable.meditation),
                )
            }
            // Back goes to the focus session view model instead of being handled here.
            BackHandler {
                focusSessionViewModel.onBackPressed()
            }
            LaunchedEffect(isSessionStarted.value) {
            }
            // The intention step takes 70% of the available height, with the onboarding background
            // filling that box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
                contentAlignment = Alignment.TopStart,
            ) {
                OnboardingBackground {
                    FocusIntentionContent(focusSessionViewModel, selectedIntention, intentions)
                }
            }
        }

        @JvmStatic
        @Composable
        fun SettingRow(data: SettingPageData, callback: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { callback() }
                    .padding(vertical = 12.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(data.imgId),
                    contentDescription = null,
                    modifier = Modifier.size(24.sdp),
                    tint = colorResource(R.color.white),
                )
                Spacer(Modifier.width(16.sdp))
                Text(
                    data.title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = 20.ssp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left,
                    ),
                )
                if (data.isForwardButton) {
                    // The back-arrow drawable is rotated 180 degrees so it points forward.
                    Icon(
                        painter = painterResource(R.drawable.back_arrow_single),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.sdp)
                            .rotate(180.0f),
                        tint = Color.White,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun LabeledCard(text: String, content: @Composable () -> Unit) {
            // The card keeps GlassCard's default 16 padding and translucent look. The label sits
            // above the caller's content.
            GlassCard(content = { LabeledCardContent(text, content) })
        }

        @JvmStatic
        @Composable
        fun TextButtonRow(title: String, callback: () -> Unit) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { callback() }
                    .background(colorResource(R.color.black).copy(alpha = 0.25f), RoundedCornerShape(50.sdp))
                    .padding(horizontal = 0.sdp, vertical = 14.sdp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    title,
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.color_02A662),
                        fontSize = 14.ssp.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        @JvmStatic
        @Composable
        fun StreakSummary(
            streak: String,
            consumed: String,
            limit: String,
            settingsPageViewModel: SettingsPageViewModel,
            landingPageViewModel: LandingPageViewModel,
            callback: () -> Unit,
        ) {
            // This restore flag is remembered per streak card and handed down. Whether the restore
            // row shows is decided separately, in StreakSummaryContent.
            val showRestore = remember { mutableStateOf(false) }
            val restoreResult = settingsPageViewModel.collectAsState(SettingsPageState::restoreStreakResult)
            val coinBalance = settingsPageViewModel.collectAsState(SettingsPageState::coins)
            val isLimitExceeded = settingsPageViewModel.collectAsState(SettingsPageState::isLimitExceeded)
            BorderedCard(
                Modifier.padding(horizontal = 0.sdp, vertical = 0.sdp),
                content = {
                    StreakSummaryContent(
                        streak, settingsPageViewModel, landingPageViewModel, showRestore, restoreResult,
                        consumed, limit, callback, isLimitExceeded, coinBalance,
                    )
                },
            )
        }

        @JvmStatic
        @Composable
        fun StreakCounter(streak: String) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 19.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.streak_fire),
                    contentDescription = null,
                    modifier = Modifier.size(57.sdp),
                )
                Spacer(Modifier.width(9.sdp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        streak,
                        maxLines = 1,
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = 32.ssp.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    Text(
                        stringResource(R.string.days_streak),
                        maxLines = 1,
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = 14.ssp.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                        ),
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ScreenTimeSummary(time: String, isLimitExceeded: Boolean) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.todays_screentime),
                    maxLines = 1,
                    style = AppTypography.headlineMedium.copy(
                        color = colorResource(R.color.color_8E918F),
                        fontSize = 14.ssp.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
                )
                Spacer(Modifier.height(9.sdp))
                RoundedPanel(
                    Modifier,
                    Modifier.padding(start = 25.sdp, top = 5.sdp, end = 31.sdp, bottom = 12.sdp),
                    content = { ScreenTimeValue(time, isLimitExceeded) },
                )
                // When the limit is exceeded, the value above turns red through ScreenTimeValue
                // and this red notice is added below it.
                if (isLimitExceeded) {
                    Spacer(Modifier.height(9.sdp))
                    Text(
                        stringResource(R.string.limit_exceeded),
                        maxLines = 1,
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.color_F81515),
                            fontSize = 14.ssp.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                        ),
                    )
                }
            }
        }

        /** Returns a copy of [array] with the key/value pair inserted at [index]. */
        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Entries are stored as key and value in adjacent slots. Inserting K, V at index 2
            // into [k0, v0, k1, v1] gives [k0, v0, K, V, k1, v1]. An index outside 0..size makes
            // copyInto throw.
            val newArray = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        /** Returns a copy of [array] without the two slots starting at [index]. */
        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops a key and value pair: index 0 of [a, b, c, d] gives [c, d]. The source array
            // is left unchanged.
            val newArray = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        /** Returns a copy of [array] without the slot at [index]. */
        @JvmStatic
        fun removeCellAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops one slot: index 1 of [a, b, c] gives [a, c]. An empty array cannot shrink, and
            // makes the allocation throw.
            val newArray = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        /** Average position of the pointers that are down now and were down before; unspecified when there are none. */
        @JvmStatic
        fun computeCentroid(event: PointerEvent, useCurrent: Boolean): Offset {
            val changes = event.changes
            var centroid = Offset.Zero
            var count = 0
            for (i in 0 until changes.size) {
                val change = changes[i]
                // Only pointers down both now and in the previous event count. A finger just
                // placed or just lifted is left out, so current and previous centroids are built
                // from the same set.
                if (change.pressed && change.previousPressed) {
                    centroid += if (useCurrent) change.position else change.previousPosition
                    count++
                }
            }
            // With no such pointer, Unspecified is returned instead of dividing by zero.
            // computeCentroidSize checks for it.
            if (count == 0) {
                return Offset.Unspecified
            }
            // Two tracked pointers at (0, 0) and (10, 0) average to (5, 0).
            return centroid / count.toFloat()
        }

        /** Average distance of the tracked pointers from their centroid. */
        @JvmStatic
        fun computeCentroidSize(event: PointerEvent, useCurrent: Boolean): Float {
            val centroid = computeCentroid(event, useCurrent)
            var distanceToCentroid = 0.0f
            if (centroid == Offset.Unspecified) {
                // With no tracked pointers the size is 0.
                return 0.0f
            }
            val changes = event.changes
            var count = 0
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.pressed && change.previousPressed) {
                    // count cannot end at zero here, since the same filter found at least one
                    // pointer for the centroid. For points (0, 0) and (10, 0), each lies 5 from
                    // (5, 0), so the size is 5.
                    distanceToCentroid += ((if (useCurrent) change.position else change.previousPosition) - centroid).getDistance()
                    count++
                }
            }
            return distanceToCentroid / count
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is skipped, and an IOException from close is swallowed. Other
            // exceptions still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            // The ratios are computed in Double, so a zero source side gives Infinity (or NaN with
            // a zero target) rather than an exception. Source 200×100 into 100×100 gives 0.5 and
            // 1.0.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                // FILL takes the larger ratio so the image covers the target, giving 1.0 in that
                // example; FIT takes the smaller so it fits inside, giving 0.5.
                Scale.FILL -> maxOf(widthPercent, heightPercent)
                Scale.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        @JvmStatic
        fun containsKey(bundle: Bundle, key: String): Boolean = bundle.containsKey(key)

        /** Copies [inputStream] into [outputStream]; only the input stream is closed afterwards. */
        @JvmStatic
        @Throws(IOException::class)
        fun copy(inputStream: FileInputStream, outputStream: FileOutputStream) {
            try {
                // The output stream is neither flushed nor closed here. The caller owns it.
                val buffer = ByteArray(4096)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        return
                    }
                    outputStream.write(buffer, 0, read)
                }
            } finally {
                // The input is closed whether the copy ends normally or a read or write throws.
                // That IOException then reaches the caller.
                inputStream.close()
            }
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                // An unknown id makes openRawResource throw instead of returning false.
                stream = resources.openRawResource(id)
                return copyToFile(stream, file)
            } finally {
                // Closes the resource stream that copyToFile leaves open, including when it
                // returned false.
                closeQuietly(stream)
            }
        }

        /**
         * A label over its value on a rounded card (SessionAction's rows other than mode 0), in the
         * compiled form (composer and changed mask).
         */
        @JvmStatic
        fun ProfileCard(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable(changed) {
            // The label sits above the value on a translucent white card with a 10-unit corner
            // radius and 12 padding. The value is larger and semibold.
            Column(Modifier.fillMaxWidth().background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.sdp)).padding(12.sdp)) {
                Text(label, color = colorResource(R.color.color_8E918F), fontSize = 14.ssp.sp)
                Text(value, color = colorResource(R.color.white), fontSize = 16.ssp.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        /** A card's close button (ComposeActionWrapper 0): UiBase's round close button; a tap runs [onClose]. */
        @JvmStatic
        fun CloseCard(onClose: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.ui.screens.UiBase.closeButton(0f, onClose, composer, changed)
    }

}

// The pieces no.AppHelpers' screens and cards draw inside themselves (their content lambdas), each
// showing the texts and icons it is given and calling its callbacks.

/** The coins a streak restore costs (the restore button reads "50 zen coins"). */
const val RESTORE_STREAK_COINS = 50

private val bodyStyle: TextStyle
    /**
     * The getter reads MaterialTheme at each use during composition, so every copy follows the
     * theme in effect where it is drawn.
     */
    @Composable get() = MaterialTheme.typography.bodyMedium

/** A rounded button with [iconRes] before [text]; [color] replaces the default translucent background. */
@Composable
fun IconTextButton(text: String, iconRes: Int, modifier: Modifier, color: Color?, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .background(color ?: colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.sdp))
            .clickable { onClick() }
            .padding(horizontal = 16.sdp, vertical = 12.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(22.sdp))
        Spacer(Modifier.width(8.sdp))
        Text(text, color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 16.ssp.sp, fontWeight = FontWeight.Medium))
    }
}

/** The invite-friends icon of the add-friends row. */
@Composable
fun InviteFriendsIcon() {
    // This icon carries a content description, unlike most images here, so accessibility services
    // can announce it.
    Image(painterResource(R.drawable.invite_friends), contentDescription = stringResource(R.string.invite_friends), modifier = Modifier.size(24.sdp))
}

/**
 * Each string is parsed with android.graphics.Color.parseColor, which throws on a malformed
 * colour. A single colour is doubled because a linear gradient needs at least two stops, giving a
 * flat fill.
 */
private fun gradientOf(colors: List<String>): Brush =
    Brush.linearGradient(colors.map { Color(android.graphics.Color.parseColor(it)) }.let { if (it.size == 1) it + it else it })

/**
 * The post background colours: closed, only the chosen one (a tap opens the palette); open, every
 * gradient of [colorList] (a tap picks it and closes the palette).
 */
@Composable
fun ColorPaletteOptions(
    isColorPaletteOpen: MutableState<Boolean>,
    colorList: List<List<String>>,
    selectedIndex: MutableState<Int>,
    index: Int,
    lastIndex: Int,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.sdp), verticalAlignment = Alignment.CenterVertically) {
        colorList.forEachIndexed { i, colors ->
            if (isColorPaletteOpen.value || i == selectedIndex.value) {
                Box(
                    Modifier
                        .size(30.sdp)
                        .clip(CircleShape)
                        .background(gradientOf(colors))
                        .border(if (i == selectedIndex.value) 2.sdp else 0.sdp, colorResource(R.color.white), CircleShape)
                        .clickable {
                            // The selection changes only while open, and then the palette toggles.
                            // With the palette closed and 1 selected, tapping circle 1 opens all;
                            // tapping circle 3 then selects 3 and closes.
                            if (isColorPaletteOpen.value) selectedIndex.value = i
                            isColorPaletteOpen.value = !isColorPaletteOpen.value
                        },
                )
            }
        }
    }
}

/**
 * The community feed page: a search field over the first commit's feed, ScreenContentLambda kind 4
 * (app.lambdas.ScreenContentLambdaCommunityKinds: the posts the search leaves under pull-to-refresh,
 * "All posts" first and the load-more footer last), and the first commit's floating Post button
 * (CommunityContentLambda mode 0), which opens the text-post page. Pulling reloads the first page;
 * reaching the end loads the next while the backend has more.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun CommunityContent(
    viewModel: CommunityViewModel,
    searchText: MutableState<TextFieldValue>,
    posts: State<List<Post>>,
) {
    // Keyed on the posts state, and derivedStateOf recomputes only when the posts or the search
    // text it reads change, not on every recomposition.
    val shown = remember(posts) {
        androidx.compose.runtime.derivedStateOf {
            // The query is trimmed, and an empty query keeps every post. Matching ignores case in
            // either the title or the description, with null fields treated as empty text.
            val query = searchText.value.text.trim()
            posts.value.filter {
                query.isEmpty() || (it.title ?: "").contains(query, true) || (it.description ?: "").contains(query, true)
            }
        }
    }
    val isLoading = viewModel.collectAsState(CommunityState::isLoading)
    val isLoadingMorePost = viewModel.collectAsState(CommunityState::isLoadingMorePost)
    val canLoadMore = viewModel.collectAsState(CommunityState::canWeLoadMorePostFromBackend)
    // The footer's icon turns while more posts load.
    val rotation = remember { androidx.compose.animation.core.Animatable(0f) }
    LaunchedEffect(isLoadingMorePost.value) {
        // Each pass turns a full circle in one second at a constant speed. When the flag changes,
        // the effect is cancelled, which stops the turn midway.
        while (isLoadingMorePost.value) {
            rotation.animateTo(rotation.value + 360f, androidx.compose.animation.core.tween(1000, easing = androidx.compose.animation.core.LinearEasing))
        }
    }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Pulling calls refresh(true), while reaching the list's end calls refresh(false) below.
    val pullRefreshState = androidx.compose.material.pullrefresh.rememberPullRefreshState(isLoading.value, { viewModel.refresh(true) })
    LaunchedEffect(listState) {
        androidx.compose.runtime.snapshotFlow {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // snapshotFlow emits only when this Boolean changes. With 20 items, seeing index 19
            // emits true once, and the next load changes the total, which resets it. An empty list
            // has last −1 and stays false.
            last >= 0 && last == listState.layoutInfo.totalItemsCount - 1
        }.collect { atEnd ->
            if (atEnd && posts.value.isNotEmpty() && canLoadMore.value && !isLoadingMorePost.value && !isLoading.value) viewModel.refresh(false)
        }
    }
    androidx.compose.material.Scaffold(
        backgroundColor = Color.Transparent,
        floatingActionButton = { app.community2.CommunityContentLambda(viewModel, 0).invoke(currentComposer, 0) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.sdp)) {
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.sdp),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
            )
            app.lambdas.ScreenContentLambdaCommunityKinds(pullRefreshState, listState, shown, viewModel, isLoadingMorePost, rotation.asState(), canLoadMore)
                .invoke(androidx.compose.foundation.layout.PaddingValues(0.sdp), currentComposer, 0)
        }
    }
}

/** The confirmation dialog's card: [text], "No" hides it, "Yes" runs [yesCallback] and hides it. */
@Composable
fun ConfirmationDialogContent(text: String, isVisible: MutableState<Boolean>, yesCallback: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier
                .padding(24.sdp)
                .background(colorResource(R.color.color_232425), RoundedCornerShape(10.sdp))
                .padding(20.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text, color = colorResource(R.color.white), textAlign = TextAlign.Center, style = bodyStyle.copy(fontSize = 16.ssp.sp))
            Spacer(Modifier.height(16.sdp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.sdp)) {
                // No only hides the dialog.
                TextButton({ isVisible.value = false }) { Text(stringResource(R.string.no), color = colorResource(R.color.white)) }
                TextButton({
                    // The callback runs while the dialog is still visible, and it is hidden
                    // afterwards.
                    yesCallback()
                    isVisible.value = false
                }) { Text(stringResource(R.string.yes), color = colorResource(R.color.color_01A661)) }
            }
        }
    }
}

/** An option's label, filling [modifier]; [color] replaces white. */
@Composable
fun OptionText(modifier: Modifier, text: String, color: Color?) {
    // A null color falls back to white. Callers pass a weighted modifier so the label takes the
    // row's free width.
    Text(text, modifier = modifier, color = color ?: colorResource(R.color.white), style = bodyStyle.copy(fontSize = 16.ssp.sp, fontWeight = FontWeight.Medium))
}

/** The arrow at the end of an option row. */
@Composable
fun ForwardArrow() {
    Icon(painterResource(R.drawable.right_arrow_small), contentDescription = null, modifier = Modifier.size(24.sdp), tint = colorResource(R.color.white))
}

/** The find-friends page: back (hides it), its title and one row per share option. */
@Composable
fun FindFriendsContent(
    landingPageViewModel: LandingPageViewModel,
    options: List<Pair<Int, Int>>,
    activity: Activity,
    inviteLink: State<Async<String>>,
    model: InviteFriendViewModel,
    clickedOption: MutableIntState,
    selectedOption: MutableIntState,
    showInstagramDialog: MutableState<Boolean>,
    showContacts: MutableState<Boolean>,
) {
    // The back icon hides the page through the same landing view model call as the system back
    // handler in FindFriendsScreen.
    Column(Modifier.fillMaxSize().padding(16.sdp)) {
        Icon(
            painterResource(R.drawable.back_arrow_single),
            contentDescription = null,
            modifier = Modifier.size(24.sdp).clickable { landingPageViewModel.hideFindFriends() },
            tint = colorResource(R.color.white),
        )
        Spacer(Modifier.height(16.sdp))
        Text(stringResource(R.string.add_friends), color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 22.ssp.sp, fontWeight = FontWeight.Bold))
        Spacer(Modifier.height(16.sdp))
        // The first commit's option list: app.features.FocusSessionListContentAppKinds (FocusSessionListContent's invite form).
        val content = app.features.FocusSessionListContentAppKinds(
            activity, showContacts as g1.a1_2, inviteLink, showInstagramDialog as g1.a1_2, selectedOption, clickedOption, options, model,
        )
        LazyColumn { content(g0.g_2(this)) }
    }
}

/** The Instagram story prompt as a dialog while [showDialog] is set. */
@Composable
fun InstagramStoryDialog(showDialog: MutableState<Boolean>) {
    if (!showDialog.value) return
    // Dismissing by tapping outside or pressing back clears the flag, which removes the dialog on
    // the next composition.
    Dialog(onDismissRequest = { showDialog.value = false }) {
        AppHelpers.InstagramStoryPrompt(showDialog)
    }
}

/**
 * The phone's contacts as a dialog while [showContacts] is set: the invite page's body, the first
 * commit's ScreenContentLambda kind 3 (the contact list, where a tap on one opens an SMS inviting it,
 * once contact access is given, else the contact permission page). Access is asked for on opening
 * while it is not given, as the invite page does.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
@Composable
fun ContactsPickerDialog(showContacts: MutableState<Boolean>, activity: Activity) {
    // Returning early drops every remembered state while the picker is closed, so the query and
    // the loaded flag start fresh each time it opens.
    if (!showContacts.value) return
    val model: InviteFriendViewModel = mavericksViewModel<InviteFriendViewModel, InviteFriendState>()
    val query = remember { mutableStateOf("") }
    val loaded = remember { mutableStateOf(false) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val permissionState = com.google.accompanist.permissions.rememberPermissionState(android.Manifest.permission.READ_CONTACTS)
    // The permission page's settings launcher: the state reads the access anew when the app resumes.
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(androidx.fragment.app.b1_2(4)) {}
    // Runs once per opening, since the dialog leaves composition when closed. Access is asked for
    // only while not granted.
    LaunchedEffect(Unit) { if (permissionState.status != com.google.accompanist.permissions.PermissionStatus.Granted) permissionState.launchPermissionRequest() }
    // Not at the platform's dialog width: a window measured at that width and then at the screen's
    // measured the list's search field anew each frame, and the picker never settled.
    Dialog(onDismissRequest = { showContacts.value = false }, properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
        // In the invite page's colour (page_bg), under its search field's own (color_232425).
        Box(Modifier.padding(horizontal = 20.sdp).fillMaxWidth().heightIn(max = 400.sdp).background(colorResource(R.color.page_bg), RoundedCornerShape(10.sdp))) {
            app.lambdas.ScreenContentLambdaInviteKinds(permissionState, activity, query, scope, loaded, model, launcher as app.compose.ScaffoldState)
                .invoke(null, currentComposer, 0)
        }
    }
}

/** A menu card's icon and title. */
@Composable
fun MenuCardContent(iconRes: Int, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A 30-unit icon, a 14 gap, then the medium-weight title.
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(30.sdp))
        Spacer(Modifier.width(14.sdp))
        Text(title, color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 16.ssp.sp, fontWeight = FontWeight.Medium))
    }
}

/** The rank card's content: the rank over its label, as the streak card's days over theirs. */
@Composable
fun RankCardContent(rank: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The rank is shown in large bold text, with the leaderboard label in smaller text below
        // it.
        Text(rank, color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 24.ssp.sp, fontWeight = FontWeight.Bold))
        Text(stringResource(R.string.leaderboard_rank), color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 14.ssp.sp))
    }
}

/** The bottom action card's content: the invite-friends button. */
@Composable
fun BottomActionContent(callback: () -> Unit) {
    // The invite button fills the card's width and passes the tap straight to callback.
    PrimaryButton(stringResource(R.string.invite_friends), callback, Modifier.fillMaxWidth())
}

/** [text] centred, at [fontSize] scaled sp in [color], on at most [maxLines] lines. */
@Composable
fun CenteredTitle(modifier: Modifier, text: String, fontSize: Int, color: Color, maxLines: Int) {
    Text(
        text, modifier = modifier, color = color, maxLines = maxLines, textAlign = TextAlign.Center,
        style = bodyStyle.copy(fontSize = fontSize.ssp.sp, fontWeight = FontWeight.Bold),
    )
}

/** [html] (with <b> tags) as styled text, centred, in [fontWeight]. */
@Composable
fun HtmlText(modifier: Modifier, html: String, fontWeight: FontWeight) {
    Text(
        AnnotatedString.fromHtml(html), modifier = modifier, color = colorResource(R.color.white), textAlign = TextAlign.Center,
        style = bodyStyle.copy(fontSize = 14.ssp.sp, fontWeight = fontWeight),
    )
}

/** The green rounded main button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier
            .background(colorResource(R.color.color_01A661), RoundedCornerShape(50.sdp))
            .clickable { onClick() }
            .padding(horizontal = 24.sdp, vertical = 12.sdp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 16.ssp.sp, fontWeight = FontWeight.SemiBold))
    }
}

/** A round check box: filled green when [isSelected]; a tap calls [onClick]. */
@Composable
fun SelectionCheckbox(isSelected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .size(24.sdp)
            .clip(CircleShape)
            .background(if (isSelected) colorResource(R.color.color_01A661) else Color.Transparent)
            .border(2.sdp, colorResource(if (isSelected) R.color.color_01A661 else R.color.color_8E918F), CircleShape)
            .clickable { onClick() },
    )
}

/** A soft shadow of [color] at [alpha] behind the element: corners of [borderRadius], blurred by [blurRadius], grown by [spread]. */
fun Modifier.glowShadow(color: Color, alpha: Float, borderRadius: Dp, blurRadius: Dp, spread: Dp): Modifier =
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = android.graphics.Paint()
            // The paint itself is fully transparent, so only the shadow layer in color at alpha is
            // visible around the shape.
            paint.color = color.copy(alpha = 0f).toArgb()
            paint.setShadowLayer(blurRadius.toPx(), 0f, 0f, color.copy(alpha = alpha).toArgb())
            val grow = spread.toPx()
            // The rectangle is grown by spread on every side. A 100×40 element with a spread of 5
            // draws from (−5, −5) to (105, 45).
            canvas.nativeCanvas.drawRoundRect(
                -grow, -grow, size.width + grow, size.height + grow,
                borderRadius.toPx(), borderRadius.toPx(), paint,
            )
        }
    }

/** The screen-time sheet's title. */
@Composable
fun SettingsTopBar() {
    // The sheet's question heading, full width with 16 padding, bold at 20 scaled sp.
    Text(
        stringResource(R.string.time_want_to_spend_on_phone_q),
        modifier = Modifier.fillMaxWidth().padding(16.sdp),
        color = colorResource(R.color.white),
        style = bodyStyle.copy(fontSize = 20.ssp.sp, fontWeight = FontWeight.Bold),
    )
}

/** The screen-time choices, each the first commit's option button (app.focus.lists.AppUsageItemContent kind 2); a tap selects one (by its id). */
@Composable
fun SettingsTimeOptions(
    paddingValues: PaddingValues,
    timeOptions: List<OnBoardingValueWithIdModel>,
    selectedTimeLimit: State<OnBoardingValueWithIdModel>,
    model: SettingsPageViewModel,
) {
    LazyColumn(Modifier.fillMaxWidth().padding(paddingValues).padding(horizontal = 16.sdp)) {
        // One item per time option by index. Each item gets the whole list and its index, and
        // selection goes through the settings model.
        items(timeOptions.size) { index -> app.focus.lists.AppUsageItemContent(timeOptions, model, selectedTimeLimit, 2)(this, index) }
    }
}

/** The screen-time limit and its Edit button (calls [callback]): the first commit's app.settings.GrayishContainerContent kind 0. */
@Composable
fun ScreenTimeLimitValue(time: String, callback: () -> Unit) {
    app.settings.GrayishContainerContent(time, callback).invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
}

/** The intention step: its title, one option per intention and the button that keeps the chosen one. */
@Composable
fun FocusIntentionContent(
    focusSessionViewModel: FocusSessionViewModel,
    selectedIntention: MutableState<Pair<String, Int>>,
    intentions: List<Pair<String, Int>>,
) {
    Column(Modifier.fillMaxSize().padding(16.sdp)) {
        Text(stringResource(R.string.intention), color = colorResource(R.color.white), style = bodyStyle.copy(fontSize = 20.ssp.sp, fontWeight = FontWeight.Bold))
        Spacer(Modifier.height(16.sdp))
        // The first commit's list: PaddedContentLambda kind 0 (OnboardingListContent section 0, the FocusIntentionOption chips).
        Box(Modifier.weight(1f)) { app.ui.composables.PaddedContentLambda(intentions, selectedIntention.let { it as MutableState<Any?> }, 0)(PaddingValues(), currentComposer, 0) }
        PrimaryButton(stringResource(R.string.done), {
            // An empty label means no intention has been chosen, so a toast appears and the step
            // stays open.
            if (selectedIntention.value.first.isEmpty()) {
                ToastHelper.showResourceDialog(R.string.please_select_intention_of_focus_session)
            } else {
                // The first commit's confirm (FocusSessionCallback kind 0: setIntention, session not started); then back to the sheet's list.
                app.ui.composables.FocusSessionCallback(focusSessionViewModel, selectedIntention.let { it as MutableState<Any?> })()
                // The intention is stored before the block setup step resets to NONE, so the next
                // step sees the new choice.
                focusSessionViewModel.setBlockSetupStep(app.focus.BlockSetupStep.NONE)
            }
        }, Modifier.fillMaxWidth())
    }
}

/** A labelled card's content: [text] above [content]. */
@Composable
fun LabeledCardContent(text: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The grey label sits above the caller's content with a 10-unit gap.
        Text(text, color = colorResource(R.color.color_8E918F), style = bodyStyle.copy(fontSize = 14.ssp.sp))
        Spacer(Modifier.height(10.sdp))
        content()
    }
}

/**
 * The streak card: the streak (with the restore button while a restore is offered), today's
 * screen time and the limit (its edit button calls [callback]).
 */
@Composable
fun StreakSummaryContent(
    streak: String,
    settingsPageViewModel: SettingsPageViewModel,
    landingPageViewModel: LandingPageViewModel,
    showRestore: MutableState<Boolean>,
    restoreResult: State<Async<*>>,
    consumed: String,
    limit: String,
    callback: () -> Unit,
    isLimitExceeded: State<Boolean>,
    coinBalance: State<Int>,
) {
    // Whether the restore row shows comes from the settings state, not from the showRestore flag
    // passed in.
    val canRestore by settingsPageViewModel.collectAsState(SettingsPageState::isShowRestoreStreak)
    Column(Modifier.fillMaxWidth().padding(vertical = 19.sdp)) {
        AppHelpers.StreakCounter(streak)
        if (canRestore) {
            Spacer(Modifier.height(12.sdp))
            AppHelpers.StreakRestoreSection(settingsPageViewModel, landingPageViewModel)
        }
        Spacer(Modifier.height(19.sdp))
        // The consumed time sits at the start and the limit with its edit button at the end,
        // spread apart by SpaceBetween.
        Row(Modifier.fillMaxWidth().padding(horizontal = 19.sdp), horizontalArrangement = Arrangement.SpaceBetween) {
            AppHelpers.ScreenTimeSummary(consumed, isLimitExceeded.value)
            AppHelpers.ScreenTimeLimitSection(limit, callback)
        }
    }
}

/** Today's screen time, red once over the limit. */
@Composable
fun ScreenTimeValue(time: String, isLimitExceeded: Boolean) {
    // The time turns red once the limit is exceeded and is white otherwise.
    Text(
        time,
        color = colorResource(if (isLimitExceeded) R.color.color_F81515 else R.color.white),
        style = bodyStyle.copy(fontSize = 20.ssp.sp, fontWeight = FontWeight.Bold),
    )
}
