/*
 * Pairs an ItemList.Item with an int index; both are fixed at construction.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final ItemList.Item source;

    public IndexedEntry(int index, ItemList.Item item) {
        this.index = index;
        this.source = item;
    }
}
