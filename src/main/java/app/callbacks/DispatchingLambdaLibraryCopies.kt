package app.callbacks

import analytics.EventLogger
import viewmodel.setState
import viewmodel.withState
import android.app.Activity
import android.content.Context
import android.graphics.Picture
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import appsdb.SelectedAppsDao
import auth.SignInLauncher
import collections.ListFactory
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import composables.ItemLambda
import composables.PlacementLambda
import compose.RestartableLambda
import content.ItemContent
import androidx.work.impl.model.WorkTypeConverters
import app.kotlin.coroutines.CoroutineLauncher as Builders
import coroutines.CompletableResult
import dbutil.ConnectionUtils
import app.detox2.AppDetoxState
import drawcache.DrawCacheScope
import drawing.LayoutDrawScope
import app.chart.DisposeAction
import effects.ListStateLambda
import extensions.ComposeExtensions
import focus.FocusSessionState
import foundation.LinkInteractionState
import foundation.LinkStyleHolder
import foundation.PathShape
import foundation.TextLinkScope
import foundation.TextPlacement
import geometry.SizeValue
import graphics.Layer
import graphics.LayerScope
import graphics.Path
import input.EditorValue
import interaction.InteractionState
import io.branch.referral.Branch
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import lambdas.BiArgumentLambda
import app.animation.SuspendDispatchLambda
import lambdas.TriArgumentLambda
import layout.Placeable
import layout.PlacementScope
import lazylist.ListScope
import logging.LogTree
import nav.ScreenNavigator
import observers.LifecycleCallback
import okhttp3.internal.cache.DiskLruCache
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import preview.PictureDrawLambda
import org.syretec.galvebex.R
import runnables.MessageRunnable
import androidx.compose.runtime.MutableState
import saveable.SaveableHolder
import schedule.ScheduleState
import app.dispatch.IoScheduler
import screen.ScreenState
import sections.StaticSections
import serialization.DataSerializer
import sqlite.DbConnection
import state.KeyRegistry
import state.ObserverDisposeAction
import state.StateRegistry
import text.AnnotatedRange
import text.ErrorHandlerLambda
import text.LayoutResult
import text.LinkAnnotation
import text.SpanStyle
import ui.Toasts
import unit.PackedOffset
import viewmodel.BaseViewModel
import work.WorkData
import app.community.post.WorkState
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

/**
 * DispatchingLambda's kinds that copy library internals nothing on a job's path constructs: the
 * saveable-state holder's registration (3, 4), Branch's purchase callback (5), WorkManager's Room
 * inserts and workspec updates (6 to 12), Room's generated insert of the selected apps (13), text
 * field value change (15), text placement and link styling, clipping and interaction (16 to 20),
 * a picture's draw cache (22), DiskLruCache's editor abort (23) and a graphics layer's draw (26).
 * Stays out (left-out.txt).
 */
class DispatchingLambdaLibraryCopies(kind: Int, receiver: Any?, argument: Any?) : DispatchingLambda(kind, receiver, argument) {

