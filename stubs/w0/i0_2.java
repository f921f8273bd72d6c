// Forwarding class: w0.i0_2.h stands for androidx.compose.ui.res.stringResource.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class i0_2 {
    private i0_2() {}

    /**
     * This always passes 0 as changed.
     */
    public static String h(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
