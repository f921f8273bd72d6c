package app.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import components.HorizontalGap
import components.HorizontalSpacer
import app.screen.dimen.ScreenScale
import icons.DrawableIcon
import app.resources.ColorResources
import app.resources.DrawableResources
import app.theme.AppTypography

/**
 * Builds a log tag; below API 26 it is cut to 23 characters.
 */
fun createLogTag(tag: String): String {
    // Before API 26 tags over 23 characters are cut; "TRuntime." takes 9, so only the first 14
    // characters of tag survive, and "NetworkScheduler" becomes "TRuntime.NetworkSchedul".
    if (Build.VERSION.SDK_INT < 26) {
        val fullTag = "TRuntime.$tag"
        return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
    }
    return "TRuntime.$tag"
}

@Composable
fun ColoredText(
   text: String,
   color: Color = colorResource(ColorResources.color_01A661)
){
    // Border and background share the same 30-unit corner radius, so the outline and the fill line
    // up.
    Row(
        modifier = Modifier
            .border(
                width = ScreenScale.scaleInt(1),
                color = colorResource(ColorResources.color_202020),
                shape = RoundedCornerShape(ScreenScale.scaleInt(30))
            )
            .background(
                color = colorResource(ColorResources.color_141414),
                shape = RoundedCornerShape(ScreenScale.scaleInt(30))
            )
            .padding(
                horizontal = ScreenScale.scaleInt(12),
                vertical = ScreenScale.scaleInt(6)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = text,
            style = AppTypography.instance.base.copy(
                color = color,
                fontSize = ScreenScale.scaleIntSize(12).sp,
                fontWeight = FontWeight.u,
                textAlign = TextAlign.Center
            )
        )
    }
}



/**
 * Gets text after cursor with max length
 */
fun getTextAfterCursor(state: TextFieldValue, maxLength: Int): AnnotatedString {
    // Uses selection.max, so a selection dragged in either direction still reads from its later
    // end. The end is clamped to the text length: with 10 characters, cursor at 8 and maxLength 5
    // the range is 8..10, giving 2 characters. With the cursor at the end the result is empty.
    return state.annotatedString.subSequence(
        state.selection.max,
        minOf(state.selection.max + maxLength, state.text.length)
    )
}

/**
 * Clickable label button composable
 */
