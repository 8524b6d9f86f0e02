/*
 * An MVP view contract through which a presenter sets a selection index, a title and error or
 * message texts.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface SettingsActionListener extends ComposedContract, MvpView {
    void setSelectedIndex(int index);

    void setTitle(String title);

    void showError(String error);

    void showMessage(String message);
}
