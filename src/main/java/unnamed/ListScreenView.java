/*
 * Defines the view contract for a list screen: its presenter sets items, title, enabled and
 * loading state, and requests a refresh.
 */
package unnamed;

import java.util.ArrayList;

public interface ListScreenView extends ComposedContract {
    void setItems(ArrayList items);

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void refresh();

    void setTitle(String title);
}
