package app.usage.monitor

import org.syretec.galvebex.utils.broadcastReceivers.AppInstallUninstallReceiver

/** The receivers that BlockAppDetectService registers while it runs. */
object ServiceReceivers {
    /** Screen on/off and unlock (and Wi-Fi state), kind 0 of NetworkStateReceiver. */
    val screenReceiver = NetworkStateReceiver(0)

    /** Apps installed while the service runs. */
    val installReceiver = AppInstallUninstallReceiver()
}
