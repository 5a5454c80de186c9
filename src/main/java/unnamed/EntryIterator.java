/*
 * Wraps a java.util.Iterator and forwards hasNext and next to it.
 */
package unnamed;

import java.util.Iterator;

/** Walks an enum's constants in order. */
public final class EntryIterator {
    private final Iterator<?> iterator;

    /**
     * Package-private, so instances are built by EntryIterators.
     */
    EntryIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
