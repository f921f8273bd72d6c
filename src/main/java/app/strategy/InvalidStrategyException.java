/*
 * Unchecked IllegalArgumentException subtype that carries only a caller-given message and no
 * cause.
 */
package app.strategy;

public final class InvalidStrategyException extends IllegalArgumentException {
    public InvalidStrategyException(String message) {
        super(message);
    }
}
