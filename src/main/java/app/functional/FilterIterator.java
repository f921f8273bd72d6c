/*
 * Lazy iterator with two behaviours chosen by constructor. Mode 0 walks a mapped view of an
 * excluding sequence's source and yields only elements its predicate rejects. Mode 1 walks a
 * filtering sequence's elements and yields them while its function returns true, stopping at the
 * first one it rejects. Both modes share one look-ahead protocol: hasNext computes at most one
 * pending element into nextItem, and next hands it over and resets the state so the following call
 * looks ahead again. Removal throws in both modes.
 */
package app.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilterIterator implements Iterator, KMappedMarker {
    /**
     * Element found by look-ahead and not yet returned; set back to null once next hands it out.
     */
    public Object nextItem;
    /**
     * 0 for the excluding constructor, 1 for the filtering one; any value other than 0 takes the
     * filtering path.
     */
    public final int mode;
    public final Sequence source;
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 0 means exhausted, 1 means nextItem holds an element ready to
     * return.
     */
    public int state;

    /**
     * Reads through a MappingIterator, so the predicate sees each element after the filtering
     * sequence's function has transformed it.
     */
    public FilterIterator(ExcludingSequence locSeq) {
        this.mode = 0;
        this.source = locSeq;
        FilteringSequence locSeq2 = locSeq.source;
        this.iterator = new MappingIterator(locSeq2);
        this.state = -1;
    }

    /**
     * Skips elements until one fails the predicate; an empty or fully matching source sets state
     * to 0. Example: 1, 2, 3 with predicate is-odd yields 2, then ends.
     */
    public void computeNextNotMatching() {
        ExcludingSequence locSeq = (ExcludingSequence) this.source;
        while (true) {
            Iterator locIter = this.iterator;
            if (!locIter.hasNext()) {
                break;
            }
            Object locItem = locIter.next();
            if (!((Boolean) locSeq.predicate.invoke(locItem)).booleanValue()) {
                this.nextItem = locItem;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Looks at one element only: if the function accepts it, that element is ready, otherwise
     * iteration ends even when later elements would pass. Example: 2, 4, 5, 6 with is-even yields
     * 2 and 4, then stops.
     */
    public void computeNextMatching() {
        Iterator locIter = this.iterator;
        if (locIter.hasNext()) {
            Object locItem = locIter.next();
            if (((Boolean) ((FilteringSequence) this.source).function.invoke(locItem)).booleanValue()) {
                this.state = 1;
                this.nextItem = locItem;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Looks ahead only when nothing is cached, so repeated hasNext calls neither skip
                // nor consume elements.
                if (this.state == -1) {
                    computeNextNotMatching();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextNotMatching();
                }
                // With the source exhausted, next throws, as the Iterator contract requires.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object locItem = this.nextItem;
                this.nextItem = null;
                // Reset so the following call computes a fresh element instead of returning this
                // one twice.
                this.state = -1;
                return locItem;
            default:
                if (this.state == -1) {
                    computeNextMatching();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object locItem2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return locItem2;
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
     * Iterates the filtering sequence's elements directly, without the mapping step mode 0 uses.
     */
    public FilterIterator(FilteringSequence locSeq) {
        this.mode = 1;
        this.source = locSeq;
        this.iterator = locSeq.sequence.iterator();
        this.state = -1;
    }
}
