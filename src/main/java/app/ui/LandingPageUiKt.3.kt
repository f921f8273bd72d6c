package app.ui

import android.graphics.Rect
import android.net.Uri
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.work.Constraints
import app.screen.dimen.ScreenScale as ColorValue
import app.features.appdetox.AppDetoxContent
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.theme.AppTypography
import app.ui.fields.DetoxFieldLabel
import app.ui.fields.DetoxFieldPlaceholder
import app.ui.fields.DetoxFieldTrailingIcon
import app.ui.fields.DetoxPairLabel
import app.ui.fields.DetoxPairPlaceholder
import app.ui.fields.DetoxPairTrailingIcon
import app.ui.layout.HorizontalGap
import app.ui.layout.HorizontalSpacer
import app.ui.layout.outlined
import app.ui.modifiers.clickableWithRipple
import app.ui.screens.UiBase
import app.ui.surface.AppSurface
import app.ui.util.ComposeHelpers
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import z2.p_2

@Composable
fun UpgradeBanner(onClick: () -> Unit) {
    val coroutine_scope = rememberCoroutineScope()
    val time by remember { mutableLongStateOf(0L) }
    val is_active_timer by remember { mutableStateOf(false) }
    // When is_active_timer is set, the two paddings add up to 4 on three sides and 19 at the end.
    // They are applied before the clickable, so the ripple sits inside them.
    colorResource(ColorResources.color_232425).let { baseBrush ->
        Row(
            modifier = Modifier
                .background(baseBrush, RoundedCornerShape(50))
                .border(
                    width = if (is_active_timer) ColorValue.scaledDp(1) else ColorValue.scaledDp(0),
                    color = colorResource(ColorResources.color_2F2F2F),
                    shape = RoundedCornerShape(50)
                )
                .padding(if (is_active_timer) ColorValue.scaledDp(4) else ColorValue.scaledDp(0))
                .padding(end = if (is_active_timer) ColorValue.scaledDp(15) else ColorValue.scaledDp(0))
                .clickableWithRipple(
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Min intrinsic size keeps the Box as small as its Row, so the fillMaxSize background
            // below covers only the tag and does not grow to fill the parent.
            Box(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(IntrinsicSize.Min)
                    .clickableWithRipple(
                        onClick = onClick,
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Drawn first so the Row stacks on top of it.
                UiBase.BannerBackground(modifier = Modifier.fillMaxSize())

                // The outline sits 3 inside the banner edge, and the content sits 12 by 5 inside
                // the outline.
                Row(
                    modifier = Modifier
                        .padding(ColorValue.scaledDp(3))
                        .outlined(80, ColorValue.scaledDp(1), colorResource(ColorResources.white))
                        .padding(
                            horizontal = ColorValue.scaledDp(12),
                            vertical = ColorValue.scaledDp(5)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UiBase.DrawableIcon(
                        DrawableResources.ic_crown_white,
                        ColorValue.scaledDp(22),
                    )
                    HorizontalSpacer(4)
                    Text(
                        text = stringResource(
                            StringResources.upgrade_tag,
                        ), style = AppTypography.typography.h5
                            .copy(
                                fontSize = ColorValue.scaledSp(14).sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            ), color = colorResource(ColorResources.white), modifier = Modifier
                    )
                }
            }

            if (is_active_timer) {
                HorizontalGap(11)
                // Elapsed milliseconds shown as "MMm : SSs".
                val total_seconds = time / 1000
                // Whole hours are dropped by the % 3600. For example, 3_725_000 ms is 3725 s,
                // which shows as "02m : 05s".
                val minutes = total_seconds % 3600 / 60
                val seconds = total_seconds % 60
                Text(
                    text = (if (minutes < 10) "0$minutes" else minutes.toString()) + "m : " +
                            (if (seconds < 10) "0$seconds" else seconds.toString()) + "s",
                    style = AppTypography.typography.h5
                        .copy(
                            fontSize = ColorValue.scaledSp(14).sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        ),
                    color = colorResource(ColorResources.white),
                    modifier = Modifier
                )
            }
        }
    }
}


/**
 * Picks between two rects for a move in one direction. An invalid direction throws
 * IllegalArgumentException from isFocusCandidate before any other check runs.
 */
fun isBetterFocusCandidate(direction: Int, source: Rect, candidate: Rect, other: Rect): Boolean {
    // Fails unless the candidate overlaps the source across the direction of travel and the other
    // rect does not.
    if (!isFocusCandidate(direction, source, candidate) || isFocusCandidate(direction, source, other)) {
        return false
    }

    // Check for directional score.
    if (!(direction != 17 || source.left < other.right)) {
        // The literals 17, 66, 33 and 130 equal View.FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and
        // FOCUS_DOWN. Each test passes when the other rect lies wholly beyond the source's leading
        // edge, for example source.left >= other.right when moving left.
        return true
    }
    if (!(direction != 66 || source.right > other.left)) {
        return true
    }
    if (!(direction != 33 || source.top < other.bottom)) {
        return true
    }
    if (!(direction != 130 || source.bottom > other.top)) {
        return true
    }

    // Only FOCUS_UP and FOCUS_DOWN reach this comparison. Left and right always end in true here,
    // because && stops before the when is evaluated.
    return if (!(direction == 17 || direction == 66) && getEdgeGap(
            direction,
            source,
            candidate
        ) >= Math.max(
            1, when (direction) {
                // The distance to the other rect's far edge is floored at 1. Moving up with
                // source.top = 100 and other.top = 40 gives 60. An overlap giving 0 or less
                // compares against 1.
                FOCUS_LEFT -> source.left - other.left
                FOCUS_RIGHT -> other.right - source.right
                FOCUS_UP -> source.top - other.top
                FOCUS_DOWN -> other.bottom - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        )
    ) {
        false
    } else {
        true
    }
}

@Composable
fun AppDetoxScreen(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: AppDetoxItemModel?,
    landingPageViewModel: LandingPageViewModel,
    appDetoxViewModel: AppDetoxViewModel
) {
    ComposeHelpers.StatusBarBackHandler(
        is_status_bar_light = false,
        onBack = appDetoxViewModel::check_key
    )


    // Limits the detox content to 35% of the available height.
    Box(
        Modifier
            .fillMaxWidth().fillMaxHeight(.35f)
    ) {
        AppSurface {
            AppDetoxContent(
                appDetoxViewModel,
                model,
                landingPageViewModel,
                coroutineScope,
                snackbarHostState
            )
        }
    }
}

/**
 * Bounds are inclusive, so rects that only touch still count as overlapping.
 */
fun isFocusCandidate(direction: Int, source: Rect, candidate: Rect): Boolean {
    return when (direction) {
        FOCUS_LEFT, FOCUS_RIGHT -> {
            // Check for vertical overlap.
            (candidate.bottom >= source.top) && (candidate.top <= source.bottom)
        }

        FOCUS_UP, FOCUS_DOWN -> (candidate.right >= source.left) && (candidate.left <= source.right)
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

@Composable
fun DetoxInputField(
    textFieldInput: MutableState<TextFieldValue>,
) {
    // The clip rounds the container fill. The transparent indicators hide the underline in every
    // state.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ColorValue.scaledDp(10))),
        value = textFieldInput.value,
        onValueChange = {
            textFieldInput.value = (it)
        },
        label = {
            DetoxFieldLabel(textFieldInput)
        },
        placeholder = {
            DetoxFieldPlaceholder()
        },
        trailingIcon = {
            DetoxFieldTrailingIcon()
        },
        keyboardOptions = KeyboardOptions.Default,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(ColorResources.color_232425),
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )

}


/**
 * The stream holds an int count, then one UTF string and one boolean for each entry, in that
 * order.
 */
@Throws(IOException::class)
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    val set = LinkedHashSet<Constraints.ContentUriTrigger>()
    // Empty input returns an empty set without constructing ObjectInputStream, which reads a
    // stream header as soon as it is created.
    if (bytes.isEmpty()) return set
    ByteArrayInputStream(bytes).use { bais ->
        try {
            ObjectInputStream(bais).use { ois ->
                val size = ois.readInt()
                // A zero or negative count reads nothing and yields an empty set.
                repeat(size) {
                    val uriString = ois.readUTF()
                    val isStart = ois.readBoolean()
                    // LinkedHashSet keeps the read order. Entries that are equal appear only once.
                    set.add(Constraints.ContentUriTrigger(Uri.parse(uriString), isStart))
                }
            }
        } catch (e: IOException) {
            // An error part way through is logged, not rethrown, so the caller receives whatever
            // entries were read before it.
            e.printStackTrace()
        }
    }
    return set
}

@Composable
fun DetoxInputFieldPair(
    lable_start: MutableState<TextFieldValue>,
    lable_end: MutableState<TextFieldValue>
) {
    // The start state drives the value and label, and the end state goes only to the trailing
    // icon. singleLine keeps the value to one line.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ColorValue.scaledDp(10))),
        value = lable_start.value,
        onValueChange = {
            lable_start.value = (it)
        },
        label = {
            DetoxPairLabel(lable_start)
        },
        placeholder = {
            DetoxPairPlaceholder()
        },
        trailingIcon = {
            DetoxPairTrailingIcon(lable_end)
        },
        keyboardOptions = KeyboardOptions.Default,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(ColorResources.color_232425),
            unfocusedContainerColor = colorResource(ColorResources.color_232425),
            cursorColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
    )

}

// True when fewer than two items are given, or when the summed horizontal spacing
// between neighbouring items is larger than the summed vertical spacing.
fun isSpacingValid(items: ArrayList<p_2>): Boolean {
    // The guard also protects reduce, which throws on an empty list. With two or more items,
    // zipWithNext yields at least one pair.
    if (items.size >= 2) {
        // For points (0,0), (10,2) and (15,10), the gaps are (10,2) and (5,8), which sum to
        // (15,10).
        val spacing = items.zipWithNext { current, next ->
            val spacing_x = abs(current.g().a().x - next.g().a().x)
            val spacing_y = abs(current.g().a().y - next.g().a().y)

            Offset(spacing_x, spacing_y)
        }.reduce { total, offset -> total + offset }

        // Equal sums fail, so horizontal must strictly exceed vertical.
        if (!(spacing.y < spacing.x)) {
            return false
        }
    }
    return true
}
