/*
 * Anchor subclass whose two constructors both pass 0 to the parent constructor.
 */
package app.functional;

public class DefaultAnchor extends Anchor {
    public DefaultAnchor() {
        super(0);
    }

    public DefaultAnchor(int i) {
        super(0);
    }
}
