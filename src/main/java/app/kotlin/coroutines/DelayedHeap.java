/*
 * Task heap extended with minTime, the lower bound that DelayedTask.scheduleOn keeps for task
 * times.
 */
package app.kotlin.coroutines;

import internal.TaskHeap;

public final class DelayedHeap extends TaskHeap {
    public long minTime;
}
