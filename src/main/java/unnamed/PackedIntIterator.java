/*
 * Iterates the owner's table entries in index order, turning each entry into a value through
 * valueAt. The table does not support removal.
 */
package unnamed;

import java.util.Iterator;

public final class PackedIntIterator implements Iterator {

    public int index;
    public final PackedIntView owner;

    public PackedIntIterator(PackedIntView owner) {
            this.owner = owner;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
	MetadataIndex metadata = owner.table;
        // The owner's table is read again on each call, so the limit follows its current count.
        return this.index < metadata.count;
    }

    @Override
    public final Object next() {
        int i = this.index++;
        MetadataIndex metadata = owner.table;
        // the low five bits of each entry select the value
        return metadata.valueAt(metadata.entries[i] & 0x1f);
    }

    @Override
    public final void remove() {
        // Removal is rejected because the iterator only reads from the table.
        throw new UnsupportedOperationException();
    }

}
