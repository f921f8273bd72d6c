/*
 * A TimeEvent holding one frame-time long, fixed when constructed.
 */
package app.animation;

public final class FrameTime extends TimeEvent
{
    public final long value;
    
    public FrameTime(final long value) {
        this.value = value;
    }
}
