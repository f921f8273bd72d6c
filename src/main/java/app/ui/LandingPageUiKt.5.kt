package app.ui

import android.net.NetworkRequest
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.StyledLabel
import decor.BrandIcon
import decor.Decoration
import app.screen.dimen.ScreenScale as Dimens
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.syretec.galvebex.R
import app.theme.AppTypography as AppFonts

// Title framed by decorations whose connecting lines follow the measured text width.
@Composable
fun DescriptionText(text: String) {
    // Holds the measured text width in dp. It starts at zero, so both lines take their real length
    // only after the first layout pass.
    val textWidth = remember { mutableStateOf(Dimens.scaledDp(0)) }
    val density = LocalDensity.current.density
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.scaledDp(30), end = Dimens.scaledDp(30)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top and bottom rows are offset in opposite directions, so the decorations sit on
        // diagonal corners of the text.
        Row(
            modifier = Modifier.offset(x = Dimens.scaledDp(-7), y = Dimens.scaledDp(4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Decoration(size = 20)
            // The line length is the text width minus 6. The bottom line subtracts 8.
            Spacer(
                Modifier
                    .height(Dimens.scaledDp(1))
                    .width(Dimens.scaledDpFromFloat(textWidth.value.value - 6.0f))
            )
            Decoration(size = 13)
        }
        // The pixel width divided by density gives dp, which drives both spacer widths and
        // triggers recomposition when it changes.
        Text(
            text = text,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                textWidth.value = (coordinates.size.width / density).dp
            },
            style = AppFonts.primary.textStyle.copy(
                color = colorResource(R.color.white),
                fontSize = Dimens.scaledSp(24).sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
        Row(
            modifier = Modifier.offset(x = Dimens.scaledDp(7), y = Dimens.scaledDp(-4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Decoration(size = 12)
            Spacer(
                Modifier
                    .height(Dimens.scaledDp(1))
                    .width(Dimens.scaledDpFromFloat(textWidth.value.value - 8.0f))
            )
            Decoration(size = 22)
        }
    }
}

// The larger the given height, the fewer bits remain for the width.
fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Heights are capped at 262142 before the width limit is chosen. An Int.MAX_VALUE max is kept,
    // so an unbounded height stays unbounded.
    val coercedMinHeight = minOf(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE
    else minOf(maxHeight, 262142)
    // When the max height is unbounded, the min height chooses the width limit.
    val heightSize = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight

    // Example: a heightSize of 10000 is not below 8191 but is below 32767, so the width is limited
    // to 65534. Larger heights leave smaller width limits.
    val maxAllowedWidth = when {
        heightSize < 8191 -> 262142
        heightSize < 32767 -> 65534
        heightSize < 65535 -> 32766
        heightSize < 262143 -> 8190
        else -> p3.b_2.l(heightSize)
    }

    // Both width bounds are clamped to the limit, except an unbounded max width, which passes
    // through.
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxAllowedWidth, maxWidth)
    return p3.b_2.a(minOf(maxAllowedWidth, minWidth), coercedMaxWidth, coercedMinHeight, coercedMaxHeight)
}

@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 12,
    fontWeight: FontWeight = FontWeight.Normal
) {
    StyledLabel(
        text,
        AppFonts.secondary.textStyle.copy(
            fontSize = Dimens.scaledSp(fontSize).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        ),
        colorResource(R.color.white),
        modifier
    )
}

// The larger the given width, the fewer bits remain for the height.
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val coercedMinWidth = minOf(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE
    else minOf(maxWidth, 262142)
    val widthSize = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth

    // Same tiers as the height-first variant with the axes swapped: a width of 40000 limits the
    // height to 32766.
    val maxAllowedHeight = when {
        widthSize < 8191 -> 262142
        widthSize < 32767 -> 65534
        widthSize < 65535 -> 32766
        widthSize < 262143 -> 8190
        else -> p3.b_2.l(widthSize)
    }

    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxAllowedHeight, maxHeight)
    return p3.b_2.a(coercedMinWidth, coercedMaxWidth, minOf(maxAllowedHeight, minHeight), coercedMaxHeight)
}

@Composable
fun HeadingText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Medium
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = Dimens.scaledSp(9).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    )
}

