package app.flow;

import coroutine.Continuation2;

/**
 * Continuation for the suspend function {@code syncTopApps(Continuation)}.
 */
public final class ResumableContinuation extends Continuation2 {

    /** Used by the coroutine machinery to keep track of the resume position. */
    public int $label;

    /** The result the coroutine was resumed with. */
    public Object $result;

    /** The object whose suspend function this continuation resumes. */
    public final TopAppsSync invoker;

    public ResumableContinuation(TopAppsSync invoker, Continuation2 completion) {
        super(completion);
        this.invoker = invoker;
    }

    /**
     * Stores {@code result} in {@code $result}, sets the sign bit of the label,
     * then calls {@code syncTopApps(this)} again.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.$label;
        // Stored before the re-entry below, so the value is in place when syncTopApps(this) runs.
        this.$result = result;
        // The sign bit is set on top of the stored label, so the low bits keep the resume
        // position; label 2 is stored as 0x80000002.
        this.$label = label | Integer.MIN_VALUE;
        return this.invoker.syncTopApps(this);
    }
}
