package app.sessions;

/**
 * Holds both millisecond values exactly as given. Nothing checks that startMillis is not after
 * endMillis.
 */
public final class TimeRange {
    public final long startMillis;
    public final long endMillis;

    // The first argument is not read.
    public TimeRange(int flags, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
