/*
 * Lazy list item body that derives display values from one ScheduleBlockingItemModel and passes
 * them to ScheduleBlockingCard inside a padded box, along with the timer, the page state and a
 * remembered edit action. The box node is created or reused by hand, in the same steps as the
 * header item. Mode chooses the replace-group key and the mode passed to EditScheduleAction.
 */
package app.schedule2

import app.links.formatTime
import app.screen.dimen.ScreenScale
import app.registrar.AppUiHelpers.ScheduleBlockingCard
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Class: ScheduleItemContent
// Description: Lazy list item body for rendering a schedule card.

class ScheduleItemContent(
    val schedule: ScheduleBlockingItemModel,
    val timer: g1.k2_2,
    val pageState: g1.a1_2,
    val scheduleViewModel: SchedulePageViewModel,
    val landingViewModel: LandingPageViewModel,
    val selectedNames: g1.t2<*>,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val nodeComposer = composer as g1.n_2
        val changedFlags = (changed as Number).toInt()
        // Skip rule: bit 4 must be set and bit 0 clear, as in 16, and the composer must report
        // skipping.
        if ((changedFlags and 0x11) == 16 && (nodeComposer as g1.s_2).skipping) {
            (nodeComposer as g1.s_2).skipToGroupEnd()
        } else {
            val companion = s1.n_2.a
            val modifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                ScreenScale.scaled(16),
                0.0f,
                2
            )
            // Box layout node holding the schedule card
            val measurePolicy = e0.m_2.d(s1.c_2.a, false)
            val composerImpl = nodeComposer as g1.s_2
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the hash's upper 32 bits into the lower ones; for example, a hash of
            // 0x1_00000002 gives 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = s1.a.c(nodeComposer, modifier)
            val nodeFactory = r2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(nodeComposer, measurePolicy, r2.g_2.e)
            g1.b_2.r(nodeComposer, locals, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            // The key hash is written only for a new node or when the remembered value differs
            // from compositeKey.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                u.c0_2.w(compositeKey, composerImpl, compositeKey, setKeyHash)
            }
            g1.b_2.r(nodeComposer, materialized, r2.g_2.c)
            val scheduleName = schedule.scheduleName
            // fromTime and toTime are converted to Int and each passed through a4.k_2.G().q and
            // formatTime; the two results then go to a4.k_2.y with the separators " - " and " ".
            val timeRange = a4.k_2.y(
                formatTime(a4.k_2.G().q(schedule.fromTime.toInt()).a),
                " - ",
                formatTime(a4.k_2.G().q(schedule.toTime.toInt()).a),
                " "
            )
            val days = schedule.daysOfWeek.toString()
            // Selection goes by name: the card is marked when scheduleName appears in the current
            // selectedNames list.
            val isSelected = (selectedNames.value as List<Any?>).contains(schedule.scheduleName)
            // The count splits on ", " like apps, and an empty selectedApps counts 0.
            val appCount = if (schedule.selectedApps.isEmpty()) 0 else schedule.selectedApps.split(", ").size
            val apps = fh.c0_2.Y(schedule.selectedApps.split(", "))
            // An empty scheduleEmoji falls back to a fixed emoji.
            val emoji = schedule.scheduleEmoji.ifEmpty { "\uD83C\uDFAF" }
            val toTime = schedule.toTime
            val fromTime = schedule.fromTime
            // Each mode uses its own group key.
            composerImpl.startReplaceGroup(if (mode == 0) -1129821530 else -1129737146)
            // The non-short-circuit or makes all three changedInstance calls run, and any changed
            // instance rebuilds the action.
            val changedDeps = composerImpl.changedInstance(scheduleViewModel) or composerImpl.changedInstance(schedule) or composerImpl.changedInstance(landingViewModel)
            var remembered = composerImpl.rememberedValue()
            // The edit action is rebuilt on a change or while the slot holds g1.m_2.a; otherwise
            // it is kept across recompositions.
            if (changedDeps || remembered === g1.m_2.a) {
                remembered = EditScheduleAction(scheduleViewModel, schedule, landingViewModel, if (mode == 0) 0 else 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val onEdit = remembered as Function0<*>
            composerImpl.endReplaceGroup()
            // The model itself is passed alongside the values derived from it.
            ScheduleBlockingCard(
                schedule,
                scheduleName,
                timeRange,
                days,
                isSelected,
                appCount,
                apps,
                emoji,
                toTime,
                fromTime,
                timer,
                pageState,
                onEdit,
                nodeComposer,
                0
            )
            o3.a.K(composerImpl, true, 10, companion, nodeComposer)
        }
        return Unit
    }
}
