package schedulewifi

import kotlinx.coroutines.flow.Flow
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/**
 * The DAO of `app_detox_data` that GalvebexDatabase hands out as appDetoxDao(); the writes go
 * through app.detox.DetoxRepository.
 */
interface DatabaseHolder {
    /** Emits every row again after each change to the table. */
    fun observeAppDetoxData(): Flow<List<AppDetoxItemModel>>

    suspend fun count(): Int
}
