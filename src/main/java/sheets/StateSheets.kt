package sheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.FlagSurfaces

/**
 * Written (r31-d) from app.ui.composables.DispatchLambda kinds 0 and 10, its restart lambdas: flag-only
 * composables, drawn by FlagSurfaces (shown while the flag holds true, dismissed by clearing it).
 */
object StateSheets {
    /** DispatchLambda kind 0: a bottom sheet over [state]. */
    @JvmStatic
    fun PrimarySheet(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.sheet(state, composer, changed)

    /** DispatchLambda kind 10: a bottom sheet over [state]. */
    @JvmStatic
    fun SecondarySheet(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.sheet(state, composer, changed)
}
