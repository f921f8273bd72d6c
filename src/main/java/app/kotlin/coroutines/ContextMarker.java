/*
 * Two shared, stateless instances, primary and secondary, that are told apart only by identity.
 */
package app.kotlin.coroutines;

public final class ContextMarker implements kotlin.coroutines.f_2 {
    public static final ContextMarker primary = new ContextMarker();
    public static final ContextMarker secondary = new ContextMarker();
}
