/*
 * Read-only iterator over a filtering sequence that applies the sequence's function to each
 * element as it is returned. hasNext defers to the underlying iterator, so every element is mapped
 * and none is dropped.
 */
package app.functional;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final FilteringSequence source;
    public final Iterator inner;

    public MappingIterator(FilteringSequence locSeq) {
        this.source = locSeq;
        this.inner = locSeq.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        // The function runs lazily, once per next call, on the element just read.
        return this.source.function.invoke(this.inner.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
