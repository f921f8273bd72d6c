package app.compat

/**
 * Stands for androidx.core's WindowInsetsControllerCompat.Impl (package-private): the light
 * status bar appearance of a window, set and read.
 */
interface InsetsAppearance {
    fun setLightStatusBars(isLight: Boolean)

    fun isLightStatusBars(): Boolean
}
