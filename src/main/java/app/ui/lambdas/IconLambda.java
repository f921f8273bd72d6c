/*
 * Function2 that draws one icon from the int in $label, with three variants picked by $r8$classId.
 * invoke applies the Compose skip rule, loads a Painter with e0_2.q and passes it, with a modifier
 * from c_2.j sized by ScreenScale.scaleInt(18), to t0_2.b. Branch 0 and the default branch draw
 * nothing when $label is -1.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.c_2;

import app.screen.dimen.ScreenScale;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.helpers.t0_2;

import app.ui.components2.e0_2;

public final class IconLambda implements Function2 {

    public final int $r8$classId;
    public final int $label;

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        int $changed = ((Number) obj_2).intValue();
        switch ($r8$classId) {
            case 0:
                // When the low two bits of $changed equal 2 and the composer is skipping,
                // skipToGroupEnd runs instead of drawing; e.g. $changed 6 gives 6 & 3 = 2 and may
                // skip, while 1 gives 1 and always draws.
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // -1 means no icon: the branch still returns Unit but emits nothing.
                    if (this.$label != -1) {
                        Painter painter = e0_2.q(this.$label, 0, composer);
                        float size = ScreenScale.scaleInt(18);
                        t0_2.b(painter, c_2.j(s1.n_2.a, size), null, null, 0.0f, composer, 432, 120);
                    }
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
            case 1:
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Unlike the other branches, this one loads the painter even when $label is
                    // -1.
                    Painter painter = e0_2.q(this.$label, 0, composer);
                    float size = ScreenScale.scaleInt(18);
                    t0_2.b(painter, c_2.j(s1.n_2.a, size), null, null, 0.0f, composer, 432, 120);
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
            default:
                if (($changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    if (this.$label != -1) {
                        Painter painter = e0_2.q(this.$label, 0, composer);
                        float size = ScreenScale.scaleInt(18);
                        t0_2.b(painter, c_2.j(s1.n_2.a, size), null, null, 0.0f, composer, 432, 120);
                    }
                } else
                    ((Composer) composer).skipToGroupEnd();

                return Unit.INSTANCE;
        }
    }

    public IconLambda(int label, int classId) {
        this.$r8$classId = classId;
        this.$label = label;
    }
}
