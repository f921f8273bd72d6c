// Forwarding class: gg.a stands (in its Compose members) for FontFamily(fonts) of
// androidx.compose.ui.text.font (h, the fonts as g3.y_2, the family as g3.m_2) and
// androidx.activity.compose.BackHandler (c, with an explicit composer).
package gg;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a {
    private a() {}

    /** FontFamily(*fonts) */
    public static g3.m_2 h(g3.y_2... fonts) {
        List<Font> list = new ArrayList<>();
        for (g3.y_2 font : fonts) list.add(font.font);
        return new g3.m_2(FontFamilyKt.FontFamily(list));
    }

    /** BackHandler(enabled, onBack) */
    @SuppressWarnings("unchecked")
    public static void c(boolean enabled, Function0<?> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }

    /** IntSize(packed).toSize(), packed: the width and height as floats. */
    public static long a0(long intSize) {
        float w = (float) (int) (intSize >> 32);
        float h = (float) (int) (intSize & 0xffffffffL);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    /**
     * The owners of a slot in a Compose tooling slot table (internal, a reader's group and slot):
     * only a copied tooling lambda (GalvebexActionFunction 28) asks, and this build has no tooling
     * data, so there are none.
     */
    public static java.util.List<Object> b0(Object reader, int groupIndex, Integer slotIndex) {
        return java.util.Collections.emptyList();
    }
}
