/*
 * Adapts a platform Magnifier to a1_2 by forwarding show, update and dismiss, and reports the
 * magnifier's size packed into one long.
 */
package app.compose.util2;

import android.widget.Magnifier;

import app.compose.util2.a1_2;

public class MagnifierWrapper implements a1_2 {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high 32 bits and height in the low 32 bits, and the mask stops a
        // negative height from filling the high half; 100 by 50 packs as (100 << 32) | 50.
        int width = this.magnifier.getWidth();
        return (this.magnifier.getHeight() & 4294967295L) | ((long) width << 32);
    }

    // Shows the magnifier at the packed source position.
    @Override
    public void a(long j, long j2) {
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final void update() {
        this.magnifier.update();
    }
}
