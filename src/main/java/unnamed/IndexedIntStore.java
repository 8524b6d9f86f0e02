/*
 * Int items read and swapped by position, with size, capacity and index bounds.
 */
package unnamed;

public interface IndexedIntStore extends FloatScaler {
    int getCapacity();

    int getFirstIndex();

    int getItemAt(int position);

    int getLastIndex();

    int getSize();

    void swapItems(int firstPos, int secondPos);
}