    /**
     * The scope is not stored. The range becomes the receiver and the interaction state the
     * argument, which is the layout kind 18 reads back.
     */
    constructor(scope: TextLinkScope, range: AnnotatedRange, interaction: LinkInteractionState) : this(18, range, interaction)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val holder = receiver as SaveableHolder
                holder.keyRegistry.register(argument)
                // The returned action holds the same holder and key that were just registered.
                DisposeAction(3, holder, argument)
            }

            4 -> {
                val registry = receiver as StateRegistry
                val keyRegistry = argument as KeyRegistry
                val values = p1 as Map<*, *>
                SaveableHolder(registry, values, keyRegistry)
            }

            5 -> Branch.a(receiver as Context?, argument as Purchase?, p1 as Boolean?)

            6 -> {
                // Kinds 6 to 9, 12 and 13 each pair one DAO with its own entity type and insert it
                // on the connection that is passed in.
                val dao = receiver as DependencyDao
                val entity = argument as Dependency
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            7 -> {
                val dao = receiver as PreferenceDao
                val entity = argument as Preference
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            8 -> {
                val dao = receiver as SystemIdInfoDao
                val entity = argument as SystemIdInfo
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            9 -> {
                val dao = receiver as WorkNameDao
                val entity = argument as WorkName
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            10 -> {
                val workState = receiver as WorkState
                val id = argument as String
                val connection = p1 as DbConnection
                // Bind indexes are 1-based: 1 is the state and 2 is the id. The finally block
                // closes the statement even when binding or stepping throws.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                val changedRows = try {
                    statement.bindLong(1, WorkTypeConverters.stateToInt(workState).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    // The returned count comes from the connection after the step; it is not
                    // derived from the statement itself.
                    ConnectionUtils.getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
                changedRows
            }

            11 -> {
                val data = receiver as WorkData
                val id = argument as String
                val connection = p1 as DbConnection
                // Kind 11 returns Unit, so callers cannot tell whether any row matched the id.
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, DataSerializer.toByteArray(data))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            12 -> {
                val dao = receiver as WorkTagDao
                val entity = argument as WorkTag
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            13 -> {
                val dao = receiver as SelectedAppsDao
                val model = argument as SelectedAppItemModel
                val connection = p1 as DbConnection
                dao.insertAdapter.insert(connection, model)
                Unit
            }

            15 -> {
                val previous = receiver as EditorValue?
                val onChange = argument as Function1<Any?, Any?>
                val current = p1 as EditorValue?
                if (previous != current) {
                    onChange(current)
                }
                Unit
            }

            16 -> {
                val children = receiver as List<*>?
                val placementLambda = argument as PlacementLambda
                val scope = p1 as PlacementScope
                // A null result places nothing. Each offset lambda is evaluated only at placement
                // time, and a missing lambda places the child at packed offset 0.
                val placements = TextPlacement.placeablesFor(children, placementLambda.offsets)
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (offset != null) (offset() as PackedOffset).packedValue else 0L)
                    }
                }
                Unit
            }

            17 -> {
                val state = receiver as MutableState<Any?>
                val interactionState = argument as InteractionState
                DisposeAction(7, state, interactionState)
            }

            18 -> {
                val range = receiver as AnnotatedRange
                val interactionFlags = (argument as LinkInteractionState).interactionFlags
                val holder = p1 as LinkStyleHolder
                val link = range.item as LinkAnnotation
                val baseStyle = link.styles()?.style
                // Flag bits: 1 focused, 2 hovered, 4 pressed; each active style is merged over the previous one.
                var focusedStyle: SpanStyle? = if ((1 and interactionFlags.intValue) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: SpanStyle? = if ((interactionFlags.intValue and 2) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: SpanStyle? = null
                if ((interactionFlags.intValue and 4) != 0) {
                    val styles = link.styles()
                    if (styles != null) {
                        pressedStyle = styles.pressedStyle
                    }
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // The modifier is rebuilt from holder.base on every call, so styles from earlier
                // interaction states do not pile up.
                holder.current = holder.base.then(TriArgumentLambda(kotlin.jvm.internal.e0_2(0), range, mergedStyle, 14))
                Unit
            }

            19 -> {
                val scope = receiver as TextLinkScope
                val range = argument as AnnotatedRange
                val layerScope = p1 as LayerScope
                val linkText = scope.text
                val layoutState = scope.textLayoutResult
                val current = layoutState.value as LayoutResult?
                var path: Path? = null
                // A clip is built only when the current layout belongs to this same text; a layout
                // for other text would give wrong offsets.
                if (linkText == current?.layoutInput?.text) {
                    val layout = layoutState.value as LayoutResult?
                    if (layout != null) {
                        val paragraph = layout.multiParagraph
                        // If the range cannot be clipped to the layout, no path is built and the
                        // layer keeps its defaults.
                        val clipped = TextLinkScope.clipRange(range, layout)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            path = layout.getPathForRange(start, end)
                            val firstBox = layout.getBoundingBox(start)
                            // The range end is exclusive, so the last character sits at end - 1.
                            val lastIndex = end - 1
                            val lastBox = layout.getBoundingBox(lastIndex)
                            // On a single line, the smaller left edge is used because the last box
                            // may lie left of the first. A range spanning lines starts at 0.
                            // Example: left 12.5 and top 40 shift the path by (-12.5, -40).
                            val left = if (paragraph.getLineForOffset(start) == paragraph.getLineForOffset(lastIndex)) Math.min(lastBox.left, firstBox.left) else 0.0f
                            val top = firstBox.top
                            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            // Packs (left, top) into one offset and flips both sign bits to move the path back to the origin.
                            path.translate(((java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (leftBits shl 32)) xor (Long.MIN_VALUE or 0x80000000L))
                        }
                    }
                }
                if (path != null) {
                    layerScope.setShape(PathShape(path))
                    layerScope.setClip(true)
                }
                Unit
            }

            20 -> {
                val fixedPlacements = receiver as List<*>?
                val lazyPlacements = argument as List<*>?
                val scope = p1 as PlacementScope
                // Fixed placements go first, using their stored offsets. Lazy ones compute their
                // offset when placed and fall back to 0. A null list is skipped.
                if (fixedPlacements != null) {
                    val size = fixedPlacements.size
                    for (i in 0 until size) {
                        val pair = fixedPlacements[i] as Pair<*, *>
                        PlacementScope.place(scope, pair.first as Placeable, (pair.second as PackedOffset).packedValue)
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (i in 0 until size) {
                        val pair = lazyPlacements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (offset != null) (offset() as PackedOffset).packedValue else 0L)
                    }
                }
                Unit
            }

            22 -> {
                val picture = receiver as Picture
                val result = argument as CompletableResult
                val scope = p1 as DrawCacheScope
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                val width = java.lang.Float.intBitsToFloat((scope.params.drawSize() shr 32).toInt()).toInt()
                val height = java.lang.Float.intBitsToFloat((scope.params.drawSize() and 0xffffffffL).toInt()).toInt()
                scope.onDrawWithContent(PictureDrawLambda(picture, width, height, result))
            }

            23 -> DiskLruCache.Editor.a(receiver as DiskLruCache, argument as DiskLruCache.Editor, p1 as IOException)

            26 -> {
                val layer = receiver as Layer
                val sizeState = argument as MutableState<Any?>
                val drawScope = p1 as LayoutDrawScope
                // The size is written to state on every draw, before the layer is drawn. The
                // content is drawn after the layer, so it lands on top.
                val size = drawScope.canvasScope.drawContext.currentSize()
                sizeState.value = SizeValue(size)
                ComposeExtensions.drawLayer(drawScope, layer, 0L, 0L, 0.0f, null, 126)
                drawScope.drawContent()
                Unit
            }

            else -> super.invoke(p1)
        }
    }
}
