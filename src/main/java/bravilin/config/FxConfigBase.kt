/*
 * Holds the mutable settings shared by floating window configurations, from alignment and snapping
 * to handlers and logging. Its lateinit fields throw if they are read before they are assigned.
 * FxConfig's init sets most of them, location is not set here, and fxLog comes from initFxLog.
 */
package bravilin.config

import com.petterp.bravilin.assist.FxAdsorbDirection
import com.petterp.bravilin.assist.FxDisplayMode
import com.petterp.bravilin.assist.FxGravity

abstract class FxConfigBase {
    var pendingCount: Int = 0

    // 容器对齐方式
    lateinit var gravity: FxGravity

    var adsorbDuration: Long = 0L

    lateinit var location: d7.d_2

    var edgeOffset: Float = 0f

    lateinit var store: mg.a

    // 悬浮窗的显示模式
    lateinit var displayMode: FxDisplayMode

    // 吸附方向
    lateinit var adsorbDirection: FxAdsorbDirection

    var draggable: Boolean = false

    var dragEnabled: Boolean = false

    var adsorbEnabled: Boolean = false

    var isAttached: Boolean = false

    var isVisible: Boolean = false

    var isEnabled: Boolean = false

    var touchHandler: kc.f_2? = null

    var moveHandler: j7.e_2? = null

    var viewHandler: vi.d_2? = null

    var effect: tk.a? = null

    var effectHelper: tk.b_2? = null

    // 悬浮窗的日志
    lateinit var fxLog: gj.a

    // 悬浮窗日志的后缀
    var logSuffix: String = ""

    var sortOrder: Int = 0

    var layoutFlag: Int = 0

    var isReady: Boolean = false

    /**
     * Reads logSuffix at call time, so set it first; scope "Main" with suffix "a" gives the tag
     * "Fx-Main-a".
     */
    fun initFxLog(scope: String) {
        val logTag = "$scope-$logSuffix"
        fxLog = gj.a("Fx-$logTag", 20)
    }
}
