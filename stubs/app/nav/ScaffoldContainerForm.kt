// Forwarding function: app.nav.ScaffoldContainer(topBarFactory, bodyFactory, sheetContainerColor,
// sheetFactory) stands for androidx.compose.material.Scaffold called from source with four of its
// slots (topBar, bottomBar, backgroundColor, content), each slot a compiled composable lambda, as
// x0.t2.a takes them (app.onboarding2.OnBoardingContent's call; OnBoardingBackgroundContent fills
// the same four slots through x0.t2.a).
package app.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
@Composable
fun ScaffoldContainer(topBarFactory: Any, bodyFactory: Any, sheetContainerColor: Color, sheetFactory: Any) {
    Scaffold(
        topBar = topBarFactory as @Composable () -> Unit,
        bottomBar = bodyFactory as @Composable () -> Unit,
        backgroundColor = sheetContainerColor,
        content = { padding: PaddingValues -> o1.d_2.invoke3(sheetFactory, padding, currentComposer, 0) },
    )
}
