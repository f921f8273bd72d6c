// Forwarding declarations for package app.ui: members of real Compose classes that the landing
// file reads under their compiled short names (FontWeight.u, Color.i, Alignment.a,
// Arrangement.d, Typography.e ...), each handing on to the real member, and the restart-scope
// setter `d` (ScopeUpdateScope.updateScope).
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Normal */
val FontWeight.Companion.t: FontWeight get() = FontWeight.Normal
/** FontWeight.Medium */
val FontWeight.Companion.u: FontWeight get() = FontWeight.Medium
/** FontWeight.SemiBold */
val FontWeight.Companion.v: FontWeight get() = FontWeight.SemiBold
/** FontWeight.Bold */
val FontWeight.Companion.w: FontWeight get() = FontWeight.Bold

/** Color.Transparent */
val Color.Companion.i: Color get() = Color.Transparent
/** Color.White */
val Color.Companion.f: Color get() = Color.White

/** Alignment.Center */
val Alignment.Companion.a: Alignment get() = Alignment.Center

/** Arrangement.Center */
val Arrangement.d: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** material3 Typography.headlineMedium (its fifth style) */
val androidx.compose.material3.Typography.e: TextStyle get() = headlineMedium

/** material Typography.h5 (its fifth style) */
val androidx.compose.material.Typography.e: TextStyle get() = h5

/** ScopeUpdateScope.updateScope: the block recomposes the scope with a composer and a changed mask */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = error("write-only")
    set(block) = updateScope(block)

/** SemanticsNode.boundsInRoot */
fun androidx.compose.ui.semantics.SemanticsNode.g(): androidx.compose.ui.geometry.Rect = boundsInRoot

/** Rect.center */
fun androidx.compose.ui.geometry.Rect.a(): androidx.compose.ui.geometry.Offset = center

/** TextStyle.copy with the size as a scaled number of sp */
fun TextStyle.copy(
    fontSize: Float,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Unspecified,
): TextStyle = copy(color = color, fontSize = androidx.compose.ui.unit.TextUnit(fontSize, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = fontWeight, textAlign = textAlign)

/** ScopeUpdateScope.updateScope under the name `block` */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = error("write-only")
    set(block) = updateScope(block)

/** Modifier.then */
fun androidx.compose.ui.Modifier.a(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
