/*
 * A node whose l() returns one shared MARKER, created once as new fj.a(3); enabled starts false.
 */
package app.animation;

public final class MarkedNode extends s1.p_2 implements r2.h2_2 {
    public static final fj.a MARKER;
    public boolean enabled;
    
    @Override
    public final Object l() {
        return MarkedNode.MARKER;
    }
    
    static {
        MARKER = new fj.a(3);
    }
}
