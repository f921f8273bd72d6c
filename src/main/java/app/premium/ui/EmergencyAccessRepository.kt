package app.premium.ui

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataList

/** Today's emergency accesses, kept as JSON in GalvebexSharedPrefs.EMERGENCY_ACCESS_DATA. */
object EmergencyAccessRepository {
    /** The stored accesses, or an empty list for today when none are stored. */
    fun getEmergencyAccessDataList(): EmergencyAccessDataList =
        AppUtils.fromJson(EmergencyAccessDataList::class.java, GalvebexSharedPrefs.EMERGENCY_ACCESS_DATA)
            ?: EmergencyAccessDataList()

    /** Stores [data] in place of the previous accesses. */
    fun save(data: EmergencyAccessDataList) {
        GalvebexSharedPrefs.EMERGENCY_ACCESS_DATA = AppUtils.toJson(data)
    }
}
