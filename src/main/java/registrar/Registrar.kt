package registrar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composables.FlagSurfaces

/**
 * Written (r31-d) from app.ui.composables.DispatchLambda kinds 2, 7 and 8, its restart lambdas: flag-only
 * composables, drawn by FlagSurfaces (shown while the flag holds true, dismissed by clearing it).
 */
object Registrar {
    /** DispatchLambda kind 2: a bottom sheet over [state]. */
    @JvmStatic
    fun RegistrarSheet(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.sheet(state, composer, changed)

    /** DispatchLambda kinds 7 and 8: an AlertDialog over [state]. */
    @JvmStatic
    fun RegistrarDialog(state: MutableState<Any?>, composer: Composer, changed: Int) = FlagSurfaces.dialog(state, composer, changed)
}
