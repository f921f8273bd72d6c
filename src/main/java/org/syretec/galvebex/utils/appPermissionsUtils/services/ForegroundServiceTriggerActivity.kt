/*
 * Starts the blocking service through AppBlockUtils in onCreate, then finishes the activity at
 * once.
 */
package org.syretec.galvebex.utils.appPermissionsUtils.services

import android.os.Bundle
import app.usage.monitor.AppBlockUtils
import app.core.h_2

class ForegroundServiceTriggerActivity: h_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBlockUtils.startAlnoVikService()
        finish()
    }
}
