/*
 * Iterates over an ImmutableListBase, handing its size and the start index to ListIteratorBase.
 */
package app.codec;

public final class ListWindow extends ListIteratorBase {
    public final ImmutableListBase backing;

    public ListWindow(final ImmutableListBase backing, final int itemsIndex) {
        super(backing.size(), itemsIndex);
        this.backing = backing;
    }
}
