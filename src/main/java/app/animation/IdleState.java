/*
 * A field-less SizeState singleton, told apart from GoneState only by its type.
 */
package app.animation;

public final class IdleState extends SizeState {
    public static final IdleState INSTANCE;
    
    static {
        INSTANCE = new IdleState();
    }
}
