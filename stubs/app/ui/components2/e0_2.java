// Forwarding class: app.ui.components2.e0_2.q stands for androidx.compose.ui.res.painterResource (as w0.e0_2.q).
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class e0_2 {
    private e0_2() {}

    public static Painter q(int id, int changed, Composer composer) {
        return w0.e0_2.q(id, changed, composer);
    }
}
