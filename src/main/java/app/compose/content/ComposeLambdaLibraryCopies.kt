package app.compose.content

import android.content.Context
import foundation.ClickableKt
import layout.PaddingKt
import layout.SizeKt
import runtime.SnapshotStateKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.ClickActions
import animation.Animatable
import buttons.ActionButtons
import collections.CollectionUtils
import com.google.firebase.auth.FirebaseUser
import common.AuthHelper
import common.Buttons
import app.resources.ColorResources
import common.MagnifierDefaults
import app.ui.components2.UiHelpers
import components.Composables
import composition.ComposableLambdaImpl
import app.screen.dimen.ScreenScale as Dimens
import kotlinx.coroutines.CoroutineScope
import effects.SuspendActions
import font.FontWeight
import geometry.Offset
import gestures.InteractionPointerHandler
import helpers.InteractionOutlines
import hints.HintTexts
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.EmptyCoroutineContext
import app.callbacks.DispatchingLambda
import app.callbacks.PostListRenderer
import landing.LandingComposables
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.SpacerKt
import logging.DebugLog
import material.TextKt
import material.Typography
import material.TypographyKt
import node.ComposeUiNodeCompanion
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import outlines.ComposerOutlines
import pointer.SuspendingPointerInputFilterKt
import premium.PremiumComposables
import providers.ValueProviders
import app.resources.ColorResources as Colors
import app.resources.DrawableResources as Drawables
import app.resources.StringResources as Strings
import results.DataResult
import app.compose.runtime.ComposableFunctions
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import schedule.ScheduleNavigationAction
import schedulelist.ScheduleListKt
import sessions.SessionActions
import signin.SignInActions
import spacing.SpacingOutlines
import text.TextStyle
import app.theme.AppTypography as AppFonts
import ui.Alignment
import ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import units.AppHelpers

/**
 * ComposeLambda's kinds that copy foundation internals nothing on a job's path constructs: the
 * context menu's content (0), the hover/press interaction pointer input (6) and the magnifier's
 * animated offset (the default, 13). Stays out (left-out.txt).
 */
