/*
 * A SizeState with no data, reached through one eagerly created INSTANCE.
 */
package app.animation;

public final class GoneState extends SizeState {
    public static final GoneState INSTANCE;
    
    static {
        INSTANCE = new GoneState();
    }
}
