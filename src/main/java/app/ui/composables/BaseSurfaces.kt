package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.screens.UiBase

// Written (r31-d) from DispatchLambda kinds 1, 4 and 6, their restart lambdas: flag-only
// composables, drawn by FlagSurfaces (a dialog or popup as an AlertDialog, a sheet as a bottom
// sheet, shown while the flag holds true and dismissed by clearing it).

/** The base dialog over [state] (DispatchLambda kind 1). */
fun UiBase.Companion.BaseDialog(state: MutableState<Any?>, composer: Composer, changed: Int) =
    FlagSurfaces.dialog(state, composer, changed)

/** The base sheet over [state] (DispatchLambda kind 4). */
fun UiBase.Companion.BaseSheet(state: MutableState<Any?>, composer: Composer, changed: Int) =
    FlagSurfaces.sheet(state, composer, changed)

/** The base popup over [state] (DispatchLambda kind 6). */
fun UiBase.Companion.BasePopup(state: MutableState<Any?>, composer: Composer, changed: Int) =
    FlagSurfaces.dialog(state, composer, changed)
