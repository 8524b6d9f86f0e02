package unnamed;

/**
 * A list read by position: its current size and the element at an index. IndexedListIterator3
 * walks one front to back.
 */
public interface IndexedList {
    int size();

    Object get(int index);
}
