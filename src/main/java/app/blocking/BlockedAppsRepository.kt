package app.blocking

import database.GalvebexDatabaseProvider
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel

/**
 * The focus session's selection of apps, websites and keywords to block, kept in
 * selected_apps_table (GalvebexDatabase.selectedAppsDao()). A row's key is its package name,
 * website or keyword, so the same item is stored once.
 */
object BlockedAppsRepository {
    private val dao get() = GalvebexDatabaseProvider.getInstance().selectedAppsDao()

    /** Every row of the table. */
    suspend fun getAll(): List<SelectedAppItemModel> = dao.getAll()

    /** The selected apps (the rows with a package name). */
    suspend fun getSelectedApps(): List<SelectedAppItemModel> = dao.getAll().filter { it.packageName.isNotEmpty() }

    /**
     * Stores one row of [listType]: an app by [packageName] and [appName] ([type] 0), a website
     * ([type] 1) or a keyword ([type] 2).
     */
    suspend fun insert(
        listType: String,
        packageName: String,
        appName: String,
        selectedWebsite: String = "",
        selectedKeywords: String = "",
        type: Int = 0,
    ) {
        val key = when (type) {
            1 -> selectedWebsite
            2 -> selectedKeywords
            else -> packageName
        }
        dao.insert(SelectedAppItemModel(key, appName, packageName, listType, selectedWebsite, selectedKeywords))
    }

    /** Stores an app of [listType]. */
    suspend fun addApp(listType: String, packageName: String, appName: String) = insert(listType, packageName, appName)
}
