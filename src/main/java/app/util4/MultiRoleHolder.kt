/*
 * Keeps one cached holder that pairs the system DevicePolicyManager with this app's device-admin
 * receiver component. getDeviceAdmin creates it on first use and reuses it afterward, so
 * isAdminActive can ask that manager whether the receiver is an active admin.
 */
package app.util4

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import org.syretec.galvebex.features.strictMode.utils.MyDeviceAdminReceiver

class MultiRoleHolder {
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(type: Int, first: Any?, second: Any?) {
        kind = type
        primary = first
        secondary = second
    }

    companion object {
        @JvmField
        var sInstance: MultiRoleHolder? = null

        @JvmStatic
        fun getDeviceAdmin(context: Context): MultiRoleHolder {
            if (sInstance == null) {
                sInstance = MultiRoleHolder(
                    18,
                    context.getSystemService("device_policy") as DevicePolicyManager?,
                    ComponentName(context, MyDeviceAdminReceiver::class.java)
                )
            }
            return sInstance!!
        }

    }

    fun isAdminActive(): Boolean {
        val manager = primary as DevicePolicyManager?
        return manager != null && manager.isAdminActive(secondary as ComponentName)
    }
}
