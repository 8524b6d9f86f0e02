/*
 * Extends ComposedContract with a primary action, an enabled toggle, showing an item by index and
 * updating a start-to-end range.
 */
package unnamed;

public interface ViewActions extends ComposedContract {

    void onPrimaryAction();

    void setEnabledState(boolean state);

    void showItem(int index);

    void updateRange(int start, int end);
}
