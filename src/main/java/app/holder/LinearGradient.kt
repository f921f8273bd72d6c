/*
 * Holds a gradient's colors. Equality and hash follow the contents of the color array, not its
 * identity, so two instances built from equal arrays match.
 */
package app.holder

import app.collections.ArrayStrings

import java.util.Arrays
import java.util.Objects

class LinearGradient(
    val colors: IntArray
) {
    val cache: HashMap<*, *> = HashMap<Any?, Any?>(1)

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is LinearGradient) {
                // Positions are always null here, so only the colors decide equality.
                if (Arrays.equals(colors, other.colors) && Arrays.equals(null as FloatArray?, null as FloatArray?)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(colors.contentHashCode(), null)
    }

    override fun toString(): String {
        return "LinearGradientShader(colors=" + ArrayStrings.joinToString(colors, 25) + ", positions=null, isHorizontal=false)"
    }
}
