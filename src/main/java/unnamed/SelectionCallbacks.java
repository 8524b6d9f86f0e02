/*
 * Callbacks for a view that reports an item selection or a cancellation.
 */
package unnamed;

public interface SelectionCallbacks extends PresenterView4 {

    void onItemSelected(String selectedItem, int itemId, boolean selected);

    void onCancel();

}
