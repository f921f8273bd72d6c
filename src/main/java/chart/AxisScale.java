/*
 * Rounds a value up in magnitude to a multiple of one tenth of the larger operand's power of ten,
 * keeping its sign.
 */
package chart;

public final class AxisScale {
    public static float niceStep(float f, float f2) {
        float abs = Math.abs(f);
        float abs2 = Math.abs(f2);
        // Example: f=347, f2=12 gives floor(log10 347)=2, pow=10, ceil(34.7)=35, result 350.
        float pow = (float) Math.pow(10.0f, ((float) Math.floor((float) Math.log10(Math.max(abs, abs2)))) - 1);
        return Math.signum(f) * ((float) Math.ceil(abs / pow)) * pow;
    }
}
