/*
 * A TimeEvent carrying a single long value, fixed at construction.
 */
package app.animation;

public final class DeltaTime extends TimeEvent
{
    public final long value;
    
    public DeltaTime(final long value) {
        this.value = value;
    }
}
