/*
 * List screen view contract covering items, an empty state, an item count, a loading flag and a
 * message string.
 */
package unnamed;

import java.util.ArrayList;

public interface ListViewContract extends ComposedContract {

    void showItems(ArrayList list);

    void showEmpty();

    void showItemCount(int itemCount);

    void setLoading(boolean isLoading);

    void showMessage(String errorMessage);

}
