// Forwarding class: androidx.compose.foundation.layout.b_2 stands for BoxScopeInstance (the one
// instance in a; member a = align, b = matchParentSize), a BoxScope that hands every call on to
// the real instance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {}

    /** align */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    /** matchParentSize */
    public Modifier b(Modifier modifier) {
        return matchParentSize(modifier);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
