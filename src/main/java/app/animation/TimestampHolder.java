/*
 * A TimeEvent holding one long timestamp value given at construction.
 */
package app.animation;

public final class TimestampHolder extends TimeEvent {
    public final long value;
    
    public TimestampHolder(final long value) {
        this.value = value;
    }
}
