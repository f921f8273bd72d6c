/*
 * Sets up a floating window's tag, application, class filter and scope, and fills the inherited
 * settings with defaults.
 */
package bravilin.config

import android.app.Application

import com.petterp.bravilin.assist.FxAdsorbDirection
import com.petterp.bravilin.assist.FxDisplayMode
import com.petterp.bravilin.assist.FxGravity
import com.petterp.bravilin.assist.FxScopeType

import java.util.ArrayList

class FxConfig(
    val tag: String,
    val appContext: Application,
    blackFilterList: ArrayList<Class<*>>,
    whiteInsertList: ArrayList<Class<*>>,
    val blackFilterMode: Boolean,
    var scopeType: FxScopeType,
    listener: pn.p_2,
) : FxConfigBase() {
    val blackFilterList: List<Class<*>> = blackFilterList

    val whiteInsertList: List<Class<*>> = whiteInsertList

    val listener: Function2<*, *, *> = listener

    /**
     * With blackFilterMode true, a class passes unless blackFilterList holds it; otherwise it
     * passes only if whiteInsertList holds it.
     */
    fun isAllowed(cls: Class<*>): Boolean {
        return (blackFilterMode && !blackFilterList.contains(cls)) || (!blackFilterMode && whiteInsertList.contains(cls))
    }

    /**
     * Assigns the lateinit fields gravity, store, displayMode and adsorbDirection, so reading them
     * no longer throws; location and fxLog stay unset.
     */
    init {
        // 初始化默认值
        gravity = FxGravity.DEFAULT
        adsorbDuration = 300L
        store = mg.a()
        displayMode = FxDisplayMode.Normal
        adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
        dragEnabled = true
        adsorbEnabled = true
        isEnabled = true
        logSuffix = ""
    }
}
