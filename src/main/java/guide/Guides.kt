package guide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.FlagSurfaces

/**
 * Written (r31-d) from app.ui.composables.DispatchLambda kind 9, its restart lambda: flag-only
 * composables, drawn by FlagSurfaces (shown while the flag holds true, dismissed by clearing it).
 */
object Guides {
    /** DispatchLambda kind 9: an AlertDialog over [state]. */
    @JvmStatic
    fun GuideDialog(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.dialog(state, composer, changed)
}
