// Forwarding class: a4.k_2 stands (in its Compose members) for LazyListScope.item (n, the scope a
// g0.g_2 or a LazyListScope, the content a compiled composable lambda taking the g0.c_2 item scope)
// and RowScope/ColumnScope weight (N); in the schedule card's time text, G is the start of today
// (mo.b_2, Joda's DateTime.withTimeAtStartOfDay) and y the four-string concatenation.
package a4;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() {}

    /** LazyListScope.item(content = content) */
    public static void n(Object scope, Object content) {
        (scope instanceof g0.g_2 ? (g0.g_2) scope : new g0.g_2((LazyListScope) scope)).addItem(content);
    }

    /** Modifier.weight(weight) (the same element in a Row or a Column) */
    public static Modifier N(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /**
     * drawRect and drawPath of a copied border-drawing body on its canvas draw scope (b2.b_2): the
     * colour clears the image, the path is drawn with the brush (a solid colour; other brushes white).
     */
    public static void l(Object scope, long color, long size, float alpha, int mask) {
        b2.b_2 drawScope = (b2.b_2) scope;
        z1.CanvasHandle canvas = drawScope.a_3.c;
        if (canvas != null) canvas.canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
    }

    public static void j(Object scope, Object path, Object brush, float alpha, Object style, int mask) {
        b2.b_2 drawScope = (b2.b_2) scope;
        z1.CanvasHandle canvas = drawScope.a_3.c;
        if (canvas == null) return;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(z1.CanvasHandle.argbOf(brush));
        if (style instanceof androidx.compose.ui.graphics.drawscope.Stroke) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(((androidx.compose.ui.graphics.drawscope.Stroke) style).getWidth());
        }
        canvas.canvas.drawPath(androidx.compose.ui.graphics.AndroidPath_androidKt.asAndroidPath((androidx.compose.ui.graphics.Path) path), paint);
    }

    /** DrawScope.drawPath(path, brush, alpha, style) with the default mask (bit 2 alpha, bit 3 style, then colorFilter and blendMode) */
    public static void j(Object drawScope, androidx.compose.ui.graphics.Path path, androidx.compose.ui.graphics.Brush brush, float alpha,
                         androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        DrawCalls.drawPath(drawScope, path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** DrawScope.drawLine(brush, start, end, strokeWidth, alpha) with packed offsets */
    public static void i(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Brush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        a4.DrawLines.line(scope, brush, start, end, strokeWidth, alpha);
    }

    /** The start of today: new DateTime().withTimeAtStartOfDay() (as mo.b_2). */
    public static mo.b_2 G() {
        return new mo.b_2().u();
    }

    /** The concatenation a + b + c + d. */
    public static String y(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
