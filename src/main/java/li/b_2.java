/*
 * Holds an owner li.a, a key, three Function3 values, a block and a handle in f. a() calls the
 * handle's h with the stored index g and the owner's a_3 when c0_2.C accepts the handle.
 * Otherwise, if the handle is a t0_2, a() calls its a().
 */
package li;

import app.kotlin.coroutines.t0_2;

import fi.j;

import ii.q_2;

import kh.i_2;

import app.collections.c0_2;

public final class b_2 {
    public q_2 f;
    public final a h;
    public final j a;
    public final kotlin.jvm.functions.Function3 b;
    public final kotlin.jvm.functions.Function3 c;
    public final i_2 d;
    public final kotlin.jvm.functions.Function3 e;
    public int g;

    public b_2(a owner, j key, kotlin.jvm.functions.Function3 firstFunction, kotlin.jvm.functions.Function3 secondFunction, i_2 block, kotlin.jvm.functions.Function3 thirdFunction) {
        this.h = owner;
        this.a = key;
        this.b = firstFunction;
        this.c = secondFunction;
        this.d = block;
        this.e = thirdFunction;
        // If g is never reassigned, a() passes -1 to h.
        this.g = -1;
    }

    public final void a() {
        q_2 handle = this.f;
        if (c0_2.C(handle)) {
            handle.h(this.g, this.h.a_3);
        } else {
            t0_2 disposable = handle instanceof t0_2 ? (t0_2) handle : null;
            if (disposable != null) {
                disposable.a();
            }
        }
    }
}
