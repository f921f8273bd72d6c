package app.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

// What LandingPageContent (the widget steps popup and the friends zone header) calls under these
// names: its actions are the landing's own click handlers, and its sizes are ScreenScale's plain
// Floats (in dp), which these layout forms take.

/** The widget steps popup's next / got-it button: PopupClickHandler's step variant ([kind] 0). */
@Suppress("UNCHECKED_CAST")
fun LandingPageStepAction(state: MutableState<Int>, viewModel: LandingPageViewModel, kind: Int) =
    PopupClickHandler(state as MutableState<Any?>, viewModel, kind)

/** The landing's click handler of [kind] (LandingPageActionLambda: 29, the friends zone's close). */
fun LandingPageViewModelAction(viewModel: LandingPageViewModel, kind: Int) = LandingPageActionLambda(viewModel, kind)

/** A modifier factory making the element run LandingPageActionLambda [kind] (0: the widget steps popup's close) on a tap. */
fun LandingPageClickModifier(viewModel: LandingPageViewModel, kind: Int): @Composable Modifier.() -> Modifier =
    { clickable { LandingPageActionLambda(viewModel, kind).invoke() } }

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier =
    padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

fun Modifier.size(size: Float): Modifier = size(size.dp)

fun Modifier.height(height: Float): Modifier = height(height.dp)

fun Modifier.width(width: Float): Modifier = width(width.dp)

fun Modifier.border(width: Float, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
