/*
 * List-style view whose get reads the CompactMap's values array directly by index.
 */
package app.encoders;

public final class ArrayView extends IndexedBase {
    public final CompactMap table;

    public ArrayView(CompactMap table2) {
        super(table2);
        this.table = table2;
    }

    @Override
    public Object get(int i) {
        return this.table.values[i];
    }
}
