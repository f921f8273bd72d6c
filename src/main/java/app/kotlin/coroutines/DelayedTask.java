/*
 * Timed task kept in a DelayedHeap and ordered by nanos. setHeap or scheduleOn attach it, and
 * dispose removes it and stores CoroutineLauncher.REMOVED_MARKER; after that, setHeap throws and
 * scheduleOn returns 2. dispose and scheduleOn lock the task first, and scheduleOn then also locks
 * the heap.
 */
package app.kotlin.coroutines;

import internal.Symbol;
import internal.TaskHeap;

import kotlin.Unit;

public abstract class DelayedTask
        implements Runnable, Comparable, Disposable {
    public long nanos;
    /**
     * Holds the owning DelayedHeap, or REMOVED_MARKER once disposed; getHeap returns null for the
     * marker.
     */
    private volatile Object heap;
    public int index;

    @Override
    public final void dispose() {
        synchronized (this) {
            Object h = this.heap;
            Symbol s = CoroutineLauncher.REMOVED_MARKER;
            if (h != s) {
                TaskHeap heap = h instanceof DelayedHeap ? (DelayedHeap) h : null;
                if (heap != null) {
                    heap.remove(this);
                }
                this.heap = s;
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }

    public final TaskHeap getHeap() {
        Object h = this.heap;
        return h instanceof TaskHeap ? (TaskHeap) h : null;
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask that = (DelayedTask) obj;
        // Subtracting instead of comparing keeps the order right when values wrap. For example,
        // Long.MAX_VALUE against Long.MIN_VALUE gives a difference of -1, so the result is -1.
        long difference = this.nanos - that.nanos;
        if (difference > 0) return 1;
        if (difference < 0) return -1;
        return 0;
    }

    // Returns 0 when scheduled, 1 when the event loop has completed, 2 when the task was already disposed.
    public final int scheduleOn(long now, DelayedHeap heap, EventLoopBase eventLoop) {
        synchronized (this) {
            if (this.heap == CoroutineLauncher.REMOVED_MARKER) {
                return 2;
            }
            synchronized (heap) {
                DelayedTask[] tasks = heap.entries;
                DelayedTask first = tasks != null ? tasks[0] : null;
                boolean isClosed = (EventLoopBase.COMPLETED_UPDATER.get(eventLoop) == 1 ? 1 : 0) != 0;
                if (isClosed) {
                    return 1;
                } else {
                    if (first == null) {
                        heap.minTime = now;
                    } else {
                        long nextTime = first.nanos;
                        // The time of an earlier queued task becomes the base, so minTime is not
                        // raised past that task.
                        if (nextTime - now < 0) {
                            now = nextTime;
                        }
                        // minTime only moves forward: with minTime 100 and now 90, it stays 100.
                        if (now - heap.minTime > 0) {
                            heap.minTime = now;
                        }
                    }
                    // A task at nanos 50 under minTime 100 becomes 100.
                    if (this.nanos - heap.minTime < 0) {
                        this.nanos = heap.minTime;
                    }
                    heap.add(this);
                    return 0;
                }
            }
        }
    }

    public final void setHeap(DelayedHeap heap) {
        // A disposed task cannot be attached again.
        if (!(this.heap != CoroutineLauncher.REMOVED_MARKER)) throw new IllegalArgumentException("Failed requirement.");
        this.heap = heap;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanos + "]";
    }

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.index = -1;
    }
}
