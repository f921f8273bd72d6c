/*
 * Supplies a Float read from the owner's B on every call: kind 0 uses B.f() and any other kind
 * uses B.d.h(). Both are int results widened to float, so the value never has a fractional part.
 */
package app.compose.util2;

import kotlin.jvm.functions.Function0;

import app.compose.util2.i1_2;

public final class OverscrollSizeProvider implements Function0 {
    public final int kind;
    public final i1_2 owner;

    public OverscrollSizeProvider(i1_2 i1_2Var, int i) {
        this.kind = i;
        this.owner = i1_2Var;
    }

    @Override
    public final Object invoke() {
        int f;
        int i = this.kind;
        i1_2 i1_2Var = this.owner;
        switch (i) {
            case 0:
                f = i1_2Var.B.f();
                break;
            default:
                f = i1_2Var.B.d.h();
                break;
        }
        return Float.valueOf(f);
    }
}
