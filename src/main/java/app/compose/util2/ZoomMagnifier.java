/*
 * MagnifierWrapper variant whose show can also place the magnifier window, using the platform
 * Magnifier's four-coordinate show when the second packed position is specified.
 */
package app.compose.util2;

import android.widget.Magnifier;

public final class ZoomMagnifier extends MagnifierWrapper {
    public ZoomMagnifier(Magnifier magnifier) {
        super(magnifier);
    }

    // Shows at the source position, and at the magnifier position when one is given.
    @Override
    public final void a(long j, long j2) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // The mask drops the sign bit of each 32-bit half, so j2 matches the fixed pattern
        // whatever those two signs are; on a match only the source position is used.
        if ((9223372034707292159L & j2) != 9205357640488583168L) {
            this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }
}
