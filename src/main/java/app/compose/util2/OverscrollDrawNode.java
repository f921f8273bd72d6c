/*
 * Draw node that paints its content first and then the platform edge effects held by an
 * OverscrollEffects on top, offsetting them by padding insets. drawEdgeEffect gives each effect
 * its own rotated and translated canvas frame and restores the canvas afterwards. The i_2 state
 * receives the size before drawing and a d() call afterwards whenever any effect still wants
 * frames.
 */
package app.compose.util2;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.runtime.MutableState;
import app.compose.util2.i_2;

public final class OverscrollDrawNode extends r2.k_2 implements r2.o_2 {
    public final i_2 state;
    public final OverscrollEffects effects;
    public final e0.l0_2 insets;

    public OverscrollDrawNode(l2.j0_2 pointerInputHandler, i_2 i_2Var, OverscrollEffects overscrollEffects, e0.l0_2 paddingValues) {
        this.state = i_2Var;
        this.effects = overscrollEffects;
        this.insets = paddingValues;
        A0(pointerInputHandler);
    }

    /**
     * Degrees rotate the canvas, and the packed offset supplies the translation, with the high 32
     * bits as x and the low 32 bits as y in float bits. Restoring to the saved count keeps the
     * transform out of later draws, and the return value is EdgeEffect.draw's result, which is
     * true while the effect needs more frames.
     */
    public static boolean drawEdgeEffect(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void E() {
    }

    // Draws the content, then every active edge effect rotated onto its edge.
    @Override
    public final void v(r2.j0_2 contentDrawScope) {
        // The size is handed to state.i before the check below, so that call happens even when the
        // early return is taken.
        b2.b_2 drawParams = contentDrawScope.a_3;
        long size = drawParams.b.U();
        i_2 i_2Var = this.state;
        i_2Var.i(size);
        // When y1.d_2.e holds for the size, only the content is drawn and no effect is read or
        // created.
        if (y1.d_2.e(drawParams.b.U())) {
            contentDrawScope.b();
            return;
        }
        contentDrawScope.b();
        ((MutableState) i_2Var.d).getValue();
        Canvas canvas = z1.d_2.a(drawParams.b.J());
        OverscrollEffects overscrollEffects = this.effects;
        // Each edge is tested on its raw field with isEffectActive before the getter is called, so
        // an edge whose effect was never created is skipped without allocating one.
        boolean leftActive = OverscrollEffects.isEffectActive(overscrollEffects.leftEffect);
        e0.l0_2 paddingValues = this.insets;
        boolean drawEdgeEffect;
        if (leftActive) {
            EdgeEffect leftEffect = overscrollEffects.getLeftEffect();
            // Left edge: with a low half of 500 from d() and an R of the c inset of 16, the
            // translation is (-500, 16) after a 270-degree rotation.
            float left = -Float.intBitsToFloat((int) (contentDrawScope.d() & 4294967295L));
            float top = contentDrawScope.R(paddingValues.c(contentDrawScope.getLayoutDirection()));
            drawEdgeEffect = drawEdgeEffect(270.0f, (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32), leftEffect, canvas);
        } else {
            drawEdgeEffect = false;
        }
        if (OverscrollEffects.isEffectActive(overscrollEffects.topEffect)) {
            EdgeEffect topEffect = overscrollEffects.getTopEffect();
            float top = contentDrawScope.R(paddingValues.d());
            // drawEdgeEffect comes first in the OR, so this effect is drawn even when an earlier
            // edge already returned true, and any earlier true is kept.
            drawEdgeEffect = drawEdgeEffect(0.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), topEffect, canvas) || drawEdgeEffect;
        }
        if (OverscrollEffects.isEffectActive(overscrollEffects.rightEffect)) {
            EdgeEffect rightEffect = overscrollEffects.getRightEffect();
            // The high half of d() goes through uh.c_2.b to an int before it is negated into the y
            // offset.
            int width = uh.c_2.b(Float.intBitsToFloat((int) (contentDrawScope.d() >> 32)));
            // Right edge: a width of 300 and an R of the b inset of 16 give a y of -284 with an x
            // of 0, drawn after a 90-degree rotation.
            float top = contentDrawScope.R(paddingValues.b(contentDrawScope.getLayoutDirection())) + -(float) width;
            drawEdgeEffect = drawEdgeEffect(90.0f, (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), rightEffect, canvas) || drawEdgeEffect;
        }
        if (OverscrollEffects.isEffectActive(overscrollEffects.bottomEffect)) {
            EdgeEffect bottomEffect = overscrollEffects.getBottomEffect();
            float bottomInset = contentDrawScope.R(paddingValues.a());
            float left = -Float.intBitsToFloat((int) (contentDrawScope.d() >> 32));
            // Bottom edge: with halves 300 and 500 and a bottom inset of 16, the translation is
            // (-300, -484) after a 180-degree rotation.
            float top = -Float.intBitsToFloat((int) (contentDrawScope.d() & 4294967295L)) + bottomInset;
            drawEdgeEffect = drawEdgeEffect(180.0f, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), bottomEffect, canvas) || drawEdgeEffect;
        }
        // state.d() runs only when at least one effect returned true from draw in this pass.
        if (drawEdgeEffect) {
            i_2Var.d();
        }
    }
}
