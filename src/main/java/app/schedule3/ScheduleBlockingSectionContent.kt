/*
 * Chooses what a schedule-timing section shows from its mode: a header block, the timing sheet, or
 * the timing sheet wrapped in the themed surface. Mode 0 draws a drag handle, a fixed heading
 * string and the given title beneath it. Mode 1 passes title straight to ScheduleTimingSheet. Any
 * other mode builds a fresh mode-1 instance inside AppTheme(false), so it ends in the same sheet.
 */
package app.schedule3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp as scaledFontSize
import app.ui.components2.UiHelpers.TopHandleBar as SheetDragHandle
import app.theme.latoFontFamily as AppFontFamily
import app.theme.ColorSchemes.themedSurface as AppTheme
import app.theme.AppTypography
import app.timing.ScheduleTimingSheet
import org.syretec.galvebex.R

/**
 * mode is a read-only property, so each instance takes the same branch on every composition.
 */
class ScheduleBlockingSectionContent(title: String, val mode: Int) {

    val title: String = title

    @Composable
    fun content() {
        when (mode) {
            0 -> {
                // The column spans the width with 16 units of side padding. The handle is centred,
                // while both texts fill the width and align to the start.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(16)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SheetDragHandle()
                    Spacer(modifier = Modifier.height(scaledDp(14)))
                    Text(
                        text = stringResource(R.string.schedule_timing),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.white),
                            fontSize = scaledFontSize(20).sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.height(scaledDp(9)))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.headlineMedium.copy(
                            color = colorResource(R.color.color_8E918F),
                            fontSize = scaledFontSize(15).sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                    // Leaves 27 units of space below the title inside the column.
                    Spacer(modifier = Modifier.height(scaledDp(27)))
                }
            }

            1 -> {
                ScheduleTimingSheet(title)
            }

            else -> {
                // For example, mode 2 or -1 lands here, and the nested mode-1 instance renders
                // ScheduleTimingSheet(title) inside the surface. The nested call cannot come back
                // to this branch, because mode 1 has its own case.
                AppTheme(false) {
                    ScheduleBlockingSectionContent(title, 1).content()
                }
            }
        }
    }
}
