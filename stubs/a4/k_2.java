// Forwarding class: a4.k_2 stands (in its Compose members) for LazyListScope.item (n, the scope a
// g0.g_2 or a LazyListScope, the content a compiled composable lambda taking the g0.c_2 item scope)
// and RowScope/ColumnScope weight (N).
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

    /** DrawScope.drawPath(path, brush, alpha, style) with the default mask (bit 2 alpha, bit 3 style, then colorFilter and blendMode) */
    public static void j(Object drawScope, androidx.compose.ui.graphics.Path path, androidx.compose.ui.graphics.Brush brush, float alpha,
                         androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        DrawCalls.drawPath(drawScope, path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** DrawScope.drawLine(brush, start, end, strokeWidth, alpha) with packed offsets */
    public static void i(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Brush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        a4.DrawLines.line(scope, brush, start, end, strokeWidth, alpha);
    }
}
