package org.syretec.galvebex.features.vpnService

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.animation.ApiCompat
import app.core.CoinsHost

class VpnServiceTriggerActivity : CoinsHost() {
    companion object {
        /** Opens this screen from any context (a new task), which starts the VPN. */
        fun openViaTrigger(context: Context) {
            context.startActivity(
                Intent(context, VpnServiceTriggerActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen has no UI of its own. It sends the request and closes at once.
        ApiCompat.controlVpnService(1, "start")
        finish()
    }
}
