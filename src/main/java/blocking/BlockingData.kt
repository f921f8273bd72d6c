package blocking

import app.usage.monitor.AppBlockUtils
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel

/**
 * What the accessibility service checks a browser's address bar against, as the block-detect
 * service last loaded it: the apps chosen for blocking with their websites and keywords, and the
 * schedules running now (as its last detection pass found them) with theirs.
 */
object BlockingData {
    val blockedApps: List<SelectedAppItemModel>
        get() = (AppBlockUtils.listHolder as? List<*>)?.filterIsInstance<SelectedAppItemModel>().orEmpty()

    val scheduleItems: List<ScheduleBlockingItemModel>
        get() = AppBlockUtils.scheduleList
}
