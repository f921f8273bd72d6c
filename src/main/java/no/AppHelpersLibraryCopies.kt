package no

// Members of AppHelpers' companion that copy library code nothing calls (Room's query flow,
// kotlinx-serialization's captured class, concurrent-futures' getFuture, core's bundle checks,
// ExoPlayer's FLAC seek table, Vico axis and chart scroll state, Compose's operation buffer,
// a typeface synthesizer, a permission check compat), split off from AppHelpers.kt.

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
import bundles.BundleApi34
import bundles.BundleErrors
import chart.AxisBuilder
import chart.AxisDefaults
import chart.AxisPosition
import chart.ChartScrollState
import chart.EndAxisPosition
import chart.HorizontalLabelPosition
import chart.ItemPlacer
import chart.LineComponent
import chart.ScrollDefaults
import chart.SizeConstraint
import chart.StartAxisPosition
import chart.TextComponent
import chart.ValueFormatter
import chart.VerticalAxis
import chart.VerticalLabelPosition
import chart.applyBuilder
import coil.size.Scale
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.common.util.concurrent.ListenableFuture
import community.CommunityState
import compat.ContextApi29
import components.*
import content.*
import app.screen.dimen.scaledDp as sdp
import app.screen.dimen.scaledSp as ssp
import flac.SeekTable
import focussession.FocusSessionState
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
import landingpage.LandingPageState
import logging.Logger
import ops.OperationBuffer
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import platform.PlatformHelpers
import restriction.RestrictedActionSource
import roomflow.QueryResultFlow
import serialization.ContextDescriptor
import serialization.SerialDescriptorForNullable
import settingspage.SettingsPageState
import analytics.Analytics
import sharing.ShareUtils
import app.links.TimeFormat
import app.theme.AppTypography

