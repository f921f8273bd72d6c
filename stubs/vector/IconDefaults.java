// Forwarding class: vector.IconDefaults stands for the empty path-node list of
// androidx.compose.ui.graphics.vector (VectorKt.EmptyPath, kotlin's EmptyList), as compiled Java reads it.
package vector;

import kotlin.collections.EmptyList;

public final class IconDefaults {
    private IconDefaults() {}

    public static final EmptyList EMPTY = EmptyList.INSTANCE;
}
