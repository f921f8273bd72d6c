@file:JvmName("ValueTextKt")
package app.components

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import g1.runComposable

/**
 * One value of a row of values, in compiled form (the caller's composer and masks): [text] in
 * [tint] over [background] while [state] holds this [index] (the chosen value), else in [color].
 * [align] is a TextAlign's value, [fontSize] and [lineHeight] packed text units, [weight] the font
 * weight. Bit 11 of [defaults]: no modifier given.
 */
fun ValueText(
    text: String, state: MutableState<*>, index: Int, color: Long, align: Int, weight: Float, fontSize: Long,
    lineHeight: Long, maxLines: Int, background: Long, tint: Long, modifier: Modifier?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = composer.runComposable(changed) {
    val selected = state.value == index
    val base = if (defaults and 2048 != 0) Modifier else modifier ?: Modifier
    Text(
        text = text,
        modifier = if (selected) base.background(Color(background.toULong())) else base,
        color = Color(if (selected) tint.toULong() else color.toULong()),
        fontSize = i6.x_2.unit(fontSize),
        fontWeight = FontWeight(weight.toInt()),
        textAlign = n3.k_2.textAlign(align),
        lineHeight = i6.x_2.unit(lineHeight),
        maxLines = maxLines,
    )
}
