/*
 * Subclass of AverageScreenTimeContinuation whose two constructors both call super(0) and ignore
 * any int argument.
 */
package app.io;

public class DefaultConfig extends AverageScreenTimeContinuation {
    public DefaultConfig() {
        super(0);
    }

    public DefaultConfig(int i2) {
        super(0);
    }
}
