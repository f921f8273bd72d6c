// Forwarding class: layout.LayoutWeights makes foundation-layout's weight modifier (ColumnScopeInstance.weight).
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class LayoutWeights {
    private LayoutWeights() {}

    public static Modifier weight(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