fun exactConstraints(width: Int, height: Int): Long {
    // Negative sizes are reported through p3.i_2.a before packing.
    if (!((height >= 0) and (width >= 0))) {
        p3.i_2.a("width and height must be >= 0")
    }
    // Min equals max on both axes, so exactly one size satisfies the result.
    return p3.b_2.h(width, width, height, height)
}

@Composable
fun CaptionText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Light
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.white),
            fontSize = Dimens.scaledSp(16).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Output layout: transport count, then each transport, then capability count, then each
 * capability. Every value is an ObjectOutputStream int.
 */
fun serializeCapabilities(requestCompat: k7.f_2): ByteArray {
    // Below Android P, or without a framework request, the result is an empty array rather than
    // two zero counts.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return ByteArray(0)
    val frameworkRequest = requestCompat.a as NetworkRequest? ?: return ByteArray(0)

    val stream = ByteArrayOutputStream()
    stream.use {
        ObjectOutputStream(stream).use { objectStream ->
            val transports = if (Build.VERSION.SDK_INT >= 31) {
                k7.e_2.b(frameworkRequest)
            } else {
                val result = ArrayList<Int>()
                // Before API 31 each value in this fixed list is probed one by one, so the list
                // order sets the write order.
                for (transport in intArrayOf(2, 0, 3, 6, 10, 9, 8, 4, 1, 5)) {
                    if (k7.a.d(frameworkRequest, transport)) result.add(transport)
                }
                fh.c0_2.X(result)
            }
            val capabilities = if (Build.VERSION.SDK_INT >= 31) {
                k7.e_2.a(frameworkRequest)
            } else {
                val result = ArrayList<Int>()
                for (capability in intArrayOf(
                    17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35,
                    34, 8, 1, 25, 14, 16, 6, 9
                )) {
                    if (k7.a.c(frameworkRequest, capability)) result.add(capability)
                }
                fh.c0_2.X(result)
            }

            objectStream.writeInt(transports.size)
            transports.forEach { objectStream.writeInt(it) }
            objectStream.writeInt(capabilities.size)
            capabilities.forEach { objectStream.writeInt(it) }
        }
    }
    // This is read after both use blocks close, so the object stream's buffered data is already
    // flushed into the byte array.
    return stream.toByteArray()
}

@Composable
fun MarkupText(
    modifier: Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.Light
) {
    // $ opens and # closes a highlighted span. The resulting <c> tags are passed on with the
    // highlight color, size 14 and medium weight.
    val formattedText = text
        .replace("\$", "<c>")
        .replace("#", "</c>")
    val annotatedString = android.support.v4.media.session.a.Y(
        formattedText,
        colorResource(R.color.color_01A661),
        14,
        FontWeight.Medium
    )
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppFonts.primary.textStyle.copy(
            color = colorResource(R.color.color_8E918F),
            fontSize = Dimens.scaledSp(12).sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Wraps the index: with size 3, index 7 returns the item at 1. An empty list throws instead of
 * dividing by zero.
 */
fun <T> List<T>.getOrRepeating(index: Int): T {
    return if (isEmpty()) error("Cannot get repeated item from empty collection.") else this[index % size.coerceAtLeast(1)]
}

@Composable
fun GrayText(
    modifier: Modifier,
    text: String,
    fontSize: Int = 14,
    color: Color = colorResource(R.color.color_BCBCBC)
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = AppFonts.primary.textStyle.copy(
            fontSize = Dimens.scaledSp(fontSize).sp,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Using selection.min and max keeps this working when the selection runs right to left.
 */
fun TextFieldValue.substring(): AnnotatedString = annotatedString.subSequence(selection.min, selection.max)

@Composable
fun SectionContent(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Int,
    color: Color = colorResource(R.color.color_F4F4F4)
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrandIcon(size = Dimens.scaledDp(38))
        Spacer(modifier.size(Dimens.scaledDp(4)))
        StyledLabel(
            text,
            AppFonts.primary.textStyle.copy(
                fontSize = Dimens.scaledSp(fontSize).sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            color,
            modifier
        )
    }
}
