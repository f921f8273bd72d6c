package prompts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.FlagSurfaces

/**
 * Written (r31-d) from app.ui.composables.DispatchLambda kinds 11 and 12, its restart lambda: flag-only
 * composables, drawn by FlagSurfaces (shown while the flag holds true, dismissed by clearing it).
 */
object PromptDialogs {
    /** DispatchLambda kinds 11 and 12: an AlertDialog over [state]. */
    @JvmStatic
    fun PromptDialog(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.dialog(state, composer, changed)
}
