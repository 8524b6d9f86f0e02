/*
 * View contract for a screen of temperature tiles, covering loading, saving, progress, empty,
 * error and content states plus per-item checks, messages and a title, on top of the composed and
 * loading contracts it extends.
 */
package unnamed;

import java.util.List;

public interface ScreenView6 extends ComposedContract, LoadingContract {
    void hideProgress();

    void setDebugEnabled(boolean enabled);

    void setEnabled(boolean enabled);

    void setItemChecked(int position, boolean checked);

    void setLoading(boolean loading);

    void setSaving(boolean saving);

    void setSelected(boolean selected);

    void setVisible(boolean visible);

    void showContent();

    void showEmptyState();

    void showError();

    void showItemAt(int position, String text);

    void showMessage(String message, boolean isError, boolean isLong);

    void showProgress();

    void showTiles(List<TemperatureItem> list);

    void showTitle(String title);
}