@Composable
fun ClickableLabelButton(
    text: String,
    onClick: () -> Unit
) {
    val stroke_width = ScreenScale.scaleInt(1)

    val bg_color = colorResource(ColorResources.color_202020)
    val corner_radius = ScreenScale.scaleInt(30)

    // Modifier order matters: border and background come before padding, so they cover the padded
    // area. Clickable also precedes padding, so taps on the padding still trigger onClick.
    Row(
        modifier = Modifier
            .border(
                width = stroke_width,
                color = bg_color,
                shape = RoundedCornerShape(corner_radius)
            )
            .background(
                color =  colorResource(ColorResources.color_141414),
                shape = RoundedCornerShape(corner_radius)
            )
            .composed {
                // click without ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick.invoke()
                }
            }
            .padding(
                horizontal = ScreenScale.scaleInt(16),
                vertical = ScreenScale.scaleInt(8)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawableIcon(
            drawableRes =  DrawableResources.ic_filter_white,
            size = ScreenScale.scaleInt(20)
        )

        HorizontalSpacer(10, Modifier)

        Text(
            text = text,
            style = AppTypography.instance.base.copy(
                color = colorResource(ColorResources.white),
                fontSize = ScreenScale.scaleIntSize(14).sp,
                fontWeight = FontWeight.v,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Gets text before cursor with max length
 */
fun getTextBeforeCursor(state: TextFieldValue, maxLength: Int): AnnotatedString {
    // Uses selection.min, the earlier end of the selection. The start is clamped at 0: cursor at 3
    // with maxLength 5 gives range 0..3. With the cursor at 0 the result is empty.
    return state.annotatedString.subSequence(
        maxOf(0, state.selection.min - maxLength),
        state.selection.min
    )
}

@Composable
fun SuccessLabel(text: String) {
    Text(
        text = text,
        style = AppTypography.instance.base.copy(
            color = colorResource(ColorResources.color_01A661),
            fontSize = ScreenScale.scaleIntSize(14).sp,
            fontWeight = FontWeight.u,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Only 0 and 1 are accepted. Any other id throws rather than falling back to a default.
 */
fun toBackoffPolicy(id: Int): BackoffPolicy = when (id) {
    0 -> BackoffPolicy.EXPONENTIAL
    1 -> BackoffPolicy.LINEAR
    else -> throw IllegalArgumentException( "Could not convert $id to BackoffPolicy")
}

@Composable
fun WeightedText(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.t,
    fontSize: Int = 12,
) = Text(
    text = text,
    modifier = modifier,
    style = AppTypography.instance.base.copy(
        color =  colorResource(ColorResources.color_B0B0B0),
        fontSize = ScreenScale.scaleIntSize(fontSize).sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Start
    )
);

/**
 * Ids 0 to 4 map on every API level. Changing a number here changes how an existing id is decoded.
 */
fun toNetworkType(id: Int): NetworkType = when (id) {
    0 -> NetworkType.NOT_REQUIRED
    1 -> NetworkType.CONNECTED
    2 -> NetworkType.UNMETERED
    3 -> NetworkType.NOT_ROAMING
    4 -> NetworkType.METERED
    else -> {
        // Id 5 maps to TEMPORARILY_UNMETERED only on API 30 and above. Below that, id 5 throws
        // like any other unknown id.
        if (Build.VERSION.SDK_INT < 30 || id != 5) {
            throw IllegalArgumentException( "Could not convert $id to NetworkType")
        }
        NetworkType.TEMPORARILY_UNMETERED
    }
}

@Composable
fun KeywordInputField(
   addWebsiteKeywordInput: MutableState<TextFieldValue>,
   hintText: String
) {
   // Attached to the text field so focus can be requested on it.
   val focusRequester = remember { FocusRequester() }
   // Drives the hint; it becomes true when the text field gains focus and false when it loses it.
   val isFocused = remember { mutableStateOf(false) }

   Column(
      modifier = Modifier.fillMaxWidth()
   ) {
      Spacer(modifier = Modifier.height(ScreenScale.scaleInt(16)))

      BasicTextField(
         value = addWebsiteKeywordInput.value,
         onValueChange = { addWebsiteKeywordInput.value = it },
         modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused.value = it.isFocused },
         textStyle = LocalTextStyle.current.copy(
            color = Color.White,
            fontSize = ScreenScale.scaleIntSize(16).sp
         ),
         keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
         singleLine = true,
         cursorBrush = SolidColor(Color.White),
         decorationBox = { innerTextField ->
            Box {
               // hint is shown while the field has no focus
               if (!isFocused.value) {
                  Text(text = hintText)
               }
               // Drawn after the hint, so inside the Box it layers above the hint text.
               innerTextField()
            }
         }
      )

      Spacer(modifier = Modifier.height(ScreenScale.scaleInt(12)))

      // underline is brighter once something has been typed
      Divider(
         modifier = Modifier
            .fillMaxWidth()
            .height(ScreenScale.scaleInt(1))
            .background(
               Color.White.copy(
                  alpha = if (addWebsiteKeywordInput.value.text.isNotEmpty()) 0.66f else 0.11f
               )
            )
      )
   }
}

/**
 * Muted styled text composable
 */
@Composable
fun MutedStyledText(
   modifier: Modifier,
   text: String,
   fontWeight: FontWeight = FontWeight.u,
   textAlign: TextAlign = TextAlign.Center
) {
   Text(
      text = text,
      modifier = modifier,
      style = AppTypography.instance.base.copy(
         color = colorResource(ColorResources.color_8E918F),
         fontSize = ScreenScale.scaleIntSize(12).sp,
         fontWeight = fontWeight,
         textAlign = textAlign
      )
   )
}

/**
 * Only 0 and 1 are accepted. Any other id throws rather than falling back to a default.
 */
fun toOutOfQuotaPolicy(id: Int): OutOfQuotaPolicy = when (id) {
    0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
    else -> throw IllegalArgumentException( "Could not convert $id to OutOfQuotaPolicy")
}


@Composable
fun IconTitleButton(
    title: String,
    callback: ()-> Unit,
) {
   // Clickable comes after the gradient background and before padding, so the whole rounded pill,
   // padding included, reacts to taps.
   Row(
      modifier = Modifier
         .background(
            brush = Brush.horizontalGradient(
               listOf(
                  colorResource(ColorResources.color_01A661),
                  colorResource(ColorResources.color_2A79F7)
               )
            ),
            shape = RoundedCornerShape(ScreenScale.scaleInt(30)),
         )
         .composed {
            // click without ripple indication
            clickable(
               interactionSource = remember { MutableInteractionSource() },
               indication = null
            ) {
               callback()
            }
         }
         .padding(
            horizontal = ScreenScale.scaleInt(21),
            vertical = ScreenScale.scaleInt(12)
         ),
      verticalAlignment = Alignment.CenterVertically
   ){
      Icon(
         painter = painterResource(DrawableResources.widget_icon),
         contentDescription = null,
         modifier = Modifier.size(ScreenScale.scaleInt(22)),
         tint = colorResource(ColorResources.white)
      )
      HorizontalGap(8, Modifier)

      Text(
         text = title,
         color = colorResource(ColorResources.white),
         style = AppTypography.instance.base.copy(
            fontSize = ScreenScale.scaleIntSize(14).sp,
            fontWeight = FontWeight.u,
            textAlign = TextAlign.Start
         )
      )
   }
}

@Composable
fun WhiteText(
   text: String
){
   Text(
      text = text,
      style = AppTypography.instance.base.copy(
         color = colorResource(ColorResources.white),
         fontSize = ScreenScale.scaleIntSize(14).sp,
         fontWeight = FontWeight.v,
         textAlign = TextAlign.Center
      )
   )
}

/**
 * Ids 0 to 5 map one-to-one to the states listed. Any other id throws, so the numbers must stay
 * stable for ids already in use.
 */
fun toWorkInfoState(id: Int): WorkInfo.State = when (id) {
    0 -> WorkInfo.State.ENQUEUED
    1 -> WorkInfo.State.RUNNING
    2 -> WorkInfo.State.SUCCEEDED
    3 -> WorkInfo.State.FAILED
    4 -> WorkInfo.State.BLOCKED
    5 -> WorkInfo.State.CANCELLED
    else -> throw IllegalArgumentException( "Could not convert $id to State")
}
