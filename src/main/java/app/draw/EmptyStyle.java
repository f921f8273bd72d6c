/*
 * Single shared chart style instance that adds no members of its own.
 */
package app.draw;

public final class EmptyStyle implements ChartStyle {
    public static final EmptyStyle INSTANCE = new EmptyStyle();
}
