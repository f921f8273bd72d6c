/*
 * Pairs a shader brush with an alpha as a ForegroundStyle and reports an unspecified color
 * alongside them. Merging is handed to StringResources.merge, and equality and hashing both use
 * the brush and the alpha.
 */
package app.ui.style

import app.compose.runtime.StringResources
import app.graphics.ColorValue
import app.graphics.Painter
import app.graphics.ShaderPainter

class BrushStyle(
    @JvmField val brush: ShaderPainter,
    @JvmField val alpha: Float
) : ForegroundStyle {
    override fun getBrush(): Painter = brush

    override fun getColor(): Long =
        ColorValue.unspecified

    override fun getAlpha(): Float = alpha

    /**
     * Returns this unless it equals AppContextProvider.instance; only then does block supply the
     * replacement.
     */
    override fun takeOrElse(block: () -> ForegroundStyle): ForegroundStyle =
        if (this != AppContextProvider.instance) this else block()

    override fun merge(other: ForegroundStyle): ForegroundStyle =
        StringResources.merge(this, other)

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches how
        // Float hashes in hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }
}
