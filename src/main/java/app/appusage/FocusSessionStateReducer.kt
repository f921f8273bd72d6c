/*
 * One function object whose body is fixed by the switchIndex given at construction, so each
 * instance behaves as one unrelated single-argument function. Each branch casts its argument to
 * the type it expects and returns a result: a changed FocusSessionState, a ViewModel built from
 * CreationExtras, a 700 ms fade, a key, an overscroll factory or a ScrollState. Other branches act
 * on drawing, semantics or compression settings and return Unit. Any index outside 0 to 16 takes
 * the Compression branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.appusage

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator
import entries.Entry
import formatting.ValueFormatter
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import listitems.ListItemModel
import locale.LocaleContext as LocalizedResources
import org.syretec.galvebex.R

/**
 * Several single-argument lambdas merged into one class; [switchIndex] selects the body that runs.
 */
class FocusSessionStateReducer(private val switchIndex: Int) : (Any?) -> Any? {

    /**
     * Every branch uses an unchecked `as` cast, so passing an argument of another type than the
     * index expects throws ClassCastException instead of returning a value.
     */
    override fun invoke(o: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val state = o as FocusSessionState
                // The duration pair goes back to 0 ms, and its label is "0 " followed by the
                // localized minutes word; the other fields keep their values.
                return state.copy(
                    selectedDuration = 0L to ("0 " + LocalizedResources.get().getString(R.string.minutes))
                )
            }
            // Only the completion flag is cleared; the rest of the state is copied unchanged.
            1 -> return (o as FocusSessionState).copy(sessionJustCompleted = false)
            2 -> return Unit
            3 -> {
                // The SavedStateHandle comes from the extras, so the new ViewModel is tied to the
                // saved state of its back-stack entry.
                val handle = (o as CreationExtras).createSavedStateHandle()
                return BackStackEntryIdViewModel(handle)
            }
            // Same 700 ms duration as the fade-out in branch 6, so entering and leaving content
            // cross-fade in step.
            4 -> return fadeIn(animationSpec = tween(durationMillis = 700))
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = o as AnimatedContentTransitionScope<NavBackStackEntry>
                // This cast throws if the target destination belongs to a navigator other than
                // ComposeNavigator.
                val targetDestination = scope.targetState.destination as ComposeNavigator.Destination
                for (destination in targetDestination.hierarchy) {
                }
                return null
            }
            6 -> return fadeOut(animationSpec = tween(durationMillis = 700))
            // The entry's id serves as a stable key for that back-stack entry.
            7 -> return (o as NavBackStackEntry).id
            // The content is drawn as is, with nothing added before or after it.
            8 -> {
                (o as ContentDrawScope).drawContent()
                return Unit
            }
            9 -> return Unit
            10 -> return Unit
            11 -> {
                val scope = o as CompositionLocalAccessorScope
                val context = with(scope) { LocalContext.currentValue }
                val density = with(scope) { LocalDensity.currentValue }
                val overscrollConfiguration = with(scope) { LocalOverscrollConfiguration.currentValue }
                // The factory stays null when the composition provides no overscroll
                // configuration, and that null is returned.
                var factory: AndroidEdgeEffectOverscrollFactory? = null
                if (overscrollConfiguration != null) {
                    factory = AndroidEdgeEffectOverscrollFactory(
                        context,
                        density,
                        overscrollConfiguration.glowColor,
                        overscrollConfiguration.drawPadding
                    )
                }
                return factory
            }
            12 -> {
                (o as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return Unit
            }
            // The Int argument is the initial scroll position in pixels.
            13 -> return ScrollState(o as Int)
            14 -> {
                val entry = o as Entry
                return ValueFormatter.format(entry.value)
            }
            15 -> return (o as ListItemModel).id
            16 -> return (o as ListItemModel).title
            else -> {
                (o as Compression).default()
                return Unit
            }
        }
    }
}
