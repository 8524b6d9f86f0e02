/*
 * A composed contract that can also select an item by its index.
 */
package unnamed;

public interface ItemSelector extends ComposedContract {
    void selectItem(int index);
}
