// Forwarding class: r2.g_2 stands for androidx.compose.ui.node.ComposeUiNode.Companion (the node
// factory and the setters that layouts apply to their node).
package r2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class g_2 {
    private g_2() {}

    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
