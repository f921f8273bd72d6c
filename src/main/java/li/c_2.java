/*
 * Continuation frame for c.d: on resume it stores the result in b, sets the top bit of d and calls
 * c.d with itself.
 */
package li;

public final class c_2 extends kh.c_2 {
    public d_2 a;
    public Object b;
    public int d;
    public final d_2 c;

    public c_2(d_2 owner, kh.c_2 continuation) {
        super(continuation);
        this.c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        this.d |= Integer.MIN_VALUE;
        return this.c.d(this);
    }
}
