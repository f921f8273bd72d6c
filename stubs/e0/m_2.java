// Forwarding class: e0.m_2 stands for androidx.compose.foundation.layout.BoxKt
// (maybeCachedBoxMeasurePolicy, the content-less Box).
package e0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    private m_2() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) */
    public static void a(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, changed);
    }
}
