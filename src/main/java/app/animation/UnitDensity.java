/*
 * Implements p3.c_2 with a fixed factor of 1: a() and N() return 1, and G, J and R divide or
 * multiply by 1, so they return their input as a float. The remaining methods delegate to o3.a
 * helpers and pass this object along.
 */
package app.animation;

public final class UnitDensity implements p3.c_2 {
    @Override
    public final long C(final float n) {
        return o3.a.t(this, this.J(n));
    }

    @Override
    public final float G(final int n) {
        return n / 1.0f;
    }

    @Override
    public final float J(final float n) {
        return n / 1.0f;
    }

    @Override
    public final float N() {
        return 1.0f;
    }

    @Override
    public final float R(final float n) {
        return 1.0f * n;
    }

    @Override
    public final int V(final long n) {
        // Math.round rounds halves upward, so a g0 result of 2.5 gives 3 and -2.5 gives -2.
        return Math.round(this.g0(n));
    }

    @Override
    public final int Z(final float n) {
        return o3.a.n(this, n);
    }

    @Override
    public final float a() {
        return 1.0f;
    }

    @Override
    public final long e0(final long n) {
        return o3.a.s(n, this);
    }

    @Override
    public final float g0(final long n) {
        return o3.a.r(n, this);
    }

    @Override
    public final long r(final long n) {
        return o3.a.q(n, this);
    }

    @Override
    public final float w(final long n) {
        return o3.a.p(n, this);
    }
}
