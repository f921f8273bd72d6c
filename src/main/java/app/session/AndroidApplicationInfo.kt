/*
 * Holds an app's package, version names and process details with hand-written equality, hashing
 * and text. The device manufacturer is read from Build.MANUFACTURER rather than stored, so it is
 * the same for every instance in the process.
 */
package app.session

import android.os.Build
import app.collections.StringUtils

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: Composer,
    val appProcessDetails: ArrayList<*>,
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AndroidApplicationInfo) {
            return false
        }
        // Build.MANUFACTURER is compared with itself, which is always true, so equality depends on
        // the five stored properties.
        return this.packageName == obj.packageName &&
            this.versionName == obj.versionName &&
            this.appBuildVersion == obj.appBuildVersion &&
            Build.MANUFACTURER == Build.MANUFACTURER &&
            this.currentProcessDetails == obj.currentProcessDetails &&
            this.appProcessDetails == obj.appProcessDetails
    }

    override fun hashCode(): Int {
        // Chains packageName, versionName, appBuildVersion and the manufacturer through
        // combineHash with factor 31.
        val result = StringUtils.combineHash(
            StringUtils.combineHash(
                StringUtils.combineHash(this.packageName.hashCode() * 31, 31, this.versionName),
                31,
                this.appBuildVersion
            ),
            31,
            Build.MANUFACTURER
        )
        // The process-details hashes are folded in last; every input is either compared in equals
        // or constant for the process, so equal objects hash equally.
        return this.appProcessDetails.hashCode() + (this.currentProcessDetails.hashCode() + result) * 31
    }

    override fun toString(): String {
        // Prints the manufacturer from Build even though it is not a property.
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")"
    }
}
