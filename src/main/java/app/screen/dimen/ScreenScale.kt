package app.screen.dimen

import android.content.res.Resources
import android.util.TypedValue

object ScreenScale {

    /**
     * Read once from system metrics when ScreenScale first loads; later configuration changes
     * never update it.
     */
    @JvmField
    val screenWidthDp: Float = Resources.getSystem()
        .displayMetrics
        .run { widthPixels / density }

    // Scales a size relative to a 412dp reference screen width.
    @JvmStatic
    fun scaleFloat(value: Float): Float {
        val baseWidth = 412f
        // At 360dp width, 20 becomes 20 × 360/412 ≈ 17.48; at 412dp it stays 20.
        return value * (screenWidthDp / baseWidth)
    }

    @JvmStatic
    fun scaleInt(value: Int): Float {
        return value * (screenWidthDp / 412f)
    }

    @JvmStatic
    fun dpToPx(value: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    @JvmStatic
    fun scaleIntSize(value: Int): Float {
        return value * (screenWidthDp / 412f)
    }
}
