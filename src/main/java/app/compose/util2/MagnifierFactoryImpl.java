/*
 * Two shared instances choose between wrappers of the platform Magnifier. Kind 0 creates a
 * MagnifierWrapper and reports itself unsupported; any other kind creates a ZoomMagnifier and
 * reports itself supported.
 */
package app.compose.util2;

import android.view.View;
import android.widget.Magnifier;

import app.compose.util2.a1_2;

public final class MagnifierFactoryImpl implements MagnifierFactory {
    public static final MagnifierFactoryImpl legacyFactory = new MagnifierFactoryImpl(0);
    public static final MagnifierFactoryImpl modernFactory = new MagnifierFactoryImpl(1);
    public final int kind;

    public MagnifierFactoryImpl(int i) {
        this.kind = i;
    }

    @Override
    public final a1_2 create(View view, p3.c_2 density) {
        switch (this.kind) {
            case 0:
                return new MagnifierWrapper(new Magnifier(view));
            default:
                return new ZoomMagnifier(new Magnifier(view));
        }
    }

    /**
     * The answer depends only on kind and not on create, which still builds a magnifier for both
     * kinds.
     */
    @Override
    public final boolean isSupported() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
