/*
 * Process-wide shared defaults created once at class load: an axis scale built with argument 7, a
 * painter and a shader.
 */
package app.draw;

import scale.AxisScale;

public final class Shared {
    public static final AxisScale defaultAxis = new AxisScale(7);
    public static final Shared INSTANCE = new Shared();
    public static final DefaultPainter painter = new DefaultPainter();
    public static final DefaultShader shader = new DefaultShader();
}
