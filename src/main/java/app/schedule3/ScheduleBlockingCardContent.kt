/*
 * Renders one blocking entry as a horizontal card row: the item's image, then its title over its
 * description, then a trailing icon container. Taps reach the caller through itemClick, which
 * receives the same blockingItem the card was built with. The click handler sits only on the
 * trailing container. contentModifier builds that modifier inside a composed block, so its
 * remembered interaction source lives in composition. The order of the arguments to the two public
 * constructors is what sets mode.
 */
package app.schedule3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.containers.IconContainer
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledFontSize
import app.images.ScheduleImage
import app.theme.latoFontFamily as AppFontFamily
import org.syretec.galvebex.R
import org.syretec.galvebex.features.scheduleSession.data.ScheduleBlockingData

/**
 * All state is fixed at construction, and the private constructor is reachable only through the
 * two public ones, so mode here is always 0 or 1.
 */
class ScheduleBlockingCardContent private constructor(
    val mode: Int,
    val blockingItem: ScheduleBlockingData,
    val itemClick: (ScheduleBlockingData) -> Unit
) {

    /**
     * Passing the callback first and the item second gives mode 0. For example,
     * ScheduleBlockingCardContent(onClick, item).mode is 0.
     */
    constructor(itemClick: (ScheduleBlockingData) -> Unit, blockingItem: ScheduleBlockingData) :
        this(0, blockingItem, itemClick)

    /**
     * Passing the item first and the callback second gives mode 1.
     */
    constructor(blockingItem: ScheduleBlockingData, itemClick: (ScheduleBlockingData) -> Unit) :
        this(1, blockingItem, itemClick)

    // Click handling without an indication.
    @Composable
    fun contentModifier(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions instead of handing clickable
        // a new one each time. Passing indication = null means a press shows no ripple or other
        // visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null) {
            itemClick(blockingItem)
        }
    }

    @Composable
    fun content() {
        // SpaceEvenly spreads the image-and-text group and the trailing container across the full
        // width with equal gaps around them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ScheduleImage(blockingItem.image)
                Spacer(modifier = Modifier.width(scaledDp(13)))
                // The title sits above the description with a 2-unit gap. Both are start-aligned
                // bold Lato text, white at 16 and grey at 12, sized through the scaling helpers.
                Column {
                    Text(
                        text = blockingItem.title,
                        style = MaterialTheme.typography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = scaledFontSize(16).sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.height(scaledDp(2)))
                    Text(
                        text = blockingItem.desc,
                        style = MaterialTheme.typography.headlineMedium.copy(
                            color = colorResource(R.color.color_8E918F),
                            fontSize = scaledFontSize(12).sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
            IconContainer(
                Modifier.padding(scaledDp(3)).composed {
                    // composed is needed because contentModifier is a composable that calls
                    // remember. The new mode-0 instance carries the same callback and item, so a
                    // tap on this container calls itemClick(blockingItem).
                    ScheduleBlockingCardContent(itemClick, blockingItem).contentModifier(this)
                },
                Modifier.background(
                    colorResource(R.color.white).copy(alpha = 0.08f),
                    RoundedCornerShape(scaledDp(6))
                ),
                content = ScheduleBlockingSingletons.trailingContent
            )
        }
    }
}
