/*
 * A SizeState that carries one l2.s_2 value, fixed at construction.
 */
package app.animation;

public final class LayoutWrapper extends SizeState {
    public final l2.s_2 layout;
    
    public LayoutWrapper(final l2.s_2 layout) {
        this.layout = layout;
    }
}
