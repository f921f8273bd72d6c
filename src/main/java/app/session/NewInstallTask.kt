package app.session

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * Records a newly installed app, so that the block-detect service blocks it while
 * BLOCK_NEW_INSTALL_APP_STATUS is on (until the user allows it from the app list).
 * One task at a time reads and rewrites the stored list: apps installed together are all kept.
 */
class NewInstallTask(private val packageName: String) {
    fun run() {
        synchronized(NewInstallTask::class.java) { GalvebexSharedPrefs.NEW_INSTALL_APP_PACKAGE_LIST.add(packageName) }
    }
}
