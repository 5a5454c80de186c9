/*
 * Wraps the given list's iterator in an EntryIterator.
 */
package unnamed;

/** An iterator over an enum's constants. */
public final class EntryIterators {
    private EntryIterators() {
    }

    public static EntryIterator iterate(EnumEntryList entries, EnumEntryList owner) {
        return new EntryIterator(entries.iterator());
    }
}
