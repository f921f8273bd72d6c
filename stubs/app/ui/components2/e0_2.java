// Forwarding class: app.ui.components2.e0_2.q stands for androidx.compose.ui.res.painterResource (as w0.e0_2.q).
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class e0_2 {
    private e0_2() {}

    public static Painter q(int id, int changed, Composer composer) {
        return w0.e0_2.q(id, changed, composer);
    }

    /** c: the settings page's plain progress dialog while the state holds true (infodialog.InfoDialogs.ProgressDialog). */
    public static void c(androidx.compose.runtime.MutableState<Object> state, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, Composer composer, int changed) {
        infodialog.InfoDialogs.ProgressDialog(state, onDismiss, composer, changed);
    }
}
