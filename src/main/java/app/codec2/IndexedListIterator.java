/*
 * ListIteratorBase over an ImmutableList, built from the list's size and i, keeping the list in
 * source.
 */
package app.codec2;

public final class IndexedListIterator extends ListIteratorBase {
    public final ImmutableList source;

    public IndexedListIterator(ImmutableList immutableList, int i) {
        super(immutableList.size(), i);
        this.source = immutableList;
    }
}
