/*
 * Read-only iterator over a LimitedSequence2's sequence that either drops or takes its leading
 * count. Mode 0, from the constructor with the extra byte, skips the first count elements on the
 * first hasNext or next call and then yields the rest. Mode 1 yields at most count elements. Both
 * modes keep in remaining the number still to skip or to take.
 */
package app.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TakeDropIterator implements Iterator, KMappedMarker {
    public final int mode;
    public int remaining;
    public final Iterator iterator;

    /**
     * Take mode: remaining counts how many more elements may be returned.
     */
    public TakeDropIterator(LimitedSequence2 source) {
        this.mode = 1;
        this.remaining = source.count;
        this.iterator = source.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Drop loop: consumes and discards elements until remaining reaches zero or the
                // source ends, and does nothing on later calls, so the skip happens once. Example:
                // count 2 over a, b, c skips a and b, then yields c.
                while (true) {
                    int locRemaining = this.remaining;
                    Iterator locIter = this.iterator;
                    if (locRemaining <= 0 || !locIter.hasNext()) {
                        break;
                    }
                    locIter.next();
                    this.remaining--;
                }
                return this.iterator.hasNext();
            default:
                // Take mode ends when the quota is used up or the source runs out, whichever comes
                // first.
                return this.remaining > 0 && this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (true) {
                    int locRemaining = this.remaining;
                    Iterator locIter = this.iterator;
                    if (locRemaining <= 0 || !locIter.hasNext()) {
                        break;
                    }
                    locIter.next();
                    this.remaining--;
                }
                // If skipping consumed everything, the source iterator's own next decides what is
                // thrown.
                return this.iterator.next();
            default:
                int locRemaining2 = this.remaining;
                // Count 0 throws at once; otherwise the quota drops by one per returned element.
                // Example: count 2 over a, b, c returns a, then b, then throws.
                if (locRemaining2 != 0) {
                    this.remaining = locRemaining2 - 1;
                    return this.iterator.next();
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The byte argument only selects drop mode; its value is never read.
     */
    public TakeDropIterator(LimitedSequence2 source, byte locUnused) {
        this.mode = 0;
        this.iterator = source.sequence.iterator();
        this.remaining = source.count;
    }
}