object AppHelpersLibraryCopies {
        /** Builds a flow that re-runs [block] whenever one of the given tables (or the tables behind a view) changes. */
        @JvmStatic
        fun createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: Function1<*, *>,
        ): QueryResultFlow {
            val tracker = db.invalidationTracker
            // The caller's array is copied, so later changes to it do not alter the tracked set.
            val tables = tableNames.copyOf()
            val implementation = tracker.implementation
            // A view name is replaced by the tables behind it, and the set drops duplicates. A
            // table passed directly and also reached through a view is tracked once.
            val expandedNames = buildSet {
                for (name in tables) {
                    // Lookups lower-case with Locale.ROOT, so names match regardless of case and
                    // of the device locale.
                    val viewTables = implementation.viewTables[name.lowercase(Locale.ROOT)]
                    if (viewTables != null) {
                        addAll(viewTables)
                    } else {
                        add(name)
                    }
                }
            }
            val resolvedTableNames = expandedNames.toTypedArray()
            val tableIds = IntArray(resolvedTableNames.size)
            for (i in resolvedTableNames.indices) {
                val name = resolvedTableNames[i]
                // An unknown name throws here, when the flow is built, not later when it is
                // collected.
                val id = implementation.tableIdLookup[name.lowercase(Locale.ROOT)]
                    ?: throw IllegalArgumentException("There is no table with name $name")
                tableIds[i] = id
            }
            // conflate lets a slow collector see only the latest invalidation rather than one per
            // change.
            val changes = flow {
                implementation.emitInvalidations(this, tableIds, resolvedTableNames)
            }.conflate()
            return QueryResultFlow(changes, db, inTransaction, block)
        }

        @JvmStatic
        fun capturedClass(descriptor: SerialDescriptor): KClass<*>? {
            if (descriptor is ContextDescriptor) {
                return null
            }
            // Nullable wrappers are unwrapped recursively, so nested nullables give the same
            // answer as the inner descriptor.
            if (descriptor is SerialDescriptorForNullable) {
                return capturedClass(descriptor.original)
            }
            return null
        }

        @JvmStatic
        fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): CallbackToFutureAdapter.SafeFuture<T> {
            // The completer is fully wired (cancellation future, result future, default tag)
            // before the resolver sees it. This lets the resolver complete it synchronously inside
            // attachCompleter.
            val completer = CallbackToFutureAdapter.Completer<T>()
            completer.cancellationFuture = ResolvableFuture.create()
            val safeFuture = CallbackToFutureAdapter.SafeFuture(completer)
            completer.future = safeFuture
            // The resolver's class is the tag unless attachCompleter returns a non-null one.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                // A throw from the resolver fails the returned future instead of reaching the
                // caller.
                safeFuture.delegate.setException(e)
            }
            return safeFuture
        }

        /**
         * getBundle gives null both for a missing key and for a value of another type. Both cases
         * go to BundleErrors.keyNotFound.
         */
        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle =
            bundle.getBundle(key) ?: BundleErrors.keyNotFound(key)

        @JvmStatic
        fun requireBundleList(bundle: Bundle, key: String): ArrayList<Bundle> {
            val parcelableClass = Bundle::class.java
            // API 34 and later use the class-checked lookup. Older releases only have the untyped,
            // deprecated call.
            val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
                BundleApi34.getParcelableArrayList(bundle, key, parcelableClass)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList(key)
            }
            // A missing key reports through BundleErrors.keyNotFound rather than returning null.
            return list ?: BundleErrors.keyNotFound(key)
        }

        @JvmStatic
        fun readSeekTable(data: ParsableByteArray): SeekTable {
            // Skips the one-byte header that comes before the 24-bit length.
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val seekTableEndPosition = data.position.toLong() + length
            // Each point is 18 bytes: sample number (8), offset (8) and 2 skipped. Example: length
            // 54 gives 3 points. A remainder shorter than 18 is left for the final skip.
            val numberOfSeekPoints = length / 18
            var pointSampleNumbers = LongArray(numberOfSeekPoints)
            var pointOffsets = LongArray(numberOfSeekPoints)
            for (i in 0 until numberOfSeekPoints) {
                val sampleNumber = data.readLong()
                // A sample number of -1 ends the table early, and both arrays are trimmed to the
                // points read.
                if (sampleNumber == -1L) {
                    pointSampleNumbers = pointSampleNumbers.copyOf(i)
                    pointOffsets = pointOffsets.copyOf(i)
                    break
                }
                pointSampleNumbers[i] = sampleNumber
                pointOffsets[i] = data.readLong()
                data.skipBytes(2)
            }
            // Moves to the end of the block however many points were read, so the caller's
            // position is the same either way.
            data.skipBytes((seekTableEndPosition - data.position).toInt())
            return SeekTable(pointSampleNumbers, pointOffsets)
        }

        @JvmStatic
        @Composable
        fun rememberStartAxis(
            label: TextComponent?,
            axis: LineComponent?,
            guideline: LineComponent?,
            valueFormatter: ValueFormatter,
            itemPlacer: ItemPlacer,
        ): VerticalAxis {
            val sizeConstraint = SizeConstraint()
            val horizontalLabelPosition = HorizontalLabelPosition.Outside
            val verticalLabelPosition = VerticalLabelPosition.Center
            // The axis object is created once for this call site. The assignments below run on
            // every recomposition, so the latest arguments always win.
            val verticalAxis = remember {
                val builder = AxisBuilder()
                val defaultItemPlacer = AxisDefaults.defaultItemPlacer()
                val position: AxisPosition = if (StartAxisPosition::class.java == EndAxisPosition::class.java) {
                    EndAxisPosition
                } else {
                    if (StartAxisPosition::class.java != StartAxisPosition::class.java) {
                        throw IllegalStateException("Got unknown AxisPosition class " + StartAxisPosition::class.java.name)
                    }
                    StartAxisPosition
                }
                val created = VerticalAxis(position)
                applyBuilder(builder, created)
                // Overwritten by the itemPlacer argument further down.
                created.itemPlacer = defaultItemPlacer
                created.horizontalLabelPosition = horizontalLabelPosition
                created.verticalLabelPosition = verticalLabelPosition
                created
            }
            verticalAxis.label = label
            verticalAxis.axis = axis
            // Ticks are always turned off here.
            verticalAxis.tick = null
            verticalAxis.guideline = guideline
            verticalAxis.valueFormatter = valueFormatter
            verticalAxis.tickLength = 4.0f
            verticalAxis.sizeConstraint = sizeConstraint
            verticalAxis.horizontalLabelPosition = horizontalLabelPosition
            verticalAxis.verticalLabelPosition = verticalLabelPosition
            verticalAxis.itemPlacer = itemPlacer
            verticalAxis.labelRotationDegrees = 0.0f
            verticalAxis.titleComponent = null
            verticalAxis.title = null
            return verticalAxis
        }

        @JvmStatic
        @Composable
        fun rememberChartScrollState(isScrollEnabled: Boolean = true): ChartScrollState {
            val initialScroll = ScrollDefaults.start
            val autoScrollCondition = ScrollDefaults.never
            val animationSpec = spring<Float>()
            val saver = remember(isScrollEnabled, initialScroll, autoScrollCondition, animationSpec) {
                // Only the scroll value is saved. Restore rebuilds the state with the current
                // isScrollEnabled and animation spec.
                Saver<ChartScrollState, Float>(
                    save = { it.value },
                    restore = { ChartScrollState(isScrollEnabled, animationSpec, it) },
                )
            }
            // A change to any key discards the saved state and creates a fresh one.
            return rememberSaveable(
                isScrollEnabled, initialScroll, initialScroll, autoScrollCondition, animationSpec,
                saver = saver,
            ) {
                ChartScrollState(isScrollEnabled, animationSpec)
            }
        }

        @JvmStatic
        fun setObject(operations: OperationBuffer, parameter: Int, value: Any?) {
            // The last op code's arguments are the final objects entries of objectArgs. Example:
            // objectArgsSize 10 and a last op with 3 objects send parameter 1 to slot 8. This
            // needs at least one op code and a parameter below that op's object count.
            operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects + parameter] = value
        }

        @JvmStatic
        fun setObjects(operations: OperationBuffer, firstParameter: Int, firstValue: Any?, secondParameter: Int, secondValue: Any?) {
            // Same slot rule as setObject, with the base computed once for both writes.
            val base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects
            val objectArgs = operations.objectArgs
            objectArgs[firstParameter + base] = firstValue
            objectArgs[base + secondParameter] = secondValue
        }

        /** Applies fake bold/italic to a platform typeface when the loaded font does not match the requested weight or style. */
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any,
            font: Font,
            requestedWeight: FontWeight,
            requestedStyle: FontStyle,
        ): Any {
            // Typefaces that are not platform Typeface objects pass through unchanged.
            if (typeface !is Typeface) {
                return typeface
            }
            // Bit 1 of synthesis allows weight. Bold is faked only when W600 or more is requested
            // and the font is below W600. Example: W700 requested over a W400 font is synthesized,
            // while W500 requested is not.
            val synthesizeWeight = (synthesis and 1) != 0 && font.weight != requestedWeight &&
                requestedWeight >= FontWeight.W600 && font.weight < FontWeight.W600
            // Bit 2 allows style, whenever the requested style differs from the font's.
            val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != font.style
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28 only the four fixed styles exist, so any synthesized weight becomes
            // plain BOLD.
            if (Build.VERSION.SDK_INT < 28) {
                val isItalic = synthesizeStyle && requestedStyle == FontStyle.Italic
                val style = if (isItalic && synthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (synthesizeWeight) {
                    Typeface.BOLD
                } else if (isItalic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                return Typeface.create(typeface, style)
            }
            // From API 28 the exact weight and italic flag are passed. Whatever is not synthesized
            // keeps the font's own value.
            val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
            val italic = if (synthesizeStyle) requestedStyle == FontStyle.Italic else font.style == FontStyle.Italic
            return PlatformHelpers.createTypeface(typeface, weight, italic)
        }

        /** Checks a permission and its app-op for this process; 0 granted, -1 denied, -2 denied by app-op. */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            // -1 is the platform's denied result, and a plain denial stops here before any app-op
            // check.
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            // Permissions without an app-op are settled by the check above alone.
            val op = AppOpsManager.permissionToOp(permission) ?: return 0
            // Only runs when the context has no package name. The first package for the uid is
            // used, and a uid with none counts as denied.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }
            val currentUid = Process.myUid()
            val currentPackageName = context.packageName
            val mode: Int
            // uid and currentUid both come from Process.myUid, so this branch depends only on the
            // package name.
            if (currentUid == uid && currentPackageName == packageName) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and later, checkOpNoThrow checks without recording the use. Both
                    // the calling uid and this process's op package must be allowed.
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var checkedMode = if (appOpsManager == null) {
                        // A missing AppOpsManager is treated as mode 1, which leads to -2.
                        1
                    } else {
                        appOpsManager.checkOpNoThrow(op, callingUid, packageName)
                    }
                    if (checkedMode == 0) {
                        val opPackageName = ContextApi29.getOpPackageName(context)
                        checkedMode = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: 1
                    }
                    mode = checkedMode
                } else {
                    // Older releases, and any other package, use noteProxyOpNoThrow, which records
                    // the use.
                    mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
            } else {
                mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
            // Any mode other than 0, which means allowed, counts as denied by app-op.
            if (mode != 0) {
                return -2
            }
            return 0
        }


        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
            val deferred = this
            // invokeOnCompletion fires once, on normal completion, failure or cancellation.
            return getFuture { completer ->
                deferred.invokeOnCompletion { throwable ->
                    if (throwable == null) {
                        // A null throwable means normal completion, so getCompleted cannot throw
                        // here.
                        completer.set(deferred.getCompleted())
                    } else if (throwable is CancellationException) {
                        // Coroutine cancellation maps to a cancelled future, not a failed one.
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                }
                // The deferred itself becomes the future's tag.
                deferred
            }
        }
}
