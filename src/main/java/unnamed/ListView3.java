/*
 * History view contract covering list items, title, loading, empty, refresh, error and message
 * states.
 */
package unnamed;

import java.util.ArrayList;

public interface ListView3 extends HistoryView {
    void showItems(ArrayList items);

    void showTitle(String title);

    void setLoading(boolean loading);

    void showEmpty();

    void refresh();

    void showError(String message);

    void showMessage(String message);
}
