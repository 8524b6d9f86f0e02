/*
 * Declares the callbacks a dialog-style MVP view offers: closing and finishing, loading and
 * progress display, and showing a title, value, subtitle, hint, message, warning or error.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface DialogView extends ComposedContract, MvpView {
    void close();

    void finish();

    void hideProgress();

    void setTitle(String string);

    void setValue(String string);

    void showError(String string);

    void showHint(String string);

    void showLoading();

    void showMessage(String string);

    void showSubtitle(String string);

    void showValueChange(String initialValue);

    void showWarning(String string);
}
