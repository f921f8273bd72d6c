package app.functional;

import kotlin.sequences.Sequence;

/**
 * A sequence that can build drop and take views for a given count.
 */
public interface LimitedSequence extends Sequence {
    Sequence drop(int locCount);

    Sequence take(int locCount);
}
