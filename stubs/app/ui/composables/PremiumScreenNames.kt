// Forwarding names: the Compose values that PremiumScreenContentAppKinds reads under their compiled
// short names, each worked out from where it is used there: Alignment.e the box alignment of a
// centred header (TopCenter), Alignment.x a row's vertical alignment (CenterVertically), Alignment.A
// a sheet column's horizontal alignment (CenterHorizontally), Arrangement.f a title row's
// arrangement (SpaceBetween, after Arrangement.d = Center), Color.f Color.White and material3
// Typography.e its fifth style, headlineMedium (as app.ui's LandingUiNames reads them).
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal val Alignment.Companion.e: Alignment get() = Alignment.TopCenter
internal val Alignment.Companion.x: Alignment.Vertical get() = Alignment.CenterVertically
internal val Alignment.Companion.A: Alignment.Horizontal get() = Alignment.CenterHorizontally
internal val Arrangement.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
internal val Color.Companion.f: Color get() = Color.White
internal val androidx.compose.material3.Typography.e: TextStyle get() = headlineMedium
