/*
 * Final class with a public no-argument constructor and no fields or methods.
 */
package app.misc;

public final class AppUtils {
    public AppUtils() {
    }
}
