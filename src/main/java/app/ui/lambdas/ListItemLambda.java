/*
 * Function2 that draws the text in $s at full width through i4_2.b, with three layouts chosen by
 * $r8$classId. The long fields $appName and $isVisible are passed as the color and secondColor
 * arguments, and the int $action becomes the k_2 textAlign value. Every branch applies the same
 * Compose skip rule first.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.c_2;

import androidx.compose.runtime.Composer;

import g3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n3.k_2;

import androidx.compose.ui.Modifier;

import x0.i4_2;

public final class ListItemLambda implements Function2 {

    public final int $r8$classId;
    public final String $s;
    public final long $appName;
    public final long $isVisible;
    public final int $action;

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        int $changed = ((Number) obj_2).intValue();
        switch ($r8$classId) {
            case 0:
                // For example $changed 2 with the composer skipping skips the draw, while $changed
                // 0 redraws because 0 & 3 is 0.
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier modifier = c_2.c(s1.n_2.a, 1.0f);
                    long color = this.$appName;
                    long secondColor = this.$isVisible;
                    // Only branch 0 passes a font weight, t_2.u; the other branches pass null.
                    t_2 fontWeight = t_2.u;
                    k_2 textAlign = new k_2(this.$action);
                    i4_2.b(this.$s, modifier, color, secondColor, fontWeight, 0L, textAlign, 0L, 2, false, 1, 0, null, null, composer, 196656, 3120, 120272);
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
            case 1:
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier modifier = c_2.c(s1.n_2.a, 1.0f);
                    // Branch 1 aligns the full-width modifier with s1.c_2.e through the layout b_2
                    // scope, and passes secondColor again in the eighth slot where the other
                    // branches pass 0L.
                    androidx.compose.ui.Alignment alignment = s1.c_2.e;
                    Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, alignment);
                    long color = this.$appName;
                    long secondColor = this.$isVisible;
                    k_2 textAlign = new k_2(this.$action);
                    i4_2.b(this.$s, alignedModifier, color, secondColor, null, 0L, textAlign, secondColor, 2, false, 1, 0, null, null, composer, 0, 3120, 119280);
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
            default:
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier modifier = c_2.c(s1.n_2.a, 1.0f);
                    long color = this.$appName;
                    long secondColor = this.$isVisible;
                    k_2 textAlign = new k_2(this.$action);
                    // The default branch matches branch 0 except for the null font weight and its
                    // own trailing integer arguments.
                    i4_2.b(this.$s, modifier, color, secondColor, null, 0L, textAlign, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120304);
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from field order: j fills $appName, j2 fills $isVisible and
     * textAlign fills $action.
     */
    public ListItemLambda(int textAlign, int classId, long j, long j2, String s) {
        this.$r8$classId = classId;
        this.$s = s;
        this.$appName = j;
        this.$isVisible = j2;
        this.$action = textAlign;
    }
}
