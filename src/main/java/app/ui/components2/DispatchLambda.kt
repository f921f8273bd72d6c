package app.ui.components2

import actions.ClickActionLambda
import viewmodel.setState
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import animation.BuilderLambda
import animation.DeferredAnimation
import animation.EmptyDisposableResult
import animation.InfiniteAnimation
import animation.InfiniteTransition
import animation.Transition
import animation.TransitionAnimation
import broadcast.BroadcastHandler
import composition.TrackedComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.kotlin.coroutines.CoroutineLauncher as Launcher
import drawing.DrawScope
import drawing.FillStyle
import drawing.StrokeStyle
import effects.DisposeLambda
import effects.StateReducer
import app.appusage.FocusSessionState
import focusui.FocusState
import graphics.BrushPaint
import graphics.ColorBox
import graphics.GenericOutline
import graphics.PathShape
import helpers.ComposeExtensions
import interactions.Interaction
import interactions.MutableInteractionSource
import layout.CombinedInsets
import layout.Insets
import layout.InsetsValue
import lazylist.BringIntoViewBlock
import lazylist.BringIntoViewTarget
import androidx.compose.foundation.lazy.LazyListScope
import lists.ListContent
import material.InsetsHolder
import material.RadioDimens
import material.SheetAction
import app.nav.SheetState
import material.SheetValue
import base.BaseViewModel as StateViewModel
import com.airbnb.mvrx.Success as SuccessResult
import navhost.NavHostEntries
import navhost.NoopDisposableResult
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import retrofit2.Response as ApiResult
import node.ContentDrawScope
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import overlay.CloseableScope
import runtime.ReadableState
import runtime.SnapshotState
import screens.ScreenSingletons
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import stats.StateListContent
import transition.UpdateBlock
import units.DpBox
import java.util.Locale

