package app.ui.components2

import androidx.lifecycle.LifecycleOwner
import animation.BuilderLambda
import animation.DeferredAnimation
import animation.EmptyDisposableResult
import animation.InfiniteAnimation
import animation.InfiniteTransition
import animation.Transition
import animation.TransitionAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.kotlin.coroutines.CoroutineLauncher as Launcher
import drawing.DrawScope
import drawing.FillStyle
import drawing.StrokeStyle
import effects.DisposeLambda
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
import material.InsetsHolder
import material.RadioDimens
import material.SheetAction
import app.nav.SheetState
import material.SheetValue
import navhost.NavHostEntries
import navhost.NoopDisposableResult
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import node.ContentDrawScope
import runtime.ReadableState
import runtime.SnapshotState
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import transition.UpdateBlock
import units.DpBox

/**
 * DispatchLambda's library-copy kinds, split off, lines intact (r32-facades): Compose animation's infinite and updated transitions (3-7), material3's modal sheet semantics actions (8), the radio button's ring and dot drawing (10), window insets consumption (11), navigation's NavigationUI option building and NavHost/NavController lifecycle internals (12, 15, 16), foundation's bring-into-view on focus (17), the border modifier's path drawing (19, 20) and an interaction source's emit (the last); library internals, out for good (left-out.txt). Nothing constructs it.
 */
class DispatchLambdaLibraryCopies(kind: Int, first: Any?, second: Any?) : DispatchLambda(kind, first, second) {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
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
            0, 1, 2, 9, 13, 14, 18 -> super.invoke(arg)
            else -> {
                val source = first as MutableInteractionSource
                val interaction = second as Interaction
                source.tryEmit(interaction)
                Unit
            }
        }
    }
}
