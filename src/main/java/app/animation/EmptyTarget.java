/*
 * A TimeEvent with no data, shared through one eagerly created INSTANCE.
 */
package app.animation;

public final class EmptyTarget extends TimeEvent {
    public static final EmptyTarget INSTANCE;
    
    static {
        INSTANCE = new EmptyTarget();
    }
}