class ComposeLambdaLibraryCopies(
    caseIndex: Int,
    firstCapture: Any?,
    secondCapture: Any?
) : ComposeLambda(caseIndex, firstCapture, secondCapture) {

    /**
     * Always selects caseIndex 13, which falls to the default branch. Note that the parameters
     * come in the opposite order to the primary constructor.
     */
    constructor(secondCapture: Function0<*>, firstCapture: Function1<*, *>) : this(13, firstCapture, secondCapture)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The body runs unless the flags masked with 0x11 equal 16. Bit 0, taken below,
                // forces execution even when the composer could skip.
                val parametersChanged = (changedFlags and 0x11) != 16
                val forceFlags = changedFlags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, forceFlags)) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === ComposerConstants.Empty) {
                        remembered = ContextMenuScope()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val scope = remembered as ContextMenuScope
                    val builder = firstCapture as Function1<ContextMenuScope, Any?>
                    val colors = secondCapture as ContextMenuColors
                    // The scope is remembered across recompositions, so its old entries are
                    // cleared before the builder refills it. Otherwise each pass would add a new
                    // copy of every item.
                    scope.composables.clear()
                    builder.invoke(scope)
                    scope.Content(colors, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p2 as Composer
                val interactionSource = secondCapture as MutableInteractionSource
                val composerImpl = composer as Composer
                // The four slots below are read in a fixed order on every pass: scope, state,
                // effect and handler.
                composerImpl.startReplaceGroup(-102778667)
                var rememberedScope = composerImpl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (rememberedScope === empty) {
                    rememberedScope = ComposableFunctions.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    // Starts as null. The remembered DispatchingLambda and the pointer handler
                    // both receive this state.
                    rememberedState = SnapshotStateKt.mutableStateOf(null)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val interactionState = rememberedState as MutableState<*>
                // rememberedUpdatedState returns the same State object each pass while updating
                // its value. This lets the handler read the newest callback without being rebuilt
                // just because the callback changed.
                val currentCallback = SnapshotStateKt.rememberUpdatedState(firstCapture as Function1<*, *>, composerImpl)
                // This check is made before reading the effect slot, so the remembered values are
                // read in the same order on every pass.
                val sourceChanged = composerImpl.changed(interactionSource)
                var rememberedEffect = composerImpl.rememberedValue()
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = DispatchingLambda(17, interactionState, interactionSource)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                // Keyed on the source, so the effect is disposed and run again when a different
                // interaction source arrives.
                ComposableFunctions.DisposableEffect(interactionSource, rememberedEffect as Function1<*, *>, composerImpl)
                // All three checks run every time because `or` does not short-circuit. If the
                // scope, the source or the callback state changes, the pointer handler is rebuilt.
                val changed = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(interactionSource) or composerImpl.changed(currentCallback)
                var rememberedHandler = composerImpl.rememberedValue()
                if (changed || rememberedHandler === empty) {
                    rememberedHandler = InteractionPointerHandler(coroutineScope, interactionState, interactionSource, currentCallback)
                    composerImpl.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val pointerModifier = SuspendingPointerInputFilterKt.pointerInput(ModifierCompanion.INSTANCE, interactionSource, handler)
                composerImpl.endReplaceGroup()
                return pointerModifier
            }

            1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12 -> return super.invoke(p1, p2, p3)

            else -> {
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(759876635)
                val targetProvider = secondCapture as Function0<*>
                var rememberedTarget = composerImpl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (rememberedTarget === empty) {
                    // The derived state is remembered only once, with no key. A different
                    // targetProvider passed on a later pass is never picked up.
                    rememberedTarget = SnapshotStateKt.derivedStateOf(targetProvider)
                    composerImpl.updateRememberedValue(rememberedTarget)
                }
                val targetState = rememberedTarget as State<*>
                var rememberedAnimatable = composerImpl.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The Animatable starts at the current target, so the first frame shows no
                    // movement.
                    val initialPacked = (targetState.value as Offset).packedValue
                    val initialOffset = Offset(initialPacked)
                    val converter = MagnifierDefaults.OffsetConverter
                    val thresholdPacked = MagnifierDefaults.DisplacementThreshold
                    val threshold = Offset(thresholdPacked)
                    // The threshold comes from MagnifierDefaults, so changes smaller than it are
                    // treated as settled.
                    rememberedAnimatable = Animatable(initialOffset, converter, threshold, 8)
                    composerImpl.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as Animatable<*, *>
                val effectKey = Unit
                val changed = composerImpl.changedInstance(animatable)
                var rememberedTask = composerImpl.rememberedValue()
                // The animation task is rebuilt when the Animatable instance changes. The effect
                // itself stays keyed on Unit.
                if (changed || rememberedTask === empty) {
                    rememberedTask = SuspendActions(targetState, animatable, null, 13)
                    composerImpl.updateRememberedValue(rememberedTask)
                }
                // The effect is keyed on Unit, so it is launched once while this stays composed. A
                // task rebuilt later is stored in the slot but does not restart the running
                // effect.
                ComposableFunctions.LaunchedEffect(composerImpl, effectKey, rememberedTask as Function2<*, *, *>)
                val animationState = animatable.internalState
                val modifierFactory = firstCapture as Function1<Function0<*>, Any?>
                val stateChanged = composerImpl.changed(animationState)
                var rememberedProvider = composerImpl.rememberedValue()
                // The provider is rebuilt whenever the animation state object changes, so it
                // always wraps the current state.
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = ValueProviders(animationState, 2)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                // The factory receives a function rather than an Offset, so it reads the position
                // each time it calls the function, not once at this point.
                val resultModifier = modifierFactory.invoke(rememberedProvider as Function0<*>) as Modifier
                // Closes the group opened at the start of this branch. Every slot read in between
                // belongs to it.
                composerImpl.endReplaceGroup()
                return resultModifier
            }
        }
    }
}
