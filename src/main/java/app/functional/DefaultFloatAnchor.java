/*
 * SequenceBuilders subclass whose two constructors both pass 0 to the parent constructor.
 */
package app.functional;

public class DefaultFloatAnchor extends SequenceBuilders {
    public DefaultFloatAnchor() {
        super(0);
    }

    public DefaultFloatAnchor(int i) {
        super(0);
    }
}
