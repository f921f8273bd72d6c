/*
 * Wraps a WindowManager and forwards each call unchanged, except that adding a view catches
 * BadTokenException and logs it instead of throwing.
 */
package app.ui2

import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class SafeWindowManager(
    val base: WindowManager,
) : WindowManager {
    override fun removeViewImmediate(view: View?) {
        base.removeViewImmediate(view)
    }

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        try {
            base.addView(view, params)
        } catch (e: WindowManager.BadTokenException) {
            Log.e("SafeToast", "Couldn't add Toast to WindowManager", e)
        }
    }

    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        base.updateViewLayout(view, params)
    }

    override fun getDefaultDisplay(): Display = base.defaultDisplay

    override fun removeView(view: View?) {
        base.removeView(view)
    }

    override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) =
        base.requestAppKeyboardShortcuts(receiver, deviceId)

    override fun getCurrentImeTouchRegion(): android.graphics.Region? = base.currentImeTouchRegion
}
