/*
 * Renders one list section with an edit callback: index 0 shows SelectionLists.PrimaryItemList and
 * any other index shows SecondaryItemList, each given the current List from listState. In both
 * branches an EditListAction is built from the two view models, with mode 1 for index 0 and mode 2
 * otherwise. That action is cached in the composer and passed as the edit callback, and the
 * section then ends with the you_can_edit_this_list hint and a spacing step. ScheduleLazyColumn
 * creates two of these, with index 0 and index 1.
 */
package app.blocking

import app.schedule2.ScheduleNavigationAction as EditListAction
import fh.c0_2
import g1.t2
import kotlin.jvm.functions.Function0
import lists.SelectionLists
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import app.resources.StringResources as Strings
import app.screen.dimen.ScreenScale as Dimens
import app.ui.components2.i0_2
import common.SessionWidgets

class ListHintItem(
    @JvmField val viewModel: SchedulePageViewModel,
    @JvmField val landingViewModel: LandingPageViewModel,
    @JvmField val listState: t2<*>,
    @JvmField val index: Int,
) : Function3<g0.c_2, g1.n_2, Int, Unit> {
    override fun invoke(
        item: g0.c_2,
        composer: g1.n_2,
        changed: Int,
    ) {
        when (index) {
            0 -> {
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                // skipping: changed = 16 gives 16 and 0x11 = 16, so it may skip, while changed =
                // 17 gives 17 and never skips.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws if listState holds anything other than a List.
                    val value = listState.value as List<*>
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-465068724)
                    // `or` evaluates both instance checks on every pass. The action is rebuilt
                    // only when a view model instance changed or the slot still holds the g1.m_2.a
                    // marker, so the same callback object is reused otherwise.
                    val inputsChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(landingViewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (inputsChanged || remembered === g1.m_2.a) {
                        remembered = EditListAction(viewModel, landingViewModel, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onEdit = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    SelectionLists.PrimaryItemList(value, onEdit, composerImpl, 0)
                    val modifier = s1.n_2.a
                    o3.a.P(4, modifier, composerImpl)
                    SessionWidgets.HintText(i0_2.h(composerImpl, Strings.you_can_edit_this_list), composerImpl, 0)
                    e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.scaledDp(16)))
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    c0_2.a0(listState.value as List<*>).toString()
                    val args = arrayOfNulls<Any>(0)
                    bp.a.b(args)
                    val value = listState.value as List<*>
                    val composerImpl = composer as g1.s_2
                    // This branch uses a different replace group key from the index 0 branch,
                    // which keeps the two cached actions in separate groups.
                    composerImpl.startReplaceGroup(-465027508)
                    val inputsChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(landingViewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (inputsChanged || remembered === g1.m_2.a) {
                        remembered = EditListAction(viewModel, landingViewModel, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onEdit = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    SelectionLists.SecondaryItemList(value, onEdit, composerImpl, 0)
                    val modifier = s1.n_2.a
                    o3.a.P(4, modifier, composerImpl)
                    SessionWidgets.HintText(i0_2.h(composerImpl, Strings.you_can_edit_this_list), composerImpl, 0)
                    e0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.scaledDp(16)))
                }
            }
        }
    }
}
