package schedulelaunchcount

import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * The DAO of `app_block_count_table`, which GalvebexDatabase hands out as appBlockCountDao().
 */
interface DatabaseHolder {
    suspend fun insert(item: AppBlockCountItemModel)

    suspend fun getAll(): List<AppBlockCountItemModel>
}
