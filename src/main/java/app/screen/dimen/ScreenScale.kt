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

    /** The same scaling for a whole number (the onboarding pages pass their sizes as Ints). */
    @JvmStatic
    fun scaleFloat(value: Int): Float = scaleInt(value)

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

    // The names below are the ones the screens call; each is the same width scaling as scaleInt
    // (a size in dp or sp for a 412dp wide screen, scaled to this screen's width).
    @JvmStatic fun scaledDp(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaleDp(value: Int): Float = scaleInt(value)
    @JvmStatic fun dp(value: Int): Float = scaleInt(value)
    @JvmStatic fun dpSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun responsiveDp(value: Int): Float = scaleInt(value)
    @JvmStatic fun size(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaled(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaledSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaledSp(value: Int): Float = scaleInt(value)
    @JvmStatic fun sp(value: Int): Float = scaleInt(value)
    @JvmStatic fun spSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaleSp(value: Int): Float = scaleInt(value)
    @JvmStatic fun textSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaledTextSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun fontSize(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaleText(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaleFont(value: Int): Float = scaleInt(value)
    @JvmStatic fun packIt(value: Int): Float = scaleInt(value)
    @JvmStatic fun scaledDpOfFloat(value: Float): Float = scaleFloat(value)
    @JvmStatic fun scaledDpFromFloat(value: Float): Float = scaleFloat(value)

    /** A value already in dp (a measured size divided by the density, a radius) taken as it is. */
    @JvmStatic fun toDp(value: Float): Float = value

    /** Pixels for a size in dp, as the bitmaps of app icons (40dp) are drawn. */
    @JvmStatic fun scale(value: Int): Float = dpToPx(value)
}
