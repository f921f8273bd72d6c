package app.animation;

/** The base of the time events (FrameTime, DeltaTime, TimestampHolder, EmptyTarget). */
public abstract class TimeEvent {
}
