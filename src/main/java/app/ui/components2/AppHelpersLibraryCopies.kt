@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components2

// Top-level functions of app/ui/components2/AppHelpers.kt that copy library code nothing calls
// (foundation's text selection handle overlay and handle bounds check, navigation-compose's
// NavGraphBuilder.composable), split off from AppHelpers.kt.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.navOptions
import app.context.AppContextHolder
import app.core.Logger
import app.landing5.BackNavigationAction
import app.landing5.BackgroundContent
import app.features.LandingPageScreen
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionState
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageState
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.random.Random

@Composable private fun SelectionOverlay(isFocused: Boolean, textStyle: ResolvedTextDirection, textState: TextFieldSelectionManager) {
    // Keyed on both inputs so the drag observer and position source are rebuilt when the handle
    // side or the manager changes.
    val observer = remember(isFocused, textState) { textState.handleDragObserver(isFocused) }
    val offsetProvider = remember(isFocused, textState) {
        OffsetProvider { textState.getHandlePosition(isFocused) }
    }
    val handlesCrossed = textState.value.selection.reversed
    // The focused flag picks the start handle, which tracks selection.start, and the other handle,
    // which tracks selection.end.
    val offset = if (isFocused) textState.value.selection.start else textState.value.selection.end

    // Height of the line that holds the handle's offset, 0 when there is no text
    var lineHeight = 0f
    // Line height is left at 0 when there is no layout yet, the text is empty or the offset is
    // negative.
    val layoutResult = textState.state?.layoutResult?.value
    if (layoutResult != null && offset >= 0 && layoutResult.layoutInput.text.text.isNotEmpty()) {
        // An offset at the very end of the text can map past the last line, so the line index is
        // capped at lineCount − 1.
        val line = minOf(layoutResult.getLineForOffset(offset), layoutResult.lineCount - 1)
        if (offset <= layoutResult.getLineEnd(line)) {
            lineHeight = layoutResult.getLineBottom(line) - layoutResult.getLineTop(line)
        }
    }

    SelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isFocused,
        direction = textStyle,
        handlesCrossed = handlesCrossed,
        minTouchTargetSize = DpSize.Zero,
        lineHeight = lineHeight,
        modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
    )
}
private fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    addDestination(
        ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, content).apply {
            // Each NamedNavArgument destructures into its name and argument before being
            // registered on the destination.
            arguments.forEach { (argumentName, argument) ->
                argument(argumentName, argument)
            }
            deepLinks.forEach { deepLink ->
                deepLink(deepLink)
            }
        }.build()
    )
}
/** Whether the selection handle lies inside the visible bounds of the text field. */
internal fun TextFieldSelectionManager.isPointInText(point: Boolean): Boolean {
    // Returns false when the text field has no layout state or no coordinates yet.
    val layout = state ?: return false
    val coords = layout.layoutCoordinates ?: return false
    val textBounds = coords.visibleBounds()
    val offset = getHandlePosition(point)

    // Bounds are inclusive, so a handle on an edge counts as inside.
    return offset.x in textBounds.left..textBounds.right && offset.y in textBounds.top..textBounds.bottom
}
