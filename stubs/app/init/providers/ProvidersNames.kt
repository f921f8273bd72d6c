// Forwarding declarations for package app.init.providers: members of real Compose and lifecycle
// classes that its merged lambdas read under their compiled names (Lifecycle.a addObserver,
// OffsetMapping.t, TextFieldValue.b the packed selection, Animatable.h its value, TextLayoutResult.c
// getCursorRect, ContentDrawScope.b drawContent / R toPx / a_3 the draw context, DrawContext.U the
// packed size, Rect.a/b/d left/top/bottom).
package app.init.providers

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun OffsetMapping.t(offset: Int): Int = originalToTransformed(offset)

/** the selection as TextRange packs it: start in the high 32 bits, end in the low */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

fun Animatable<Float, *>.h(): Float = value

fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)

fun ContentDrawScope.b() = drawContent()

fun ContentDrawScope.R(dp: Float): Float = dp.dp.toPx()

val ContentDrawScope.a_3: DrawContext get() = drawContext

val DrawContext.b: DrawContext get() = this

/** the size as Size packs it: width's bits high, height's low */
fun DrawContext.U(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

val Rect.a: Float get() = left

val Rect.b: Float get() = top

val Rect.d: Float get() = bottom
