package org.syretec.galvebex.features.vpnService

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.links.AppUtils
import app.logging.Logger2
import services.ServiceRegistry
import app.vpn.VpnForegroundStarter

class MyVpnService: VpnService() {
    var vpnInterface: ParcelFileDescriptor? = null
    @JvmField var job: Job? = null
    /**
     * Builder is created once, when the service instance is constructed.
     */
    val builder: Builder = Builder()
    private val supervisorJob = SupervisorJob()
    /**
     * Cancelling supervisorJob in stopVpn cancels this scope for good. Any later launch on it in
     * the same instance is cancelled at once.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + supervisorJob)
    companion object {
        // Shared across the process, not per instance. In this file only stopVpn changes it,
        // setting it to false.
        @JvmField var isRunning = false

        // Collects the fixed system and vendor packages, the default home package and the enabled keyboards
        fun buildExcludedPackages(service: MyVpnService): HashSet<String> {
            // A set, so packages listed more than once below (one appears twice) are kept once.
            val whitelistedPackages = hashSetOf<String>()
            whitelistedPackages.add("com.android.vending")
            whitelistedPackages.add("org.syretec.galvebex")
            whitelistedPackages.add("com.google.android.gm")
            whitelistedPackages.add("com.tinder")
            whitelistedPackages.add("com.tinder.tinderlite")

            whitelistedPackages.add(AppUtils.getDefaultHomePackage())

            // Entries are nullable; the copy loop below skips nulls, so a null added here never
            // reaches the result.
            val defaultPackages = mutableListOf<String?>()
            defaultPackages.add("net.oneplus.launcher")
            defaultPackages.add("com.miui.home")

            defaultPackages.add("com.android.settings")
            defaultPackages.add("com.android.systemui")
            defaultPackages.add("com.android.settingsaccessibility")
            defaultPackages.add("com.google.android.packageinstaller")
            defaultPackages.add("com.sec.android.app.controlpanel")

            // Samsung
            defaultPackages.add("com.sec.android.app.taskmanager")
            defaultPackages.add("com.samsung.android.sm")
            defaultPackages.add("com.samsung.android.lool")

            // MIUI(xiaomi)
            defaultPackages.add("com.miui.securitycenter")
            defaultPackages.add("com.miui.powerkeeper")
            defaultPackages.add("com.miui.cleanmaster")

            // Huawei
            defaultPackages.add("com.huawei.systemmanager")

            // Lenovo
            defaultPackages.add("com.lenovo.powerguard")
            defaultPackages.add("com.lenovo.powersetting")
            defaultPackages.add("com.lenovo.security")

            // MTK
            defaultPackages.add("com.mediatek.security")

            // Meizu
            defaultPackages.add("com.meizu.safe")

            defaultPackages.add("com.meizu.battery")
            defaultPackages.add("com.samsung.android.sm_cn")
            defaultPackages.add("com.coloros.safecenter")
            defaultPackages.add("com.color.safecenter")
            defaultPackages.add("com.oppo.safe")

            // Vivo
            defaultPackages.add("com.vivo.abe")
            defaultPackages.add("com.iqoo.secure")
            defaultPackages.add("com.vivo.permissionmanager")

            // Yulong
            defaultPackages.add("com.yulong.android.security")

            // Gionee
            defaultPackages.add("com.gionee.softmanager")

            // Letv
            defaultPackages.add("com.letv.android.letvsafe")

            // ZTE
            defaultPackages.add("com.zte.heartyservice")
            defaultPackages.add("com.zte.powersavemode")

            defaultPackages.add("com.asus.mobilemanager")
            defaultPackages.add("com.oneplus.security")
            defaultPackages.add("com.asus.powersaver")

            // Tencent
            defaultPackages.add("com.tencent.qqpimsecure")

            defaultPackages.add("com.dragon.android.pandaspace")
            defaultPackages.add("com.baidu.appsearch")
            defaultPackages.add("com.lbe.security")

            defaultPackages.add("com.kingroot.master")

            defaultPackages.add("com.ijinshan.kbatterydoctor")
            defaultPackages.add("com.cleanmaster.mguard_cn")

            defaultPackages.add("cn.com.opda.android.clearmaster")
            defaultPackages.add("com.qihoo.cleandroid_cn")
            defaultPackages.add("cn.opda.a.phonoalbumshoushou")
            defaultPackages.add("com.qihoo360.mobilesafe")

            defaultPackages.add("com.zhuoyi.security.lite")
            defaultPackages.add("com.android.purebackground")

            defaultPackages.add("com.aliyun.SecurityCenter")

            //lenovo
            defaultPackages.add("com.zui.safecenter")
            defaultPackages.add("com.lenovo.safecenter")

            //samsung
            defaultPackages.add("com.samsung.memorymanager")
            defaultPackages.add("com.samsung.android.sm")
            defaultPackages.add("com.samsung.android.uds")
            defaultPackages.add("com.samsung.accessibility")

            //smartisan
            defaultPackages.add("com.smartisanos.security")

            defaultPackages.add("com.tinno.customwhitelistapp")
            defaultPackages.add("com.miui.securitycore")

            defaultPackages.add("com.sonymobile.superstamina")

            defaultPackages.add("com.lenovo.apprestriction")

            // oppo
            defaultPackages.add("com.coloros.oppoguardelf")

            defaultPackages.add("com.google.android.permissioncontroller")
            defaultPackages.add("com.htc.htcpowermanager")
            defaultPackages.add("com.motorola.motodisplay")
            defaultPackages.add("com.lenovo.security.permissioncontrol")
            defaultPackages.add("android")

            for (i in defaultPackages) {
                i?.let {
                    whitelistedPackages.add(it)
                }
            }

            val appScope = AppUtils.scope

            val keyboardPackages = mutableListOf<String>()

            // If the input-method lookup throws, the error is only logged and the fixed packages
            // are still returned. Any keyboards read before the failure are still added below.
            try {
                val imm = ServiceRegistry.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val inputMethods = imm.enabledInputMethodList
                for (inputMethod in inputMethods) {
                    // This package is never added as a keyboard, even when it is enabled as an
                    // input method.
                    if (inputMethod.packageName != "com.google.android.googlequicksearchbox") keyboardPackages.add(
                        inputMethod.packageName
                    )
                }
            } catch (e: Exception) {
                Logger2.error()
            }

            for (i in keyboardPackages) {
                whitelistedPackages.add(i)
            }

            return whitelistedPackages
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        stopVpn()
    }

    /**
     * Can run several times on one instance: onStartCommand, onUnbind and onDestroy all call it.
     * Nulling vpnInterface stops a second call from closing it again. If close throws, the jobs
     * are not cancelled and isRunning keeps its value.
     */
    private fun stopVpn() {
        try {
            vpnInterface?.close()
            vpnInterface = null

            job?.cancel()
            supervisorJob.cancel()

            isRunning = false
        } catch (e: Exception) {
            Logger2.error()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, such as on a sticky restart, becomes "", but a restart starts the VPN
        // again instead of stopping it.
        val actionType = intent?.action ?: ""
        Logger2.debug()
        if (intent != null && (actionType.isEmpty() || actionType == "stop")) {
            stopVpn()
            stopSelf()
            // START_STICKY is returned even after stopSelf.
            return START_STICKY
        } else {

            Analytics.logEvent("MyVpnService", "MyVpnService", "service_started")

            // Runs on the IO dispatcher, so onStartCommand returns without waiting for it.
            scope.launch(block = VpnForegroundStarter(this, null) as suspend CoroutineScope.() -> Unit)
        }
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger2.debug()
        stopVpn()
        return super.onUnbind(intent)
    }
}
