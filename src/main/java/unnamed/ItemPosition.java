/*
 * Reports an item's position as an index and an offset.
 */
package unnamed;

public interface ItemPosition {
    int getIndex();

    int getOffset();
}
