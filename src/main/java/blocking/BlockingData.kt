package blocking

import app.usage.monitor.AppBlockUtils
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel

/**
 * What the accessibility service checks a browser's address bar against, as the block-detect
 * service last loaded it: the apps chosen for blocking with their websites and keywords while the
 * focus session blocks, and the schedules running now (as its last detection pass found both) with theirs.
 */
object BlockingData {
    val blockedApps: List<SelectedAppItemModel>
        get() = (AppBlockUtils.listHolder.takeIf { BlockAppDetectService.isBlockingActive } as? List<*>)?.filterIsInstance<SelectedAppItemModel>().orEmpty()

    val scheduleItems: List<ScheduleBlockingItemModel>
        get() = AppBlockUtils.scheduleList
}
