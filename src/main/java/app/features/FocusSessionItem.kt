/*
 * Renders one row of the focus session list, chosen by variant. Variant 0 shows the selected apps
 * from a list of strings, 1 shows a duration option row, and any other value shows an intention
 * option row. Each branch reads its data from the shared state and keeps its click callback, a
 * FocusSessionAction carrying code 2, 3 or 4, in the composer's remembered slot. That callback is
 * rebuilt only when the focus view model instance changes. A spacer follows each row: 12 after the
 * apps section and 16 after the option rows.
 */
package app.features

import app.registrar.AppUiHelpers
import app.ui.composables.FocusSessionAction
import options.OptionRows
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.R
import spacing.Spacers

class FocusSessionItem(
    val focusViewModel: FocusSessionViewModel,
    val state: g1.t2<*>,
    val variant: Int
) : sh.c_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composerRef = composer as g1.n_2
                val flags = (changed as Number).toInt()
                // Skipping needs flags and 0x11 to equal 16 and the composer to be skipping; flags
                // 16 passes the mask test, while 17 gives 17 and forces a redraw.
                if ((flags and 0x11) == 16 && (composerRef as g1.s_2).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val apps = state.value as List<String>
                    val composerImpl = composerRef as g1.s_2
                    composerImpl.startReplaceGroup(781002295)
                    val changedViewModel = composerImpl.changedInstance(focusViewModel)
                    var onAddApps = composerImpl.rememberedValue()
                    if (changedViewModel || onAddApps === g1.m_2.a) {
                        onAddApps = FocusSessionAction(focusViewModel, 2)
                        composerImpl.updateRememberedValue(onAddApps)
                    }
                    val onClick = onAddApps as () -> Unit
                    composerImpl.endReplaceGroup()
                    AppUiHelpers.SelectedAppsSection(apps, onClick, composerImpl, 0)
                    Spacers.spacer(12, s1.n_2.a, composerImpl)
                }
                return Unit
            }

            1 -> {
                val composerRef = composer as g1.n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerRef as g1.s_2).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    val title = w0.i0_2.h(composerRef, R.string.duration)
                    // For the duration row the state must be a Pair whose second element is the
                    // String shown as the row value; the first element is not read.
                    val value = (state.value as Pair<*, *>).second as String
                    val icon = R.drawable.clock_ic
                    val composerImpl = composerRef as g1.s_2
                    composerImpl.startReplaceGroup(781081363)
                    val changedViewModel = composerImpl.changedInstance(focusViewModel)
                    var onSelect = composerImpl.rememberedValue()
                    if (changedViewModel || onSelect === g1.m_2.a) {
                        onSelect = FocusSessionAction(focusViewModel, 3)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as () -> Unit
                    composerImpl.endReplaceGroup()
                    OptionRows.OptionRow(title, value, icon, onClick, composerImpl, 0)
                    Spacers.spacer(16, s1.n_2.a, composerImpl)
                }
                return Unit
            }

            else -> {
                val composerRef = composer as g1.n_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerRef as g1.s_2).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    val title = w0.i0_2.h(composerRef, R.string.intention)
                    // For the intention row the same kind of Pair is read differently: first is
                    // the String label and second a Number converted to the Int passed as the
                    // icon.
                    val label = (state.value as Pair<*, *>).first as String
                    val icon = ((state.value as Pair<*, *>).second as Number).toInt()
                    val composerImpl = composerRef as g1.s_2
                    composerImpl.startReplaceGroup(781101012)
                    val changedViewModel = composerImpl.changedInstance(focusViewModel)
                    var onSelect = composerImpl.rememberedValue()
                    if (changedViewModel || onSelect === g1.m_2.a) {
                        onSelect = FocusSessionAction(focusViewModel, 4)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as () -> Unit
                    composerImpl.endReplaceGroup()
                    OptionRows.OptionRow(title, label, icon, onClick, composerImpl, 0)
                    Spacers.spacer(16, s1.n_2.a, composerImpl)
                }
                return Unit
            }
        }
    }
}
