// Forwarding class: app.ui.components2.a0_2.l stands for androidx.compose.ui.res.colorResource (as w0.a0_2.l).
package app.ui.components2;

import androidx.compose.runtime.Composer;

public final class a0_2 {
    private a0_2() {}

    /** colorResource(id) as a packed Color value */
    public static long l(Composer composer, int id) {
        return w0.a0_2.l(composer, id);
    }
}
