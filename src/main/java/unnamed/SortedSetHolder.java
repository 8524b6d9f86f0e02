/*
 * Holds a TreeSet in natural order, created empty by copying a zero-length array into it; later
 * elements must be mutually Comparable and non-null.
 */
package unnamed;

import java.util.TreeSet;

public final class SortedSetHolder<T extends Comparable<? super T>> {
    public final TreeSet<T> sortedItems;

    public SortedSetHolder() {
        TreeSet<T> treeSet = new TreeSet<>();
        kotlin.collections.ArraysKt.toCollection((T[]) new Comparable[0], treeSet);
        this.sortedItems = treeSet;
    }
}
