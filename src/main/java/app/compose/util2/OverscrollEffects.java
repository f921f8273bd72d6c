/*
 * Lazily creates and caches one platform EdgeEffect per edge, tinted with the constructor color
 * and sized from the packed size field. From API 31 the effect comes from e7.e_2.a; on older
 * versions it is an EdgeEffectWrapper. The static helpers treat a null effect as inactive, so
 * callers can test an edge without forcing it into existence.
 */
package app.compose.util2;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import app.animation.j1_2;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    public EdgeEffect bottomStretch;
    public EdgeEffect leftStretch;
    public EdgeEffect rightStretch;
    public EdgeEffect topStretch;
    /**
     * Packs two ints in its high and low 32 bits. It is read only inside createEdgeEffect, so
     * within this class an effect keeps the size that applied when it was built, and setSize is
     * skipped while p3.l_2.a(size, 0) holds.
     */
    public long size = 0;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
    }

    /**
     * A null effect gives false. Below API 31 the distance is taken as 0, so the result is false
     * there for every effect; from 31 it is true when e7.e_2.c returns a non-zero value.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        float f;
        if (edgeEffect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            f = e7.e_2.c(edgeEffect);
        } else {
            f = 0.0f;
        }
        if (f != 0.0f) {
            return true;
        }
        return false;
    }

    /**
     * Null and finished effects both count as inactive; this method never creates an effect.
     */
    public static boolean isEffectActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public final EdgeEffect createEdgeEffect(j1_2 layoutDirection) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = e7.e_2.a(this.context);
        } else {
            edgeEffect = new EdgeEffectWrapper(this.context);
        }
        edgeEffect.setColor(this.color);
        if (!p3.l_2.a(this.size, 0L)) {
            long j = this.size;
            // For Vertical the halves are passed in order (high, low); otherwise they are swapped,
            // so halves 300 and 500 give setSize(300, 500) for Vertical and setSize(500, 300) for
            // Horizontal.
            if (layoutDirection == j1_2.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Each getter creates its effect on the first call and returns the cached one after that; top
     * and bottom use Vertical, while left and right use Horizontal.
     */
    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(j1_2.Vertical);
            this.bottomEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(j1_2.Horizontal);
            this.leftEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(j1_2.Horizontal);
            this.rightEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(j1_2.Vertical);
            this.topEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
