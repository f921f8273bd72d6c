package org.syretec.galvebex.features.vpnService

import android.os.Bundle
import app.animation.ApiCompat
import app.core.CoinsHost

class VpnServiceTriggerActivity : CoinsHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen has no UI of its own. It sends the request and closes at once.
        ApiCompat.controlVpnService(1, "start")
        finish()
    }
}
