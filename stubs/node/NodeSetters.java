// Forwarding class: node.NodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion
// (the node factory and the setters that layouts apply to their node), under each spelling the
// callers use.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    /** Constructor */
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = factory;
    public static final Function0 nodeFactory = factory;
    public static final Function0 CONSTRUCTOR = factory;
    public static final Function0 Constructor = factory;
    public static final Function0 create = factory;
    public static final Function0 createNode = factory;
    /** SetMeasurePolicy */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    /** SetModifier */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SetModifier = setModifier;
    /** SetCompositeKeyHash */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    /** SetResolvedCompositionLocals */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = setLocalMap;
    public static final Function2 setCompositionLocalMap = setLocalMap;
    public static final Function2 SetCompositionLocalMap = setLocalMap;
    public static final Function2 setCompositionLocals = setLocalMap;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 SetResolvedCompositionLocals = setLocalMap;
}
