/*
 * View contract over ComposedContract for enabled and loading state, showing items, a URL,
 * messages, errors or an empty state, and leaving the screen.
 */
package unnamed;

import java.util.ArrayList;

public interface ListScreenView2 extends ComposedContract {

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showUrl(String url);

    void showEmpty();

    void showMessage(String message);

    void showItems(ArrayList items);

    void hideProgress();

    void showError(String error);

    void finish();

    void navigateBack();
}
