package scheduleblocking

import kotlinx.coroutines.flow.Flow
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel

/**
 * The DAO of `selected_apps_table`, which GalvebexDatabase hands out as selectedAppsDao().
 */
interface CommunityState {
    suspend fun insert(item: SelectedAppItemModel)

    suspend fun getAll(): List<SelectedAppItemModel>

    /** Emits the rows of one type again after every change to the table. */
    fun getSelectedAppsByType(type: String): Flow<List<SelectedAppItemModel>>

    suspend fun deleteAll()
}
