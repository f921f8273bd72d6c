/*
 * Empty DeviceAdminReceiver subclass that overrides no callbacks, so base behavior applies.
 */
package org.syretec.galvebex.features.strictMode.utils

import android.app.admin.DeviceAdminReceiver

class MyDeviceAdminReceiver: DeviceAdminReceiver()
