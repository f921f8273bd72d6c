/*
 * Produces a rectangle outline for a packed size, pushed past the bounds on one axis by an extent
 * taken from density.Z(u_2.a). The two shared instances differ only in kind: kind 0 pads the
 * second axis on both sides, and any other kind pads the first axis.
 */
package app.compose.util2;

import app.compose.util2.u_2;

public final class EdgeShapeProvider implements z1.q0_2 {
    public static final EdgeShapeProvider topShape = new EdgeShapeProvider(0);
    public static final EdgeShapeProvider bottomShape = new EdgeShapeProvider(1);
    public final int kind;

    public EdgeShapeProvider(int i) {
        this.kind = i;
    }

    // Outline of the given size, widened by the overscroll extent along one axis.
    @Override
    public final z1.m0_2 a(long j, p3.m_2 layoutDirection, p3.c_2 density) {
        switch (this.kind) {
            case 0: {
                float extent = density.Z(u_2.a);
                // j packs two float bit patterns in its high and low 32 bits; with halves 100 and
                // 200 and an extent of 8, the four values are 0, -8, 100 and 208.
                return new z1.g0_2(new y1.b_2(0.0f, -extent, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + extent));
            }
            default: {
                float extent = density.Z(u_2.a);
                // Here the extent pads the first axis instead: halves 100 and 200 with an extent
                // of 8 give -8, 0, 108 and 200.
                return new z1.g0_2(new y1.b_2(-extent, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + extent, Float.intBitsToFloat((int) (j & 4294967295L))));
            }
        }
    }
}
