/*
 * Maps a stack trace to a filtered array of frames.
 */
package trace;

public interface TraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
