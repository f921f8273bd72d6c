// Forwarding class: app.ui.components2.i0_2.h stands for androidx.compose.ui.res.stringResource (as w0.i0_2.h).
package app.ui.components2;

import androidx.compose.runtime.Composer;

public final class i0_2 {
    private i0_2() {}

    public static String h(Composer composer, int id) {
        return w0.i0_2.h(composer, id);
    }
}
