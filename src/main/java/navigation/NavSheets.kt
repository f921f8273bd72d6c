package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.FlagSurfaces

/**
 * Written (r31-d) from app.ui.composables.DispatchLambda kind 5, its restart lambda: flag-only
 * composables, drawn by FlagSurfaces (shown while the flag holds true, dismissed by clearing it).
 */
object NavSheets {
    /** DispatchLambda kind 5: a bottom sheet over [state]. */
    @JvmStatic
    fun NavigationSheet(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.sheet(state, composer, changed)
}
