// Forwarding class: w0.e0_2.q stands for androidx.compose.ui.res.painterResource.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class e0_2 {
    private e0_2() {}

    /**
     * This takes changed before composer, unlike painterResource's compiled order.
     */
    public static Painter q(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
