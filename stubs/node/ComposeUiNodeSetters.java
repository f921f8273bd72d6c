// Forwarding class: node.ComposeUiNodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion
// (the layout node's constructor and setters), as node.NodeSetters does.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeSetters {
    private ComposeUiNodeSetters() {}

    public static final Function0 Constructor = NodeSetters.factory;
    public static final Function2 SetMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2 SetResolvedCompositionLocals = NodeSetters.setLocalMap;
    public static final Function2 SetCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    public static final Function2 SetModifier = NodeSetters.setModifier;
}
