/*
 * Hands a pointer event to onPointerEvent and then passes the same event to the node returned by
 * r2.l_2.i, recursing until that lookup gives null.
 */
package app.compose.util2;

import r2.h2_2;

import app.compose.util2.b_2;

public final class OverscrollNode extends s1.p_2 implements h2_2 {
    public static final b_2 key = new b_2();
    /**
     * Must be assigned before propagatePointerEvent runs, because the call on it is unguarded.
     */
    public ai.n_2 onPointerEvent;

    public final void propagatePointerEvent(p2.y_2 offset) {
        this.onPointerEvent.invoke(offset);
        OverscrollNode overscrollNode = (OverscrollNode) r2.l_2.i(this);
        if (overscrollNode != null) {
            overscrollNode.propagatePointerEvent(offset);
        }
    }

    // Key shared by all nodes of this type during traversal.
    @Override
    public final Object l() {
        return key;
    }
}
