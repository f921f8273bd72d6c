/*
 * Packs several three-argument callbacks into one class. The branch is picked by the mode fixed at
 * construction, and the payload and arguments are cast to that branch's types. Modes 0, 1, 4 and 5
 * hand an event to the payload and return Unit. Modes 2 and 3 measure a child and lay it out. Mode
 * 6, and any other mode, updates a text selection and returns whether it changed.
 */
package app.animation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class MultiCaseAction implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final Object payload;
    
    public MultiCaseAction(final Object obj, final int n) {
        mode = n;
        payload = obj;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int mode = this.mode;
        boolean b = false;
        final Object payload = this.payload;
        switch (mode) {
            case 0: {
                final l0.u0_2 state = (l0.u0_2)payload;
                final l2.s_2 previous = (l2.s_2)o;
                final l2.s_2 current = (l2.s_2)o2;
                final y1.a position = (y1.a)o3;
                // Only current.c reaches the state; previous and position are only cast.
                final long c = current.c;
                state.b.a(c);
                final Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                final kotlin.text.i_2 handler = (kotlin.text.i_2)payload;
                final Throwable t = (Throwable)o;
                final CoroutineContext context = (CoroutineContext)o3;
                // The throwable goes to the handler; the context is not consulted.
                handler.invoke(t);
                return Unit.INSTANCE;
            }
            case 2: {
                final Function0 function0 = (Function0)payload;
                final p2.s0_2 scope = (p2.s0_2)o;
                final p2.p0_2 measurable = (p2.p0_2)o2;
                final p3.a constraints = (p3.a)o3;
                final float value = ((p3.f_2)function0.invoke()).a;
                final long a = constraints.a;
                // The float from function0 is converted with scope.Z only when p3.f_2.a reports it
                // unequal to NaN; otherwise 0 is used. p3.b_2.f then combines that number with the
                // incoming constraints to give size.
                final int size = p3.b_2.f(!p3.f_2.a(value, Float.NaN) ? scope.Z(value) : 0, a);
                final p2.b1_2 placeable = measurable.v(p3.a.a(constraints.a, 0, 0, size, 0, 11));
                // The layout takes the placeable's a_3 and b as its own dimensions.
                return o3.a.u(scope, placeable.a_3, placeable.b, new d1.a(placeable, 6));
            }
            case 3: {
                final l0.n1_2 offsetState = (l0.n1_2)payload;
                final p2.s0_2 scope = (p2.s0_2)o;
                final p2.p0_2 measurable = (p2.p0_2)o2;
                final p3.a constraints = (p3.a)o3;
                // offsetState.f packs two ints into one long, one in the high 32 bits and one in
                // the low 32 bits; for f = (50L << 32) | 20, this branch reads 50 and 20.
                final long f = offsetState.f;
                final long a = constraints.a;
                final int j = p3.a.j(a);
                final long a2 = constraints.a;
                // The high half is clamped into [p3.a.j, p3.a.h] and the low half into [p3.a.i,
                // p3.a.g]; with a range of 0..40, the value 50 becomes 40. coerceIn throws
                // IllegalArgumentException if a lower bound exceeds its upper bound.
                final p2.b1_2 placeable = measurable.v(p3.a.a(a, RangesKt.coerceIn((int)(f >> 32), j, p3.a.h(a2)), 0,
                        RangesKt.coerceIn((int)(f & 0xFFFFFFFFL), p3.a.i(a2), p3.a.g(a2)), 0, 10));
                return o3.a.u(scope, placeable.a_3, placeable.b, new d1.a(placeable, 8));
            }
            case 4: {
                final mi.c_2 mutex = (mi.c_2)payload;
                final Throwable t = (Throwable)o;
                final Unit unit = (Unit)o2;
                final CoroutineContext context = (CoroutineContext)o3;
                // The field behind mi.c_2.u is cleared on the mutex first, and only then is
                // g(null) called.
                mi.c_2.u.set(mutex, null);
                mutex.g(null);
                return Unit.INSTANCE;
            }
            case 5: {
                final mi.h_2 channelOwner = (mi.h_2)payload;
                final Throwable t2 = (Throwable)o;
                final Unit unit = (Unit)o2;
                final CoroutineContext context = (CoroutineContext)o3;
                // Only d() is called; none of the three arguments is passed on.
                channelOwner.d();
                return Unit.INSTANCE;
            }
            default: {
                final u0.d_2 textFieldState = (u0.d_2)payload;
                int intValue = (int)o;
                int intValue2 = (int)o2;
                final boolean booleanValue = (boolean)o3;
                // Offsets go through I.j only when o3 is false; when it is true they are used as
                // given.
                if (!booleanValue) {
                    intValue = textFieldState.I.j(intValue);
                }
                if (!booleanValue) {
                    intValue2 = textFieldState.I.j(intValue2);
                }
                if (textFieldState.G) {
                    final long selection = textFieldState.E.b;
                    final int range = c3.p0_2.c;
                    // The stored selection packs its start in the high 32 bits and its end in the
                    // low 32 bits; a call with 3 and 7 against (3L << 32) | 7 changes nothing and
                    // returns false.
                    if (intValue != (int)(selection >> 32) || intValue2 != (int)(selection & 0xFFFFFFFFL)) {
                        // Both offsets must lie between 0 and the text length, inclusive; with a
                        // 10-character text, the offsets 4 and 12 fail and only reset the writer.
                        if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= textFieldState.E.a.b.length()) {
                            // A collapsed range, or a call with o3 true, resets the writer to
                            // None; a real range with o3 false calls J.j(true) instead.
                            if (booleanValue || intValue == intValue2) {
                                final w0.z0 writer = textFieldState.J;
                                writer.u(false);
                                writer.r(l0.i0_2.None);
                            }
                            else {
                                textFieldState.J.j(true);
                            }
                            // The new range is sent through F.v as a fresh h3.y_2 built from the
                            // current text, and this path alone returns true.
                            textFieldState.F.v.invoke(new h3.y_2(textFieldState.E.a, c3.h0_2.b(intValue, intValue2), null));
                            b = true;
                        }
                        else {
                            final w0.z0 writer = textFieldState.J;
                            writer.u(false);
                            writer.r(l0.i0_2.None);
                        }
                    }
                }
                // False is also the result when G is off.
                return Boolean.valueOf(b);
            }
        }
    }

    /**
     * Fixes mode at 4, so invoke takes the mutex branch with this payload.
     */
    public MultiCaseAction(final mi.c_2 payload, final mi.b_2 owner) {
        mode = 4;
        this.payload = payload;
    }
}
