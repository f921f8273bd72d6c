/*
 * Builds a session title from nameState's value, two spaces and the text held by
 * selectedTypeState, falling back to the enter_session_name string when that text is empty. It
 * passes the title with a cached PermissionAndLimitAction to SessionWidgets.SessionTitleRow; for
 * example, value "Work" and text "Focus" give "Work  Focus".
 */
package app.blocking

import g1.a1_2
import g1.d1_2
import h3.y_2
import kotlin.jvm.functions.Function0
import app.resources.StringResources as Strings
import common.SessionWidgets

/**
 * Title row for a session. Index 0 and other indexes differ in spacing, title handling and
 * PermissionAndLimitAction mode.
 */
class SessionNameItem(
    @JvmField val nameState: a1_2,
    @JvmField val selectedTypeState: a1_2,
    @JvmField val editStateFlag: a1_2,
    @JvmField val isNavigatingState: a1_2,
    @JvmField val index: Int,
) : Function3<g0.c_2, g1.n_2, Int, Unit> {
    override fun invoke(
        item: g0.c_2,
        composer: g1.n_2,
        changed: Int,
    ) {
        when (index) {
            0 -> {
                // This is the same skip test as the other items: changed = 16 may skip, while
                // changed = 17 never does.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = s1.n_2.a
                    // Index 0 places 33 before the row and 32 after it, while other indexes place
                    // only 10 before it.
                    o3.a.H(33, modifier, composer)
                    val value = nameState.value
                    // The cast throws unless selectedTypeState holds a y_2.
                    val text = (selectedTypeState.value as y_2).text
                    val label =
                        if (text.length == 0) d1_2.j(Strings.enter_session_name, "resources.getString(stringResId)") else text
                    // Only this branch passes the title through kotlin.text.u_2.T before use; the
                    // other branch uses the raw string.
                    val title = kotlin.text.u_2.T("$value  $label").toString()
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-465117068)
                    // Only editStateFlag is checked, so a new isNavigatingState instance on its
                    // own keeps the earlier action. Index 0 builds the action with mode 0, and
                    // other indexes build it with mode 2.
                    val stateChanged = composerImpl.changed(editStateFlag)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === g1.m_2.a) {
                        remembered = PermissionAndLimitAction(0, isNavigatingState, editStateFlag)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    SessionWidgets.SessionTitleRow(title, onClick, composer, 0)
                    o3.a.H(32, modifier, composer)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    o3.a.H(10, s1.n_2.a, composer)
                    val value = nameState.value
                    val text = (selectedTypeState.value as y_2).text
                    val label =
                        if (text.length == 0) d1_2.j(Strings.enter_session_name, "resources.getString(stringResId)") else text
                    val title = "$value  $label"
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-1916891711)
                    val stateChanged = composerImpl.changed(editStateFlag)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === g1.m_2.a) {
                        remembered = PermissionAndLimitAction(2, isNavigatingState, editStateFlag)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    SessionWidgets.SessionTitleRow(title, onClick, composer, 0)
                }
            }
        }
    }
}
