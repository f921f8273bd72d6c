// Forwarding class: controls.SwitchColorsFactory stands for material3's SwitchDefaults.colors
// (thumb, track and border colours, checked then unchecked, packed), called with an explicit composer.
package controls

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import g1.runComposable

object SwitchColorsFactory {
    @JvmStatic
    fun colors(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long,
        composer: Any,
    ): SwitchColors = (composer as Composer).runComposable {
        SwitchDefaults.colors(
            checkedThumbColor = Color(checkedThumb.toULong()),
            checkedTrackColor = Color(checkedTrack.toULong()),
            checkedBorderColor = Color(checkedBorder.toULong()),
            uncheckedThumbColor = Color(uncheckedThumb.toULong()),
            uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()),
        )
    }
}
