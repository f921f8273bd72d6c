/*
 * Exposes an eagerly created shared InstanceHolder through the public static field instance.
 */
package app.holder;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
