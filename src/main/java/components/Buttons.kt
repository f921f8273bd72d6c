package components

import androidx.compose.runtime.Composer
import buttons.ActionButtons

/** The buttons under the name ScheduleSessionContent calls, handing on to [ActionButtons]. */
object Buttons {
    /** [ActionButtons.PrimaryButton] with no defaults; [onClick]'s result is ignored. */
    @JvmStatic
    fun PrimaryButton(label: String, icon: Int?, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        ActionButtons.PrimaryButton(label, icon, { onClick() }, composer, changed, 0)
}
