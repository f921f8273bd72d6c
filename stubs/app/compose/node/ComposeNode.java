// Forwarding class: app.compose.node.ComposeNode stands for androidx.compose.ui.node.ComposeUiNode.Companion
// (the node factory and the setters that compiled layouts apply), as node.NodeSetters.
package app.compose.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNode {
    private ComposeNode() {}

    public static final Function0 Constructor = node.NodeSetters.Constructor;
    public static final Function2 SetMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
    public static final Function2 SetResolvedCompositionLocals = node.NodeSetters.setLocalMap;
    public static final Function2 SetCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash;
    public static final Function2 SetModifier = node.NodeSetters.SetModifier;
}
