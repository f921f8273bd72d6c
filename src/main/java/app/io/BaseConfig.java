/*
 * Base class with two constructors that keep no state; the int argument is ignored.
 */
package app.io;

public class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(int i2) {
    }
}
