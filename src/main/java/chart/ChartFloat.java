/*
 * Wraps a float with value equality. hashCode sends any zero to 0 so that 0.0f and -0.0f, which
 * compare equal, also hash equal.
 */
package chart;

public final class ChartFloat {
    public final float value;

    public ChartFloat(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChartFloat) || this.value != ((ChartFloat) obj).value) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == 0.0f ? 0 : Float.floatToIntBits(this.value);
    }
}
