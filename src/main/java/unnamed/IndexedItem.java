/*
 * Abstract base that gives each subclass instance an int index fixed at construction.
 */
package unnamed;

public abstract class IndexedItem<T> {

    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