/**
 * Single-argument lambdas sharing one class; [kind] selects the body and
 * [first] / [second] hold its captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The arguments are stored swapped: onClick becomes first and label becomes second, which is
     * the layout kind 9 expects.
     */
    constructor(label: String, onClick: Function0<*>) : this(9, onClick, label)

    /**
     * Each kind casts first, second and arg to its own types, so a mismatched combination throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val onAction = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val scope = arg as CloseableScope
                // The action runs before the close condition is read, so the condition sees
                // whatever the action changed.
                onAction.invoke()
                // Without a condition the scope always closes.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    scope.close()
                }
                Unit
            }
            1 -> {
                val sessionType = first as String
                val sessionName = second as String
                val model = arg as EmergencyAccessDataModel
                // Matches only when both the session type and the session name are equal.
                model.sessionType == sessionType && model.sessionName == sessionName
            }
            2 -> {
                val stateList = first as SnapshotStateList<*>
                val items = second as List<*>
                val scope = arg as LazyListScope
                val stateListContent = StateListContent(stateList, 5)
                // Items are added in a fixed order: tracked state list, separator, list content,
                // trailing, footer.
                ComposeExtensions.item(scope, TrackedComposableLambda(stateListContent, true, -1227576101))
                ComposeExtensions.item(scope, ScreenSingletons.separator)
                val listContent = ListContent(items, 12)
                ComposeExtensions.item(scope, TrackedComposableLambda(listContent, true, -973726045))
                ComposeExtensions.item(scope, ScreenSingletons.trailing)
                ComposeExtensions.item(scope, ScreenSingletons.footer)
                Unit
            }
            3 -> {
                val transition = first as InfiniteTransition
                val animation = second as InfiniteAnimation
                transition.animations.add(animation)
                (transition.refreshNeeded as SnapshotState).value = java.lang.Boolean.TRUE
                DisposeLambda(17, transition, animation)
            }
            4 -> {
                val scope = first as CoroutineScope
                val transition = second as Transition
                Launcher.launch(scope, null, CoroutineStart.UNDISPATCHED, UpdateBlock(transition, null), 1)
                EmptyDisposableResult()
            }
            5 -> {
                val transition = first as Transition
                val animation = second as TransitionAnimation
                transition.animations.add(animation)
                DisposeLambda(20, transition, animation)
            }
            6 -> {
                val transition = first as Transition
                val deferred = second as DeferredAnimation
                // Unlike kinds 5 and 7, nothing is added to the transition here; only the disposer
                // is returned.
                DisposeLambda(19, transition, deferred)
            }
            7 -> {
                val transition = first as Transition
                val child = second as Transition
                transition.transitions.add(child)
                DisposeLambda(18, transition, child)
            }
            8 -> {
                val sheetState = first as SheetState
                val draggable = sheetState.draggableState
                val scope = second as CoroutineScope
                val receiver = arg as SemanticsReceiver
                // No sheet accessibility actions are set while the sheet is hidden.
                if (sheetState.isVisible()) {
                    SemanticsProperties.dismiss(receiver, SheetAction(sheetState, scope, 3))
                    val value = (draggable.currentValue as SnapshotState).value
                    val halfExpanded = SheetValue.HalfExpanded
                    if (value == halfExpanded) {
                        val action = SheetAction(sheetState, scope, 0)
                        receiver.set(SemanticsActions.expand, AccessibilityAction(null, action))
                    } else if (draggable.anchors().positions.containsKey(halfExpanded)) {
                        val action = SheetAction(sheetState, scope, 1)
                        receiver.set(SemanticsActions.collapse, AccessibilityAction(null, action))
                    }
                }
                Unit
            }
            9 -> {
                val label = second as String
                val onClick = first as Function0<*>
                val receiver = arg as SemanticsReceiver
                SemanticsProperties.setLabel(receiver, label)
                val clickAction = ClickActionLambda(15, onClick)
                receiver.set(SemanticsActions.onClick, AccessibilityAction(null, clickAction))
                Unit
            }
            10 -> {
                val color = first as ReadableState
                val dotRadius = second as ReadableState
                val drawScope = arg as DrawScope
                val strokeWidth = drawScope.toPx(RadioDimens.strokeWidth)
                val colorValue = (color.value as ColorBox).value
                val radius = drawScope.toPx(RadioDimens.radius)
                // Half the stroke is subtracted so the ring's outer edge sits at the full radius.
                // For example, radius 10px and stroke 2px draw at 9px, and the stroke covers 8px
                // to 10px.
                val halfStroke = strokeWidth / 2
                val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                ComposeExtensions.drawCircle(drawScope, colorValue, radius - halfStroke, 0L, stroke, 108)
                // The inner dot is drawn only for a dot radius above zero. It is filled, and it is
                // also reduced by half the stroke width.
                if (java.lang.Float.compare((dotRadius.value as DpBox).value, 0f) > 0) {
                    ComposeExtensions.drawCircle(
                        drawScope,
                        (color.value as ColorBox).value,
                        drawScope.toPx((dotRadius.value as DpBox).value) - halfStroke,
                        0L,
                        FillStyle.INSTANCE,
                        108,
                    )
                }
                Unit
            }
            11 -> {
                val holder = first as InsetsHolder
                val insets = second as Insets
                val value = arg as InsetsValue
                // A new combined value is written on every call, replacing the previous insets in
                // the snapshot state.
                val combined = CombinedInsets(insets, value)
                (holder.insets as SnapshotState).value = combined
                Unit
            }
            12 -> {
                val destination = first as NavDestination
                val controllerImpl = (second as NavController).impl
                val options = arg as NavOptionsBuilder
                val animConfig = BuilderLambda(20)
                val anim = AnimBuilder()
                // The -1 defaults apply unless the configuration lambda overrides them.
                anim.enter = -1
                anim.exit = -1
                animConfig.invoke(anim)
                val builder = options.builder
                builder.enterAnim = anim.enter
                builder.exitAnim = anim.exit
                if (destination is NavGraph) {
                    // Pops up to the start destination unless the current destination's
                    // parent is part of this graph's hierarchy.
                    val iterator = DestinationHierarchy.hierarchy(destination).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            val graph = controllerImpl.graph()
                            @Suppress("UNCHECKED_CAST")
                            val sequence = generateSequence(
                                graph as NavDestination,
                                BuilderLambda(24) as (NavDestination) -> NavDestination?,
                            )
                            // The chain from BuilderLambda(24) starting at the root graph is
                            // followed until it yields null. The id of the last element is the
                            // pop-up target.
                            val startDestination = sequence.last()
                            val startId = startDestination.impl.id
                            val popUpConfig = BuilderLambda(21)
                            options.popUpToId = startId
                            val popUpTo = PopUpToBuilder()
                            popUpConfig.invoke(popUpTo)
                            options.inclusive = popUpTo.inclusive
                            break
                        }
                        val current = iterator.next() as NavDestination
                        val currentDestination = controllerImpl.currentDestination()
                    } while (current != currentDestination?.parent)
                }
                Unit
            }
            13 -> {
                val viewModel: StateViewModel = first as FocusSessionViewModel
                val query = second as String
                val state = arg as FocusSessionState
                // A null app list produces a null filter result, which is distinct from an empty
                // list.
                val apps = state.installedApps.invoke() as List<*>?
                var filtered: ArrayList<Any?>? = null
                if (apps != null) {
                    filtered = ArrayList()
                    for (item in apps) {
                        val info = item as AppUsageInfo?
                        if (info != null) {
                            val appName = info.appName
                            if (appName != null) {
                                // Both sides are lowercased with Locale.ROOT, so matching is
                                // case-insensitive and does not depend on the device locale. An
                                // empty query matches every app that has a name, and apps with a
                                // null name are always dropped.
                                val lowerName = appName.lowercase(Locale.ROOT)
                                val lowerQuery = query.lowercase(Locale.ROOT)
                                if (lowerName.contains(lowerQuery, false)) {
                                    filtered.add(item)
                                }
                            }
                        }
                    }
                }
                viewModel.setState(StateReducer(filtered, 19))
                Unit
            }
            14 -> {
                val result = first as ApiResult<*>
                val roomId = second as String
                val state = arg as FocusSessionState
                val joinResult = SuccessResult((result.body() as JoinRoomResponse?)?.data)
                // A missing body, data or creator gives an empty creator name instead of null.
                val username = (result.body() as JoinRoomResponse?)?.data?.roomCreator?.username ?: ""
                state.copy(joinRoomResult = joinResult, roomId = roomId, roomCreatorName = username)
            }
            15 -> {
                val state = first as ReadableState
                val entries = second as NavHostEntries
                DisposeLambda(22, state, entries)
            }
            16 -> {
                val controller = first as NavController
                val owner = second as LifecycleOwner
                val impl = controller.impl
                val observer = impl.lifecycleObserver
                // Re-registering happens only when the owner changes, so the observer is never
                // added twice to the same lifecycle.
                if (owner != impl.lifecycleOwner) {
                    impl.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NoopDisposableResult()
            }
            17 -> {
                val scope = first as CoroutineScope
                val target = second as BringIntoViewTarget
                val focusState = arg as FocusState
                // Bring-into-view is launched only while focused; losing focus does nothing.
                if (focusState.isFocused) {
                    Launcher.launch(scope, null, null, BringIntoViewBlock(target, null), 3)
                }
                Unit
            }
            18 -> {
                val handler = first as BroadcastHandler
                val context = second as Context
                DisposeLambda(23, handler, context)
            }
            19 -> {
                val path = first as PathShape
                val brush = second as BrushPaint
                val drawScope = arg as ContentDrawScope
                // The content is drawn first, so the path is painted over it.
                drawScope.drawContent()
                ComposeExtensions.drawPath(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }
            20 -> {
                val outline = first as GenericOutline
                val brush = second as BrushPaint
                val drawScope = arg as ContentDrawScope
                drawScope.drawContent()
                ComposeExtensions.drawPath(drawScope, outline.path, brush, 0.0f, null, 60)
                Unit
            }
            else -> {
                val source = first as MutableInteractionSource
                val interaction = second as Interaction
                source.tryEmit(interaction)
                Unit
            }
        }
    }
}
