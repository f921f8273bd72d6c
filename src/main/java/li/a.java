package li;

import app.animation.SuspendTask;

import app.kotlin.coroutines.d0_2;
import di.f0_2;
import app.kotlin.coroutines.l_2;
import app.kotlin.coroutines.w1_2;

import kh.i_2;

public final class a extends d_2 {
    public final l_2 t;

    public a(i_2 continuation) {
        super(continuation.getContext());
        this.t = new l_2(1, jh.f_2.b(continuation));
    }

    /**
     * Always returns pending.r(). Only while the state held for pending is still a w1_2 is the
     * g1_2 block started first. It is started undispatched, so it begins before r() is reached.
     */
    public final Object i() {
        l_2 pending = this.t;
        if (!(l_2.t.get(pending) instanceof w1_2)) {
            return pending.r();
        }
        // Not completed yet: start the selection undispatched in a scope built from this context
        f0_2.u(f0_2.b(a_3), null, d0_2.UNDISPATCHED, new SuspendTask(this, null, 18), 1);
        return pending.r();
    }
}
