/*
 * Sequence that can produce views which skip or keep a given leading count.
 */
package app.functional;

import kotlin.sequences.Sequence;

public interface LimitedSequence<T> extends Sequence<T> {
    Sequence<T> drop(int locCount);

    Sequence<T> take(int locCount);
}
