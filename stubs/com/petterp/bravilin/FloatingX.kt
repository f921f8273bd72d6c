// Stand-in for the floating-window library (com.petterp.bravilin), which this registry does not
// serve: FloatingX keeps the installed windows by tag (no file installs one: the library's install
// is not written); each FxAppControl shows its layout as a real overlay view through WindowManager
// (TYPE_APPLICATION_OVERLAY), hides it and lays it out again.
package com.petterp.bravilin

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.petterp.bravilin.view.FxViewHolder

object FloatingX {
    val windows = LinkedHashMap<String, FxAppControl>()

    /** The window installed last. */
    fun current(): FxAppControl? = windows.values.lastOrNull()
}

class FxAppControl internal constructor(context: Context, layoutId: Int) {
    val config = Config()
    val window = FxWindow(context, layoutId)
    val animationProvider = FxAnimationProvider()
    val isShowing: Boolean get() = window.isShowing

    fun show() = window.show()

    fun updateLayout() = window.updateLayout()

    class Config {
        var draggable = false
    }
}

class FxWindow internal constructor(private val context: Context, private val layoutId: Int) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.START or Gravity.TOP }
    var view: FxParentView? = null
        private set
    var isShowing = false
        private set

    fun show() {
        if (isShowing) return
        val parent = view ?: FxParentView(context, layoutId).also { view = it }
        windowManager.addView(parent, params)
        isShowing = true
    }

    fun hide() {
        if (!isShowing) return
        windowManager.removeView(view)
        isShowing = false
    }

    fun updateLayout() {
        if (isShowing) windowManager.updateViewLayout(view, params)
    }
}

class FxParentView internal constructor(context: Context, layoutId: Int) : FrameLayout(context) {
    val containerView: View = LayoutInflater.from(context).inflate(layoutId, this, false).also { addView(it) }
    val viewHolder = FxViewHolder(this)
}

class FxAnimationProvider {
    val config = Config()

    /** Fades the view out, then runs end; without animation, runs end at once. */
    fun animate(view: View, end: () -> Unit) {
        if (!config.animationEnabled) return end()
        view.animate().alpha(0f).withEndAction {
            view.alpha = 1f
            end()
        }
    }

    class Config {
        var animationEnabled = false
        var location: Point? = null
    }
}
