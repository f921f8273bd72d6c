package app.schedule3

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.screen.dimen.scaledDp
import org.syretec.galvebex.R

/** Shared content of ScheduleBlockingCardContent. */
object ScheduleBlockingSingletons {
    /** The card's trailing add icon (the schedule add button's drawable), white. */
    val trailingContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.add_button_small),
            contentDescription = null,
            modifier = Modifier.size(scaledDp(24)),
            tint = colorResource(R.color.white)
        )
    }
}
