/*
 * Shows the grayish-look content as a centered panel over a dark full-screen overlay, with the
 * arity picking the layer. The outer branch draws a 90%-opaque black box across the whole screen
 * and applies stateModifier with the first color state. It centers a faintly white-tinted
 * container padded by the caller's PaddingValues. That container hosts an arity-0 instance, which
 * wraps GrayishLookContent in a transparent Surface with side and top padding. The color states,
 * items, focus requester and keyboard controller are all passed through unchanged.
 */
package app.detox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.screen.dimen.scaledSp as scale
import app.detox.content.GrayishLookContent
import app.resources.ColorResources
import app.ui.components.GrayishLookContainer
import app.ui.modifiers.stateModifier

class GrayishLookLambda(private val firstColor: MutableState<Color>, private val secondColor: MutableState<Color>, private val items: List<Any?>, private val thirdColor: MutableState<Color>, private val fourthColor: MutableState<Color>, private val focusRequester: FocusRequester, private val keyboardController: SoftwareKeyboardController, private val arity: Int) {
    @Composable
    operator fun invoke(anyItem: Any?) {
        when (arity) {
            0 ->
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.scale.dp).padding(top = 20.scale.dp),
                    color = Color.Transparent
                ) {
                    GrayishLookContent(firstColor, secondColor, items, thirdColor, fourthColor, focusRequester, keyboardController)
                }
            else -> {
                // Black at alpha 0.9 lets 10% of what lies beneath show through the overlay.
                val overlayColor = colorResource(ColorResources.black).copy(alpha = 0.9f)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(overlayColor)
                        .composed { stateModifier(firstColor) }
                ) {
                    // Padding comes before background, so the 5% white tint covers only the area
                    // inside the caller's padding. anyItem must be PaddingValues or the cast
                    // throws.
                    GrayishLookContainer(
                        modifier = Modifier
                            .padding(anyItem as PaddingValues)
                            .background(colorResource(ColorResources.white).copy(alpha = 0.05f))
                            .align(Alignment.Center)
                    ) {
                        GrayishLookLambda(firstColor, secondColor, items, thirdColor, fourthColor, focusRequester, keyboardController, 0)(this)
                    }
                }
            }
        }
    }
}
